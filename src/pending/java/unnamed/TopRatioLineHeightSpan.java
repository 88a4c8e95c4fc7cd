/*
 * LineHeightSpan that sets the lines of a text range to a fixed height of ceil(lineHeight). On the
 * first chooseHeight call it computes the target ascent and descent from that call's font metrics
 * and caches them for all later lines. The first line (start equals startIndex) may keep its
 * original top, and the last line (end equals endIndex) may keep its original bottom. Lines in
 * between get the computed pair.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import org.jetbrains.annotations.NotNull;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    private int ascent;
    private int ascentDiff;

    private final float lineHeight;

    private final int startIndex;

    private final int endIndex;

    private final boolean keepTop;

    private final boolean keepBottom;

    private final float topRatio;
    private int startAscent;
    private int startDescent;

    public TopRatioLineHeightSpan(float lineHeight, int startIndex, int endIndex, boolean keepTop, boolean keepBottom, float topRatio) {
        this.lineHeight = lineHeight;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.keepTop = keepTop;
        this.keepBottom = keepBottom;
        this.topRatio = topRatio;
        this.startAscent = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.startDescent = Integer.MIN_VALUE;
        // Any topRatio outside [0..1] other than exactly -1, including NaN, throws at
        // construction.
        if (!((0.0f <= topRatio && topRatio <= 1.0f) || topRatio == -1.0f)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1".toString());
        }
    }

    /**
     * The copy starts with the unset sentinels, so it recomputes metrics on its first line instead
     * of inheriting cached ones.
     */
    @NotNull
    public final TopRatioLineHeightSpan copy(int startIndex, int endIndex, boolean keepTop) {
        return new TopRatioLineHeightSpan(this.lineHeight, startIndex, endIndex, keepTop, this.keepBottom, this.topRatio);
    }

    // Spreads the extra line height over ascent and descent according to the top ratio.
    private final void calculateTargetMetrics(Paint.FontMetricsInt fm) {
        int fontHeight = dq6.a(fm);
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        int i8 = ceil - fontHeight;
        float f = this.topRatio;
        if (f == -1.0f) {
            // With -1, the ratio is |ascent| divided by dq6.a(fm); for example, ascent -16 over 20
            // gives 0.8. chooseHeight has already ruled out a divisor of zero or less.
            f = Math.abs((float) fm.ascent) / dq6.a(fm);
        }
        // Example: lineHeight 30.2 gives 31, and with dq6.a at 20 that leaves 11 extra. At ratio
        // 0.5 the descent grows by ceil(5.5) = 6, so an original descent of 5 yields descent 11
        // and ascent -20, which always spans exactly 31.
        int ceil2 = (int) (float) (i8 <= 0 ? Math.ceil(i8 * f) : Math.ceil(i8 * (1.0f - f)));
        int i9 = fm.descent;
        int i10 = ceil2 + i9;
        this.descent = i10;
        int i11 = i10 - ceil;
        this.ascent = i11;
        if (this.keepTop) {
            i11 = fm.ascent;
        }
        this.startAscent = i11;
        if (this.keepBottom) {
            i10 = i9;
        }
        this.startDescent = i10;
        this.ascentDiff = fm.ascent - i11;
        this.descentDiff = i10 - i9;
    }

    @Override
    public void chooseHeight(@NotNull CharSequence text, int start, int end, int spanstartv, int v, @NotNull Paint.FontMetricsInt fm) {
        if (dq6.a(fm) <= 0) {
            return;
        }
        boolean isFirstLine = start == this.startIndex;
        boolean isLastLine = end == this.endIndex;
        if (isFirstLine && isLastLine && this.keepTop && this.keepBottom) {
            return;
        }
        if (this.startAscent == Integer.MIN_VALUE) {
            calculateTargetMetrics(fm);
        }
        fm.ascent = isFirstLine ? this.startAscent : this.ascent;
        fm.descent = isLastLine ? this.startDescent : this.descent;
    }

    public final int getAscentDiff() {
        return this.ascentDiff;
    }

    public final int getDescentDiff() {
        return this.descentDiff;
    }

    public final boolean getKeepBottom() {
        return this.keepBottom;
    }

    private int descent;
    private int descentDiff;
}
