/*
 * Dagger injector for InjectionTarget, with a nested factory interface that creates it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface InjectorComponent extends AndroidInjector<InjectionTarget> {

    public interface Builder extends AndroidInjector.Factory<InjectionTarget> {
    }
}
