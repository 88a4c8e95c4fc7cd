/*
 * Dagger Android injector for FragmentTarget, with a nested factory that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector<FragmentTarget> {

    interface Builder extends AndroidInjector.Factory<FragmentTarget> {
    }
}
