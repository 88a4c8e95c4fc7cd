/*
 * Holds one process-wide WeakHashMap from wake locks to tag strings, created once in the static
 * initializer. Because the keys are weak, an entry goes away once its wake lock is no longer
 * strongly referenced anywhere else.
 */
package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

final class WakeLockTags {
    @NotNull
    public static final WakeLockTags instance;
    @NotNull
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags;

    static {
        WakeLockTags singleton = new WakeLockTags();
        instance = singleton;
        wakeLockTags = new WeakHashMap<PowerManager.WakeLock, String>();
    }

    private WakeLockTags() {
    }

    @NotNull
    public final WeakHashMap<PowerManager.WakeLock, String> getWakeLockTags() {
        // The live shared map is returned rather than a copy, so callers' changes are seen
        // everywhere.
        return wakeLockTags;
    }
}
