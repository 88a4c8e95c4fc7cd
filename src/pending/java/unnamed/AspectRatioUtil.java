/*
 * Tests whether camera output sizes fit an aspect ratio, and orders candidate ratios by how well
 * they cover a target ratio. A size matches when its exact ratio equals the target. If its area is
 * at least the default size's, it also matches when one dimension, a multiple of 16, lies within
 * 16 pixels of the length the other dimension implies. AspectRatioComparator scales each ratio
 * into the fallback ratio's frame as a rectangle. It prefers rectangles that contain the target's
 * rectangle, smallest first, and otherwise those with the largest overlap.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;

import java.util.Comparator;

public final class AspectRatioUtil {

  public static final Rational RATIO_4_3 = new Rational(4, 3);
  public static final Rational RATIO_3_4 = new Rational(3, 4);
  public static final Rational RATIO_16_9 = new Rational(16, 9);
  public static final Rational RATIO_9_16 = new Rational(9, 16);

  public static boolean matchesAspectRatio(Size candidate, Rational ratio) {
    return isSupportedSize(candidate, ratio, SizeUtil.DEFAULT_SIZE);
  }

  public static boolean isSupportedSize(
      Size candidate,
      Rational ratio,
      Size defaultSize) {
    if (ratio == null) {
      return false;
    }
    // Rational reduces to lowest terms, so 1920x1080 equals 16:9 exactly.
    if (ratio.equals(new Rational(candidate.getWidth(), candidate.getHeight()))) {
      return true;
    }

    // Sizes smaller than the default size must match exactly; only larger ones get the 16-pixel
    // tolerance.
    if (SizeUtil.getArea(candidate) < SizeUtil.getArea(defaultSize)) {
      return false;
    }

    // Allow sizes whose 16-aligned dimensions approximately match the ratio.
    return isAlignedRatio(candidate, ratio);
  }

  private static boolean isAlignedRatio(Size candidate, Rational ratio) {
    int width = candidate.getWidth();
    int height = candidate.getHeight();
    Rational inverseRatio = new Rational(ratio.getDenominator(), ratio.getNumerator());
    // When both sides are multiples of 16, either orientation may match. For 1920x1088 at 16:9,
    // 1072*16/9 = 1905.8, which lies between 1904 and 1936, so the size is accepted.
    if (width % 16 == 0 && height % 16 == 0) {
      return isWithinTolerance(Math.max(0, height - 16), width, ratio)
          || isWithinTolerance(Math.max(0, width - 16), height, inverseRatio);
    } else if (width % 16 == 0) {
      // Only the width is aligned, so the height scaled by the ratio must land within 16 of the
      // width.
      return isWithinTolerance(height, width, ratio);
    } else if (height % 16 == 0) {
      return isWithinTolerance(width, height, inverseRatio);
    }
    return false;
  }

  private static boolean isWithinTolerance(int length, int alignNumber, Rational ratio) {
    // The aligned side must be a multiple of 16; the branches in isAlignedRatio only pass such
    // sides.
    ArgumentChecks.checkArgument(alignNumber % 16 == 0);
    double targetLength = (double) (ratio.getNumerator() * length) / ratio.getDenominator();
    // Both bounds are strict, and the lower bound is never below 0.
    return targetLength > Math.max(0, alignNumber - 16)
        && targetLength < alignNumber + 16;
  }

  public static final class AspectRatioComparator implements Comparator<Rational> {

    private final Rational ratio;
    private final RectF ratioRect;
    private final Rational fallbackRatio;

    public AspectRatioComparator(Rational ratio, Rational fallbackRatio) {
      this.ratio = ratio;
      // A null fallback becomes 4:3. The field is assigned before toRect runs below, because
      // toRect reads it.
      this.fallbackRatio = fallbackRatio == null ? new Rational(4, 3) : fallbackRatio;
      ratioRect = toRect(ratio);
    }

    private float area(RectF rect) {
      return rect.width() * rect.height();
    }

    private float overlapArea(RectF r1, RectF r2) {
      // Both rectangles start at the origin, so their overlap is the smaller width times the
      // smaller height.
      float width = r1.width() < r2.width() ? r1.width() : r2.width();
      float height = r1.height() < r2.height() ? r1.height() : r2.height();
      return width * height;
    }

    /**
     * Fits the ratio into the fallback frame. Wider ratios keep the fallback width, narrower ones
     * keep its height. With a 4:3 fallback, 16:9 becomes 4 by 9*4/16 = 2.25.
     */
    private RectF toRect(Rational ratio) {
      if (ratio.floatValue() == fallbackRatio.floatValue()) {
        return new RectF(
            0,
            0,
            fallbackRatio.getNumerator(),
            fallbackRatio.getDenominator());
      } else if (ratio.floatValue() > fallbackRatio.floatValue()) {
        return new RectF(
            0,
            0,
            fallbackRatio.getNumerator(),
            (float) ratio.getDenominator() * fallbackRatio.getNumerator() / ratio.getNumerator());
      } else {
        return new RectF(
            0,
            0,
            (float) ratio.getNumerator()
                * fallbackRatio.getDenominator() / ratio.getDenominator(),
            fallbackRatio.getDenominator());
      }
    }

    private boolean contains(RectF container, RectF inner) {
      return container.width() >= inner.width() && container.height() >= inner.height();
    }

    @Override
    public int compare(final Rational lhs, final Rational rhs) {
      if (lhs.equals(rhs)) {
        return 0;
      }
      RectF lhsRect = toRect(lhs);
      RectF rhsRect = toRect(rhs);
      boolean lhsContains = contains(lhsRect, ratioRect);
      boolean rhsContains = contains(rhsRect, ratioRect);

      if (lhsContains && rhsContains) {
        // When both contain the target, the smaller rectangle sorts first.
        return (int) Math.signum(area(lhsRect) - area(rhsRect));
      } else if (lhsContains) {
        // A ratio that covers the target sorts before one that does not.
        return -1;
      } else if (rhsContains) {
        return 1;
      } else {
        // When neither contains the target, the larger overlap with it sorts first.
        return -(int) Math.signum(overlapArea(lhsRect, ratioRect)
            - overlapArea(rhsRect, ratioRect));
      }
    }
  }
}
