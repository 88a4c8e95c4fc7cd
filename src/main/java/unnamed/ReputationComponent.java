/*
 * Dagger Android injector for ReputationActivity, with Builder as its creating factory.
 */
package unnamed;

import com.elbelia.forum.feature.reputation.ReputationActivity;

import dagger.android.AndroidInjector;

public interface ReputationComponent extends AndroidInjector<ReputationActivity> {
    interface Builder extends AndroidInjector.Factory<ReputationActivity> {
    }
}
