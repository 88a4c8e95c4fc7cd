/*
 * Gives a text line's height as descent minus ascent; ascent is negative, so ascent -20 and
 * descent 5 give 25.
 */
package unnamed;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class FontMetricsUtilsKt {

    public static final int getFontHeight(@NotNull Paint.FontMetricsInt $this$fontHeight) {
        return $this$fontHeight.descent - $this$fontHeight.ascent;
    }

}
