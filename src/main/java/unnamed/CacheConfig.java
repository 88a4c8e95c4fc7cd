package unnamed;

import java.io.File;

/**
 * Where a disk cache lives and how large it may grow (CacheConfigModule).
 */
public class CacheConfig {

    private final File directory;
    private final long maxSize;

    public CacheConfig(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public File getDirectory() {
        return directory;
    }

    public long getMaxSize() {
        return maxSize;
    }
}
