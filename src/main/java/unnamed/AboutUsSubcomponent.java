/*
 * Dagger Android injector contract for AboutUsActivity, created through its nested factory
 * interface.
 */
package unnamed;

import com.elbelia.android.feature.about.AboutUsActivity;

public interface AboutUsSubcomponent extends dagger.android.AndroidInjector<AboutUsActivity> {

    interface AboutUsSubcomponentFactory extends dagger.android.AndroidInjector.Factory<AboutUsActivity> {
    }
}
