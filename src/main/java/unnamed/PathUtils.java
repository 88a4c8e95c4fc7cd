package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathUtils {

    @NotNull
    public static final PathUtils INSTANCE = new PathUtils();

    private PathUtils() {
    }

    /**
     * Null or empty input returns "". A path with no dot usable as an extension also returns "".
     */
    @NotNull
    public static final String getFileExtension(@Nullable String fullPath) {
        if (fullPath == null || fullPath.length() == 0) {
            return "";
        }
        int dotIndex = INSTANCE.lastDotIndex(fullPath);
        return dotIndex == -1
                ? ""
                : fullPath.substring(dotIndex + 1);
    }

    private final int lastDotIndex(String fullPath) {
        // Index of the last dot, or -1 when none exists.
        int dotIndex = fullPath.lastIndexOf('.');
        int lashSlashIndex = lastSlashIndex(fullPath);

        // a dot located before the last slash is not part of the file name
        if (lashSlashIndex > dotIndex) {
            return -1;
        }

        return dotIndex;
    }

    private final int lastSlashIndex(String fullPath) {
        // -1 for null, which makes any dot index count as part of the file name.
        return (fullPath != null) ? fullPath.lastIndexOf('/') : -1;
    }
}
