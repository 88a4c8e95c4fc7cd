/*
 * A text span that applies one fixed letter spacing both when text is measured and when it is
 * drawn, so layout and rendering use the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    private final float letterSpacing;

    public LetterSpacingSpan(float f) {
        this.letterSpacing = f;
    }

    // Converts the absolute spacing into ems of the current scaled text size.
    private final void applyLetterSpacing(TextPaint textPaint) {
        boolean z;
        // Effective size: for example, 20px text at scale 1.0 with a spacing of 2 gives 2 / 20 =
        // 0.1 em.
        float f = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would divide by zero, so in that case the paint keeps the spacing it already
        // has.
        if (f == 0.0f) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            textPaint.setLetterSpacing(this.letterSpacing / f);
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }
}
