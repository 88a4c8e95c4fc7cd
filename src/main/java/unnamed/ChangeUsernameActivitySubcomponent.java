/*
 * Dagger Android injector for ChangeUsernameActivity, with a nested factory type that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.changeusername.ChangeUsernameActivity;

import dagger.android.AndroidInjector;

public interface ChangeUsernameActivitySubcomponent extends AndroidInjector<ChangeUsernameActivity> {

  interface Builder extends AndroidInjector.Factory<ChangeUsernameActivity> {}
}
