/*
 * A small string store on disk. Each call opens a DiskLruCache over the configured directory and
 * size, does one read, write or wipe, and closes it again, so no handle is kept between calls.
 * Each entry holds a single value, read and written at index 0. I/O failures in getString and
 * putString are logged and swallowed, with getString then returning the default; clear rethrows
 * them unchecked.
 */
package unnamed;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.google.common.base.Throwables;
import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Logger {
    @NotNull
    private final File cacheDirectory;
    private final long maxSize;
    private final int valueCount;

    public Logger(@NotNull CacheConfig cacheConfig) {
        // Passed as the second argument of DiskLruCache.open, with 1 as the third, so every entry
        // has a single value slot.
        this.valueCount = 32;
        this.cacheDirectory = cacheConfig.getDirectory();
        this.maxSize = cacheConfig.getMaxSize();
    }

    public void clear() {
        try {
            DiskLruCache cache = DiskLruCache.open(this.cacheDirectory, this.valueCount, 1, this.maxSize);
            // delete closes the cache and removes everything in its directory, so no separate
            // close is needed here.
            cache.delete();
        } catch (IOException e) {
            AppLogger.log("Failed to clear");
            RuntimeException propagate = Throwables.propagate(e);
            throw propagate;
        }
    }

    @Nullable
    public String getString(@NotNull String key, @Nullable String defaultValue) {
        try {
            String result;
            DiskLruCache cache = null;
            try {
                cache = DiskLruCache.open(this.cacheDirectory, this.valueCount, 1, this.maxSize);
                DiskLruCache.Value snapshot = cache.get(key);
                if (!(snapshot == null || (result = snapshot.getString(0)) == null)) {
                    defaultValue = result;
                }
            } catch (IOException e) {
                AppLogger.log("Failed getString with key: " + key + ", default: " + defaultValue);
            } catch (Throwable t) {
                // Any non-I/O failure closes the cache first and is then rethrown.
                if (cache != null) {
                    cache.close();
                }
                throw t;
            }
            if (cache != null) {
                cache.close();
            }
            return defaultValue;
        } catch (Throwable thrown) {
            // Errors from close, which throws the checked IOException, reach this outer catch and
            // are rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public void putString(@NotNull String key, @NotNull String value) {
        try {
            DiskLruCache.Editor editor;
            DiskLruCache cache = null;
            try {
                cache = DiskLruCache.open(this.cacheDirectory, this.valueCount, 1, this.maxSize);
                editor = cache.edit(key);
                editor.set(0, value);
                editor.commit();
            } catch (IOException e) {
                AppLogger.log("Failed putString with key: " + key + ", value: " + value);
            } catch (Throwable t) {
                if (cache != null) {
                    cache.close();
                }
                throw t;
            }
            if (cache != null) {
                cache.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
