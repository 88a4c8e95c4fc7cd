/*
 * A coil MemoryCache that keeps nothing: lookups by key always return null, and the storing method
 * and the level-taking method ignore their arguments.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpMemoryCache implements MemoryCache {
   @Override
   @Nullable
   public MemoryCache.Value b(@NotNull MemoryCache.Key cacheKey) {
      return null;
   }

   @Override
   public void c(@NotNull MemoryCache.Key cacheKey, @NotNull Bitmap bitmap, @NotNull Map<String, ? extends Object> extras, int size) {
   }

   @Override
   public void a(int level) {
   }
}
