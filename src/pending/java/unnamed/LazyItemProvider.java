/*
 * Singleton holding one composition local for LazyItem whose default comes from
 * NullItemInitializer. getItem pairs a given item with that local as a provided value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LazyItemProvider {
   @NotNull
   public static final LazyItemProvider INSTANCE;
   @NotNull
   private static final ProvidableLocal<LazyItem> cache;

   @NotNull
   public final ProvidedLocalValue<LazyItem> getItem(@NotNull final LazyItem id) {
      return cache.provide(id);
   }

   private LazyItemProvider() {
   }

   static {
      LazyItemProvider instance = new LazyItemProvider();
      INSTANCE = instance;
      cache = CompositionLocalProviders.createLocal(null, NullItemInitializer.INSTANCE, 1, null);
   }
}
