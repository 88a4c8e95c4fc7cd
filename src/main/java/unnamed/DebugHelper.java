package unnamed;

/**
 * Build-type flag of the app, as the build system generates it (BuildConfig.DEBUG): this is the
 * release build, so it is not debuggable.
 */
public final class DebugHelper {
    private static final boolean DEBUG = false;

    private DebugHelper() {
    }

    public static boolean isDebuggable() {
        return DEBUG;
    }
}
