/*
 * Holds the WorkManager-prefixed log tag and the "-journal", "-shm" and "-wal" file suffixes, all
 * fixed once in the static initializer. getSuffixes returns the shared array itself, not a copy.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WorkDatabasePathHelper {

    @NotNull
    private static final String[] SUFFIXES;

    @NotNull
    private static final String TAG;

    static {
        String tagWithPrefix = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");
        TAG = tagWithPrefix;
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }

    public static final String[] getSuffixes() {
        return SUFFIXES;
    }

    public static final String getTag() {
        return TAG;
    }
}
