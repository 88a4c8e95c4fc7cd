/*
 * Dagger Android injector for ProfileFragment, with the factory Dagger uses to create it.
 */
package unnamed;

import com.elbelia.forum.feature.profile.ProfileFragment;

import dagger.android.AndroidInjector;

public interface ProfileFragmentInjector extends AndroidInjector<ProfileFragment> {
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
