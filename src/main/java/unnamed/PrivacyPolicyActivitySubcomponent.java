/*
 * Dagger Android injector for PrivacyPolicyActivity. Its nested Builder serves as the
 * AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;

import dagger.android.AndroidInjector;

public interface PrivacyPolicyActivitySubcomponent extends AndroidInjector<PrivacyPolicyActivity> {
    interface Builder extends AndroidInjector.Factory<PrivacyPolicyActivity> {
    }
}
