/*
 * Declares a Dagger Android injector for LastVisitorActivity and the nested factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorActivity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorMap extends AndroidInjector<LastVisitorActivity> {

    interface Factory extends AndroidInjector.Factory<LastVisitorActivity> {}
    
}
