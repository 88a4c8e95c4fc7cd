/*
 * Returns startWindowInsetPx minus the supplied function's result, passing width, currentOffset,
 * height, rightInset and xFraction in that order, which differs from the parameter order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OffsetCalculator {

    public static final float computeOffset(int width, int height, int rightInset, int currentOffset, int startWindowInsetPx, int xFraction, @NotNull IntQuintFunction offsetCalculator) {
        return (float)startWindowInsetPx - offsetCalculator.apply(width, currentOffset, height, rightInset, xFraction);
    }
}
