/*
 * Declares the Dagger Android injector and its factory type for ChangeEmailActivity.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ChangeEmailActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorBinding extends AndroidInjector<ChangeEmailActivity> {

    interface Builder extends AndroidInjector.Factory<ChangeEmailActivity> {
    }
}
