/*
 * Builds a WorkManager logger tag once, at class load, and returns that same string on every
 * getTag call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConstraintsTrackerLogTag {
    @NotNull
    private static final String TAG;

    static {
        String tag = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }
}
