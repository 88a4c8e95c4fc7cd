/*
 * Dagger Android injector for SplashActivity, with a nested factory type that builds it.
 */
package unnamed;

import com.elbelia.forum.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity>  {

    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }


}
