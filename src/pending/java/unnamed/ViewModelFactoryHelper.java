package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryHelper {
   @NotNull
   public static androidx.lifecycle.b0 create(androidx.lifecycle.e0.b factory, @NotNull Class modelClass) {
      Intrinsics.f(modelClass, "modelClass");
      // Creation from the class alone always throws. Callers must go through createWithExtras.
      throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
   }

   @NotNull
   public static androidx.lifecycle.b0 createWithExtras(androidx.lifecycle.e0.b factory, @NotNull Class modelClass,
       @NotNull CreationExtras extras) {
      Intrinsics.f(modelClass, "modelClass");
      Intrinsics.f(extras, "extras");
      // Only modelClass is passed on to the factory.
      return factory.a(modelClass);
   }
}
