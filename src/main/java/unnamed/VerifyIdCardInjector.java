/*
 * Dagger Android subcomponent contract for member-injecting a VerifyIdCardFragment, with a nested
 * factory type that builds it.
 */
package unnamed;

import com.elbelia.forum.feature.verifyidcard.VerifyIdCardFragment;

import dagger.android.AndroidInjector;

public interface VerifyIdCardInjector extends AndroidInjector<VerifyIdCardFragment> {

  interface Factory extends AndroidInjector.Factory<VerifyIdCardFragment> {
  }

}
