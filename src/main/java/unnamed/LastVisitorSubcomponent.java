/*
 * Dagger Android injector for LastVisitorFragment; its Builder is the factory Dagger uses to
 * create it.
 */
package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;

import dagger.android.AndroidInjector;

public interface LastVisitorSubcomponent extends AndroidInjector<LastVisitorFragment> {
    interface Builder extends AndroidInjector.Factory<LastVisitorFragment> {
    }
}
