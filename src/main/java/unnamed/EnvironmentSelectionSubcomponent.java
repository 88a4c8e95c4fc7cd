/*
 * Dagger Android injector for EnvironmentSelectionActivity; Dagger creates it through the nested
 * Builder factory.
 */
package unnamed;

import com.elbelia.forum.dev.environmentselection.EnvironmentSelectionActivity;

import dagger.android.AndroidInjector;

public interface EnvironmentSelectionSubcomponent extends AndroidInjector<EnvironmentSelectionActivity> {
	interface Builder extends AndroidInjector.Factory<EnvironmentSelectionActivity> {
	}
}
