/*
 * Singleton wrapper that asks the Android accessibility service how long timed UI should stay
 * visible, given a base timeout and content flags.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import org.jetbrains.annotations.NotNull;

public final class AccessibilityTimeouts {
    @NotNull
    public static final AccessibilityTimeouts INSTANCE = new AccessibilityTimeouts();

    private AccessibilityTimeouts() {
    }

    public final int getRecommendedTimeout(@NotNull AccessibilityManager a11yManager, int originalTimeout,
            int uiContentFlags) {
        // The result is in milliseconds, taken from the user's accessibility preferences and the
        // flags describing the content.
        return a11yManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
