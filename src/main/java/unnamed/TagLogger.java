/*
 * Gates messages through a shared minimum priority and the platform Log.isLoggable check, and
 * writes warnings and errors to Android Log. Tags are shortened on older API levels before they
 * are used. The static level is shared by all callers, so setLevel and resetLevel affect every
 * later call.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class TagLogger {
    /**
     * Priorities use Log's numbering, where 3 is DEBUG, 4 INFO, 5 WARN and 6 ERROR. Any priority
     * at or above this level passes.
     */
    private static int level = 3;

    public static boolean isDebugLoggable(String tag) {
        return shouldLog(truncateTag(tag), 3);
    }

    static void setLevel(int level) {
        TagLogger.level = level;
    }

    static void resetLevel() {
        level = 3;
    }

    public static void logDebug(String tag, String msg) {
        shouldLog(truncateTag(tag), 3);
    }

    public static void logDebugThrowable(String tag, String msg, Throwable tr) {
        shouldLog(truncateTag(tag), 3);
    }

    public static void logInfo(String tag, String msg) {
        shouldLog(truncateTag(tag), 4);
    }

    public static void logWarn(String tag, String msg) {
        String truncateTag = truncateTag(tag);
        if (shouldLog(truncateTag, 5)) {
            Log.w(truncateTag, msg);
        }
    }

    public static void logWarnThrowable(String tag, String msg, Throwable tr) {
        String truncateTag = truncateTag(tag);
        if (shouldLog(truncateTag, 5)) {
            Log.w(truncateTag, msg, tr);
        }
    }

    public static void logError(String tag, String msg) {
        String truncateTag = truncateTag(tag);
        if (shouldLog(truncateTag, 6)) {
            Log.e(truncateTag, msg);
        }
    }

    public static void logErrorThrowable(String tag, String msg, Throwable tr) {
        String truncateTag = truncateTag(tag);
        if (shouldLog(truncateTag, 6)) {
            Log.e(truncateTag, msg, tr);
        }
    }

    private static boolean shouldLog(String tag, int priority) {
        // With level 3, a WARN call (5) passes without consulting Log. With level 7, it passes
        // only if isLoggable allows the tag at that priority.
        return level <= priority || Log.isLoggable(tag, priority);
    }

    private static String truncateTag(String tag) {
        // On API 25 and below, a tag longer than 23 characters is cut to its first 23. Newer
        // releases keep the full tag.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 || 23 >= tag.length()) ? tag : tag.substring(0, 23);
    }
}
