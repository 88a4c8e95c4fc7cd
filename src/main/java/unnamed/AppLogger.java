/*
 * Routes every logging call through dispatch, whatever its name or level. Dispatch builds one text
 * from the message, its format arguments and any throwable's stack trace, then hands it to each
 * planted Tree in planting order. The tree list is the only mutable shared state: plant adds to it
 * under its lock, and dispatch copies it under the same lock. The outer and nested Logger methods
 * are aliases that differ only in the level they pass.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's logger facade: each message goes to every planted Tree (the application plants a
 * DebugTree in debug builds and a crash-report tree otherwise). Nothing is logged before a tree is
 * planted.
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    public static final Logger logger = new Logger();

    private static final String TAG = "AppLogger";

    /**
     * Kept in planting order. Nothing removes or deduplicates trees, so a tree planted twice
     * receives each message twice.
     */
    private static final List<Tree> trees = new ArrayList<>();

    private AppLogger() {
    }

    public static void plant(Tree tree) {
        synchronized (trees) {
            trees.add(tree);
        }
    }

    static void dispatch(int priority, Throwable t, String message, Object... args) {
        // String.format runs only when arguments are given, so "100%" logged with no arguments
        // passes through unchanged, while "x=%d" with 5 becomes "x=5". A null message becomes
        // empty text.
        String text = message == null ? "" : (args != null && args.length > 0 ? String.format(message, args) : message);
        if (t != null) {
            // When the text is empty, as from log(Throwable), the stack trace stands alone;
            // otherwise it follows the message on a new line.
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + "\n" + Log.getStackTraceString(t);
        }
        Tree[] planted;
        synchronized (trees) {
            // The list is copied under the lock and logged outside it, so a tree's log runs
            // without holding the lock and a plant during dispatch does not disturb the loop.
            planted = trees.toArray(new Tree[0]);
        }
        for (Tree tree : planted) {
            tree.log(priority, TAG, text, t);
        }
    }

    public static void log(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void log(Throwable t) {
        dispatch(Log.DEBUG, t, null);
    }

    public static void d(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void debug(String message, Object... args) {
        dispatch(Log.DEBUG, null, message, args);
    }

    public static void i(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public static void warning(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    public static void e(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void error(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public static void error(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    public static void logError(String message, Throwable t) {
        dispatch(Log.ERROR, t, message);
    }

    public static void logError(Throwable t) {
        dispatch(Log.ERROR, t, null);
    }

    /** The same calls under AppLogger.Logger / AppLogger.logger. */
    public static final class Logger {

        public static void log(String message, Object... args) {
            dispatch(Log.DEBUG, null, message, args);
        }

        public static void debug(String message, Object... args) {
            dispatch(Log.DEBUG, null, message, args);
        }

        public static void info(String message, Object... args) {
            dispatch(Log.INFO, null, message, args);
        }

        public static void warn(String message, Object... args) {
            dispatch(Log.WARN, null, message, args);
        }

        public static void warning(String message, Object... args) {
            dispatch(Log.WARN, null, message, args);
        }

        public static void error(String message, Object... args) {
            dispatch(Log.ERROR, null, message, args);
        }

        public static void error(Throwable t) {
            dispatch(Log.ERROR, t, null);
        }
    }

    /** A destination for log messages. */
    public abstract static class Tree {
        protected abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Writes to logcat. */
    public static class DebugTree extends Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Log.println drops the Throwable argument. The stack trace still appears because
            // dispatch has already written it into the message.
            Log.println(priority, tag, message);
        }
    }
}
