/*
 * Dagger Android injector for CommunityIndexFragment; its nested Builder serves as the injector
 * factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface CommunityIndexSubcomponent extends AndroidInjector<CommunityIndexFragment> {
    interface Builder extends AndroidInjector.Factory<CommunityIndexFragment> {
    }
}
