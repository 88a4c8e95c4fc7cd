package unnamed;

/**
 * Time helpers of the app. Cache rows and saved preference stamps keep their time in whole seconds.
 */
public final class RelativeDateFormatter {

    private RelativeDateFormatter() {
    }

    /** The current time in whole seconds since the epoch. */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
