package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the log tag used by the battery charging tracker.
 */
public final class BatteryTrackerTag {

    @NotNull
    private static final String TAG;

    static {
        // Built once when the class loads; getTag returns the same string on every call.
        String tag = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }
}
