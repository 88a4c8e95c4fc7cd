/*
 * Contract for a bitmap cache on Coil keys: read a cached value, store a bitmap with a map of
 * extras, and trim by level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BitmapMemoryCache {
    @Nullable
    MemoryCache.Value getCached(@NotNull MemoryCache.Key key);

    void put(@NotNull MemoryCache.Key key, @NotNull Bitmap bitmap, @NotNull Map<String, ? extends Object> map);

    void trim(int level);
}
