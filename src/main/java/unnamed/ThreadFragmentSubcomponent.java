/*
 * Dagger Android injector for HomeFragment, created through its factory-based Builder.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ThreadFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    interface Builder extends AndroidInjector.Factory<HomeFragment> {
    }
}
