/*
 * Static View helpers that set a background, or replace one padding side with a rounded pixel size
 * while keeping the other three sides.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtils {
    /**
     * Rounds half up by adding 0.5 and truncating, but never rounds a nonzero value to zero: 2.4
     * gives 2, 0.3 gives 1 and -0.3 gives -1.
     */
    private static int roundToPixels(float f) {
        int i = (int) (0.5f + f);
        if (i != 0) {
            return i;
        }
        if (f == 0.0f) {
            return 0;
        }
        return f > 0.0f ? 1 : -1;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingBottom(View view, float f) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), roundToPixels(f));
    }

    public static void setPaddingTop(View view, float f) {
        view.setPadding(view.getPaddingLeft(), roundToPixels(f), view.getPaddingRight(), view.getPaddingBottom());
    }
}
