/*
 * Text span that forces one Typeface onto the paint both when text is measured and when it is
 * drawn, so measured widths match the rendered font.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public final class TypefaceSpan2 extends MetricAffectingSpan {

    @NotNull
    private final Typeface typeface;

    private final void applyTypeface(Paint paint) {
        paint.setTypeface(this.typeface);
    }

    public TypefaceSpan2(@NotNull Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        applyTypeface(textPaint);
    }
}
