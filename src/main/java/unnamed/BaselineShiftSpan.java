/*
 * Moves text off its baseline by the paint's ascent times shiftFactor, applied the same way when
 * measuring and drawing so both passes agree; the amount is added to any existing baselineShift,
 * so nested spans add up.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public class BaselineShiftSpan extends MetricAffectingSpan {
    private final float shiftFactor;

    public BaselineShiftSpan(float shiftFactor) {
        this.shiftFactor = shiftFactor;
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateDrawState(@NotNull TextPaint tp) {
        // Ascent is negative, so a positive factor raises the text; Math.ceil rounds toward zero,
        // e.g. ascent -20 and factor 0.33 give -6.6, stored as -6.
        tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * this.shiftFactor);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(@NotNull TextPaint p) {
        p.baselineShift += (int) (float) Math.ceil(p.ascent() * this.shiftFactor);
    }
}
