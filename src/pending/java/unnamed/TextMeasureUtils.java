/*
 * Measures the pixel bounds of a character range of text with a Paint. For spanned text with
 * metric-affecting spans in the range, measureSpannedText walks the runs between span transitions,
 * applies each run's spans to a copy of the paint, measures the run and adds its bounds to a
 * running total; other text goes straight to measureText. Both paths measure through
 * getTextBoundsCompat, which picks the bounds call by API level.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public final class TextMeasureUtils {
    @NotNull
    public static final Rect measureText(@NotNull Paint paint, @NotNull CharSequence charSequence, int i, int i2) {
        Rect rect = new Rect();
        getTextBoundsCompat(paint, charSequence, i, i2, rect);
        return rect;
    }

    /**
     * Widens rect by rect2's width rather than copying its edges, so runs are laid end to end:
     * widths 10 then 15 give right = 25, while top and bottom grow to cover both.
     */
    private static final void unionRect(Rect rect, Rect rect2) {
        rect.right += rect2.width();
        rect.top = Math.min(rect.top, rect2.top);
        rect.bottom = Math.max(rect.bottom, rect2.bottom);
    }

    private static final void getTextBoundsCompat(Paint paint, CharSequence charSequence, int i, int i2, Rect rect) {
        // From API 29 the CharSequence is passed directly; older levels accept only a String, so
        // the text is copied with toString first.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.getTextBounds(paint, charSequence, i, i2, rect);
        } else {
            paint.getTextBounds(charSequence.toString(), i, i2, rect);
        }
    }

    @NotNull
    public static final Rect measureSpannedText(@NotNull TextPaint textPaint, @NotNull CharSequence charSequence, int i, int i2) {
        Rect target;

        if ((charSequence instanceof Spanned) && SpannedExtensionsKt.hasSpan((Spanned) charSequence, MetricAffectingSpan.class, i, i2)) {

            target = new Rect();

            Rect rect = new Rect();
            TextPaint textPaint2 = new TextPaint();
            // Measure each run between span transitions with its spans applied, then join the bounds
            while (i < i2) {
                Spanned spanned = (Spanned) charSequence;

                int i3 = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
                MetricAffectingSpan[] spanArr = (MetricAffectingSpan[]) spanned.getSpans(i, i3, MetricAffectingSpan.class);

                // Resetting from the base paint each run stops one run's span changes leaking into
                // the next; zero-length spans are ignored.
                textPaint2.set(textPaint);
                for (MetricAffectingSpan metricAffectingSpan : spanArr) {
                    if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(metricAffectingSpan)) {
                        metricAffectingSpan.updateMeasureState(textPaint2);
                    }
                }
                getTextBoundsCompat(textPaint2, charSequence, i, i3, rect);
                unionRect(target, rect);
                i = i3;
            }
        } else {
            target = measureText(textPaint, charSequence, i, i2);
        }
        return target;
    }
}
