package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import java.io.File;

/**
 * Produces a disk cache in the application's cache directory, given by
 * {@link Context#getCacheDir()}.
 */
public final class ImageDiskCacheFactory extends DiskLruCacheFactory {

    /**
     * Uses the default directory name "image_manager_disk_cache" and a max size of 262144000 bytes.
     *
     * @param context A context.
     */
    public ImageDiskCacheFactory(Context context) {
        // 262144000 bytes is 250 × 1024 × 1024, which is 250 MiB.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    /**
     * Uses the default directory name "image_manager_disk_cache" and the given max size.
     *
     * @param context A context.
     * @param diskCacheSizeBytes The max size for the cache in bytes.
     */
    public ImageDiskCacheFactory(Context context, long diskCacheSizeBytes) {
        this(
                context,
                "image_manager_disk_cache",
                diskCacheSizeBytes);
    }

    /**
     * Uses the given directory name and max size. Without a directory name the cache directory
     * itself is used.
     *
     * @param context A context.
     * @param diskCacheName The name of the directory to use to cache data.
     * @param diskCacheSize The max size for the cache in bytes.
     */
    public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
        super(
                new DiskLruCacheFactory.a() {
                    @Override
                    public File a() {
                        // Resolved lazily, each time the cache asks for its directory, not at
                        // construction.
                        File cacheDirectory = context.getCacheDir();
                        if (cacheDirectory == null) {
                            // A null directory is passed on as null; the cache has to deal with it
                            // having no location.
                            return null;
                        }
                        if (diskCacheName != null) {
                            // A subdirectory of the cache dir, for example
                            // cacheDir/image_manager_disk_cache.
                            return new File(cacheDirectory, diskCacheName);
                        }
                        return cacheDirectory;
                    }
                },
                diskCacheSize);
    }
}
