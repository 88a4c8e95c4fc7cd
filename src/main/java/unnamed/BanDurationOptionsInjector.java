/*
 * Declares a Dagger Android injector, and the factory that builds it, for the ban duration options
 * activity.
 */
package unnamed;

import com.elbelia.forum.feature.banuser.banduration.BanDurationOptionsActivity;

import dagger.android.AndroidInjector;

public interface BanDurationOptionsInjector extends AndroidInjector<BanDurationOptionsActivity> {
   public interface Builder extends AndroidInjector.Factory<BanDurationOptionsActivity> {
   }
}
