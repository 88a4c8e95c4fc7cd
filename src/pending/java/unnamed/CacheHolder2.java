/*
 * Keeps one static ValueHolder of CacheConfig, built when the class loads from
 * DefaultCacheFactory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CacheHolder2 {
   @NotNull
   private static final ValueHolder<CacheConfig> cacheInstance;

   static {
      // Mask 1 makes the callee use its default for the first argument, so the null passed there
      // is ignored.
      cacheInstance = ValueHolders.holderOf$default(null, DefaultCacheFactory.INSTANCE, 1, null);
   }

   @NotNull
   public static final ValueHolder<CacheConfig> getCacheInstance() {
      return cacheInstance;
   }
}
