/*
 * Describes a key-based disk cache. Edit hands out Editors for writing and get hands out Snapshots
 * for reading, and both expose data and metadata file paths. Builder collects a directory, a file
 * system and a dispatcher, then build sizes the cache and creates a RealDiskCache. setDirectory
 * must be called before build, which otherwise throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.os.StatFs;

import coil.disk.RealDiskCache;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import okio.FileSystem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DiskCache {
    @Nullable
    Editor edit(@NotNull String key) throws IOException;

    @NotNull
    FileSystem getFileSystem();

    @Nullable
    Snapshot get(@NotNull String key) throws IOException;

    public static final class Builder {
        @Nullable
        private FilePath directory;
        @NotNull
        private FileSystem fileSystem;
        private long maxSize;
        @NotNull
        private CoroutineDispatcher dispatcher;
        private double maxSizeRatio;
        private long minSize;
        private long maxSizeBytes;

        public Builder() {
            this.fileSystem = FileSystem.SYSTEM;
            this.maxSizeRatio = 0.02;
            // The defaults are 2% of the volume, a floor of 10 MiB (10 × 1024 × 1024 bytes) and a
            // ceiling of 250 MiB. Work runs on the IO dispatcher against the system file system.
            this.minSize = 10L * 1024 * 1024;
            this.maxSizeBytes = 250L * 1024 * 1024;
            this.dispatcher = Dispatchers.getIO();
        }

        @NotNull
        public final Builder setDirectory(@NotNull File value) {
            // Converts the File into a FilePath through the companion's default-argument helper,
            // then stores it like the FilePath overload does.
            return this.setDirectory(FilePath.Companion.get$default(FilePath.Companion, value, false, 1, null));
        }

        @NotNull
        public final Builder setDirectory(@NotNull FilePath value) {
            this.directory = value;
            return this;
        }

        @NotNull
        public final DiskCache build() {
            long l;
            FilePath path = this.directory;
            if (path == null) {
                throw new IllegalStateException("directory == null".toString());
            }
            // The size is maxSizeRatio times the volume's block count times its block size, passed
            // to coerceIn with minSize and maxSizeBytes as bounds. For example, a 64 GiB volume
            // gives about 1.28 GiB before bounding.
            if (this.maxSizeRatio > 0.0) {
                try {
                    StatFs stats = new StatFs(path.toFile().getAbsolutePath());
                    l = MathUtils2.coerceIn((long) (this.maxSizeRatio * stats.getBlockCountLong() * stats.getBlockSizeLong()), this.minSize, this.maxSizeBytes);
                } catch (Exception e) {
                    // If StatFs or the size calculation throws, the floor minSize is used so the
                    // build still succeeds.
                    l = this.minSize;
                }
            } else {
                // A ratio of zero or below switches to the fixed maxSize field.
                l = this.maxSize;
            }
            return new RealDiskCache(l, path, fileSystem, this.dispatcher);
        }
    }

    public static interface Editor {
        void abort() throws IOException;

        @Nullable
        Snapshot getSnapshot() throws IOException;

        @NotNull
        FilePath getData() throws IOException;

        @NotNull
        FilePath getMetadata() throws IOException;
    }

    public static interface Snapshot
    extends Closeable {
        @Nullable
        Editor edit() throws IOException;

        @NotNull
        FilePath getData();

        @NotNull
        FilePath getMetadata();
    }
}
