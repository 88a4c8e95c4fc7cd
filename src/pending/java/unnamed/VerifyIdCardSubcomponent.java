/*
 * Dagger Android injector for VerifyIdCardActivity, with a nested factory type that creates the
 * injector for an activity instance.
 */
package unnamed;

import com.elbelia.forum.feature.verifyidcard.VerifyIdCardActivity;

import dagger.android.AndroidInjector;

public interface VerifyIdCardSubcomponent extends AndroidInjector<VerifyIdCardActivity> {
    public interface Builder extends AndroidInjector.Factory<VerifyIdCardActivity> {
    }
}
