/*
 * Produces Coil cache keys for files: the path alone, or the path plus the last-modified time when
 * the flag is set.
 */
package unnamed;

import coil.key.Keyer;
import java.io.File;

import org.jetbrains.annotations.NotNull;
import coil.request.Options;

public final class FileVersionKeyGenerator implements Keyer<File> {
    private final boolean includeModifiedTime;

    public FileVersionKeyGenerator(boolean includeModifiedTime) {
        this.includeModifiedTime = includeModifiedTime;
    }

    @Override
    @NotNull
    public String key(@NotNull File file, @NotNull Options options) {
        // Example: "/a/b.png" modified at 1000 gives "/a/b.png:1000".
        return this.includeModifiedTime ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
