/*
 * Dagger Android injector for BanUserActivity, whose nested Builder serves as its injector
 * factory.
 */
package unnamed;

import com.elbelia.forum.feature.banuser.BanUserActivity;

import dagger.android.AndroidInjector;

public interface BanUserActivitySubcomponent extends AndroidInjector<BanUserActivity> {
    interface Builder extends AndroidInjector.Factory<BanUserActivity> {
    }

}
