/*
 * Dagger Android injector for SettingsActivity, created through the nested Builder, which adds
 * nothing to AndroidInjector.Factory.
 */
package unnamed;

import com.elbelia.forum.feature.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent of {@link SettingsActivity}
 */
public interface AccountSettingsPresenterSubcomponent extends AndroidInjector<SettingsActivity> {

    interface Builder extends AndroidInjector.Factory<SettingsActivity> {

    }

}
