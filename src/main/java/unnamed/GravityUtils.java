/*
 * Static pass-throughs to android.view.Gravity. One places a width-by-height box inside a
 * container and writes it to outRect; the other resolves relative gravity for a layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDir) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDir);
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
