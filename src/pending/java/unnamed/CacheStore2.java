/*
 * Finds cached files by CacheKey, either directly or through a FileAcceptor. Builder creates
 * instances.
 */
package unnamed;

import java.io.File;

public interface CacheStore2 {
    interface FileAcceptor {
        boolean accept(File file);
    }
    interface Builder {
        CacheStore2 build();
    }

    File resolveFile(CacheKey key);
    void loadFile(CacheKey key, FileAcceptor acceptor);
}
