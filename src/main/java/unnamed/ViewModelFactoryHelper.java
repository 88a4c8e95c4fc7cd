/*
 * Static helpers for a ViewModelProvider.Factory: the plain create path always throws, and the
 * extras path checks its arguments and then delegates to the factory's create(Class).
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryHelper {
   @NotNull
   public static androidx.lifecycle.ViewModel create(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNull Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // Throws on every call that gets past the null check, so callers must go through
      // createWithExtras.
      throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
   }

   @NotNull
   public static androidx.lifecycle.ViewModel createWithExtras(androidx.lifecycle.ViewModelProvider.Factory factory, @NotNull Class modelClass,
       @NotNull CreationExtras extras) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      Intrinsics.checkNotNullParameter(extras, "extras");
      // The extras are null-checked but not passed on to the factory.
      return factory.create(modelClass);
   }
}
