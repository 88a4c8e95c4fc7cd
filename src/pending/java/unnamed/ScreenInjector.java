/*
 * Dagger AndroidInjector for FragmentTarget, with a nested Builder factory interface.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ScreenInjector extends AndroidInjector<FragmentTarget> {

	public interface Builder extends AndroidInjector.Factory<FragmentTarget> {
	}
}
