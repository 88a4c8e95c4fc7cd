package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A memory cache for storing loaded [Bitmap]s.
 */
public interface BitmapMemoryCache2 {

    /**
     * Returns the cached value with key [key] or null if there is no value in the cache.
     */
    @Nullable
    MemoryCache.Value get(@NotNull MemoryCache.Key key);

    /**
     * Set the value in the cache for key [key].
     */
    void set(
            @NotNull MemoryCache.Key key,
            @NotNull Bitmap value,
            @NotNull Map<String, ?> extras,
            int size
    );

    /**
     * Trims the cache for the given memory level.
     */
    void trimMemory(int level);

}
