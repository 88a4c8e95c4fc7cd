/*
 * Fixed size values that ignore the ViewConfiguration argument. getDefaultSize passes 48 for both
 * dimensions to DpKt.b, and getUnboundedDimension returns Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class SizeDefaults {
    public static long getDefaultSize(ViewConfiguration metrics) {
        float size = 48;
        return DpKt.b(size, size);
    }

    public static float getUnboundedDimension(ViewConfiguration metrics) {
        return Float.MAX_VALUE;
    }
}
