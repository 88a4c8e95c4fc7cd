/*
 * Singleton no-argument function that creates a new CacheConfig on each invoke.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DefaultCacheFactory extends Lambda<CacheConfig> implements Function0<CacheConfig> {
   public static final DefaultCacheFactory INSTANCE = new DefaultCacheFactory();

   DefaultCacheFactory() {
      super(0);
   }

   @Override
   @Nullable
   public final CacheConfig invoke() {
      // Mask 3 makes the constructor use its defaults for both leading parameters, so the 0L and
      // null given here are replaced.
      return new CacheConfig(0L, null, 3, null);
   }
}
