/*
 * Starts a WindowInsets.Builder from a copy of existing insets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder(final WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
