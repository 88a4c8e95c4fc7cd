/*
 * Lazily builds one DiskCache in an "image_cache" folder under ImageUtils.getCacheDirectory and
 * hands that same cache to every later caller.
 */
package unnamed;

import android.content.Context;

import kotlin.io.FilesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageCacheProvider {

    @Nullable
    private static DiskCache cachedImageCache;

    @NotNull
    public static final ImageCacheProvider INSTANCE = new ImageCacheProvider();

    private ImageCacheProvider() {
    }

    /**
     * Synchronized on the sole INSTANCE, so concurrent first calls build only one cache. The
     * directory comes from the first caller's context, and later contexts are ignored.
     */
    @NotNull
    public final synchronized DiskCache getImageCache(@NotNull Context context) {
        DiskCache diskCache;
        DiskCache diskCache2 = cachedImageCache;
        if (diskCache2 == null) {
            DiskCache.Builder builder = new DiskCache.Builder();
            diskCache2 = builder.directory(FilesKt.resolve(ImageUtils.getCacheDirectory(context), "image_cache")).build();
            cachedImageCache = diskCache2;
        }
        diskCache = diskCache2;
        return diskCache;
    }
}
