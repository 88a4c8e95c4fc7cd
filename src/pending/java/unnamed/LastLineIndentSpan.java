/*
 * Leading-margin span that reserves no margin and shifts the last line of a layout horizontally
 * when TextLayoutUtils reports that line as indented.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LastLineIndentSpan implements LeadingMarginSpan {
    @Override
    public int getLeadingMargin(boolean conservativeSpanDisplay) {
        // Returning 0 keeps the layout's line widths unchanged; the span only adjusts drawing.
        return 0;
    }

    @Override
    public void drawLeadingMargin(@Nullable Canvas canvas, @Nullable Paint paint, int x, int direction, int top, int baseline, int bottom, @Nullable CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Without both a layout and a paint nothing is measured, so the line is drawn unshifted.
        if (!(layout == null || paint == null)) {
            int lineIndex = layout.getLineForOffset(start);
            if (lineIndex == layout.getLineCount() - 1 && TextLayoutUtils.isLastLineIndented(layout, lineIndex)) {
                // The shift is the leading plus the trailing space measured for that line; if the
                // result is exactly 0, the canvas is left untouched.
                float adjustOffset = BetterLineMeasurements.measureLeadingSpace(layout, lineIndex, paint) + BetterLineMeasurements.measureTrailingSpace(layout, lineIndex, paint);
                if (!(adjustOffset == 0.0f)) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(adjustOffset, 0.0f);
                }
            }
        }
    }
}
