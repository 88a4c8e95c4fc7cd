/*
 * Records Color.brushes.now() once at class initialization and returns that fixed value
 * afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ElapsedTimeHolder {
    private static final long startTime = Color.brushes.now();

    public static final long getStartTime() {
        return startTime;
    }
}
