/*
 * Dagger Android injector for ClearSessionDialog, with a nested factory type that creates such
 * injectors.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface AndroidInjectorSubcomponent extends AndroidInjector<ClearSessionDialog> {
   public interface Builder extends AndroidInjector.Factory<ClearSessionDialog> {
   }
}
