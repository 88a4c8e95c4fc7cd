/*
 * Computes how far to shrink a source image to a target size, either as a power-of-two sample size
 * or as an exact scale factor. FILL makes the result cover the whole target, while FIT keeps it
 * within the target. A zero target size makes calculateSampleSize divide by zero.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class BitmapSampling {

    @NotNull
    public static final BitmapSampling INSTANCE = new BitmapSampling();

    private BitmapSampling() {
    }

    public static final int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, @NotNull ScaleType scaleType) {
        // Integer division followed by highestOneBit rounds each ratio down to a power of two.
        // Example: 4000x3000 to 1000x1000 gives 4 and 2, so FILL picks 2 and FIT picks 4.
        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
        int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
        int sampleSize;
        switch (scaleType) {
            case FILL:
                // The smaller factor keeps both sides at least as large as the target.
                sampleSize = Math.min(highestOneBit, highestOneBit2);
                break;
            case FIT:
                sampleSize = Math.max(highestOneBit, highestOneBit2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return MathUtils2.coerceAtLeast(sampleSize, 1);
    }

    public static final double calculateScale(double srcWidth, double srcHeight, double dstWidth, double dstHeight, @NotNull ScaleType scaleType) {
        double widthScale = dstWidth / srcWidth;
        double heightScale = dstHeight / srcHeight;
        switch (scaleType) {
            case FILL:
                // Example: 4000x3000 to 1000x1000 gives 0.25 and about 0.333. FILL takes 0.333 so
                // both sides reach the target; FIT takes 0.25 so both sides fit.
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double calculateScaleRatio(int srcWidth, int srcHeight, int dstWidth, int dstHeight, @NotNull ScaleType scaleType) {
        // Casts to double before dividing, so ratios below 1 are not truncated to 0.
        double widthScale = (double) dstWidth / srcWidth;
        double heightScale = (double) dstHeight / srcHeight;
        switch (scaleType) {
            case FILL:
                return Math.max(widthScale, heightScale);
            case FIT:
                return Math.min(widthScale, heightScale);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
