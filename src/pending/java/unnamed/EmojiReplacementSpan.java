/*
 * Replacement span that sizes an emoji from a rasterizer to the current paint's font metrics.
 * getSize picks a scale so that scale times e() equals the font's descent minus ascent, caches the
 * scaled width and height as shorts, and copies the paint's metrics into the caller's.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiReplacementSpan extends ReplacementSpan {
    private final androidx.emoji2.text.m rasterizer;
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize first runs; getWidth returns this cached value.
     */
    private short width = -1;
    private short height = -1;
    private float scale = 1.0F;

    public final androidx.emoji2.text.m getRasterizer() {
        return this.rasterizer;
    }

    final int getWidth() {
        return this.width;
    }

    @Override
    public int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        paint.getFontMetricsInt(this.fontMetrics);
        // Example: ascent -20 and descent 5 give |5 - (-20)| = 25; if e() returns 50, the scale is
        // 0.5, the height is 25 and the width is half of i().
        this.scale = 1.0F * (float)Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) / (float)this.rasterizer.e();
        this.height = (short)((int)(this.scale * (float)this.rasterizer.e()));
        this.width = (short)((int)(this.scale * (float)this.rasterizer.i()));
        // The caller may pass null metrics when only the width is needed; otherwise the span
        // reports the paint's own vertical extents.
        if (fontMetrics != null) {
            fontMetrics.ascent = this.fontMetrics.ascent;
            fontMetrics.descent = this.fontMetrics.descent;
            fontMetrics.top = this.fontMetrics.top;
            fontMetrics.bottom = this.fontMetrics.bottom;
        }

        return this.width;
    }

    EmojiReplacementSpan(androidx.emoji2.text.m rasterizer) {
        ArgumentChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }
}
