/*
 * Declares a Dagger Android injector for ActivityHost along with its nested factory type.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent3 extends AndroidInjector<ActivityHost> {
    public interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<ActivityHost> {
    }
}
