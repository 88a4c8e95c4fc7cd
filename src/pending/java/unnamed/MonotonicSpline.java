/*
 * Builds a piecewise cubic Hermite curve over one or more value dimensions and evaluates its
 * values and derivatives at a parameter t. The constructor derives tangents from the secant slopes
 * and adjusts them, and the evaluators find the segment holding t and pass its end values and
 * tangents to hermiteValue or hermiteDerivative. Outside the knot range, a clamped curve continues
 * linearly along the end derivative. parse reads a list of numbers and fromSamples spreads them
 * over evenly spaced knots.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public class MonotonicSpline extends Interpolator3 {

  /**
   * The constructor sets this to true; when true, evaluation outside the knots extends linearly
   * instead of holding the end value.
   */
  private boolean clamped;
  /**
   * Scratch buffer with one slot per dimension, overwritten by getValues and getFloatValues
   * whenever t lies outside the knots.
   */
  double[] derivatives;
  /**
   * values[k][d] is dimension d at knot k; tangents uses the same layout.
   */
  private double[][] values;
  private double[][] tangents;
  private double[] knots;

  /**
   * Requires at least two knots, since one knot makes slopes[length - 2] index out of bounds, and
   * one values row per knot, each row the same length; knots are assumed strictly increasing,
   * because equal neighbors divide by zero.
   */
  public MonotonicSpline(double[] knots, double[][] values) {
    this.clamped = true;
    int length = knots.length;
    int length2 = values[0].length;
    this.derivatives = new double[length2];
    double[][] slopes = (double[][]) Array.newInstance(Double.TYPE, new int[]{length - 1, length2});
    double[][] tangents = (double[][]) Array.newInstance(Double.TYPE, new int[]{length, length2});
    for (int i = 0; i < length2; i++) {
      for (int i2 = 0; i2 < length - 1; i2++) {
        int i3 = i2 + 1;
        slopes[i2][i] = (values[i3][i] - values[i2][i]) / (knots[i3] - knots[i2]);
        if (i2 == 0) {
          tangents[i2][i] = slopes[i2][i];
        } else {
          // Interior tangents average the two neighboring secants, so slopes 2 and 4 give 3; the
          // first and last knots take their single adjacent secant.
          tangents[i2][i] = (slopes[i2 - 1][i] + slopes[i2][i]) * 0.5d;
        }
      }
      tangents[length - 1][i] = slopes[length - 2][i];
    }
    // Flatten tangents on flat segments and rescale them where they would overshoot
    for (int i4 = 0; i4 < length - 1; i4++) {
      for (int i5 = 0; i5 < length2; i5++) {
        double slope = slopes[i4][i5];
        // On an exactly flat segment both end tangents become zero, and the next segment then
        // starts from that zeroed tangent.
        if (slope == 0.0d) {
          tangents[i4][i5] = 0.0d;
          tangents[i4 + 1][i5] = 0.0d;
        } else {
          double alpha = tangents[i4][i5] / slope;
          int i6 = i4 + 1;
          double beta = tangents[i6][i5] / slope;
          double hypot = Math.hypot(alpha, beta);
          if (hypot > 9.0d) {
            // Scaling both ratios by 3 / hypot brings their hypot to 3: alpha 12 and beta 0 give
            // hypot 12 and scale 0.25, so the start tangent becomes 3 times the slope and the end
            // tangent stays zero.
            double scale = 3.0d / hypot;
            tangents[i4][i5] = alpha * scale * slopes[i4][i5];
            tangents[i6][i5] = scale * beta * slopes[i4][i5];
          }
        }
      }
    }
    // The caller's arrays are stored by reference, not copied.
    this.knots = knots;
    this.values = values;
    this.tangents = tangents;
  }

  /**
   * Starts after the first character with code 40, reads each number ending at a character with
   * code 44, then reads the last number up to the next character with code 41; a missing closing
   * character makes substring throw. The length / 2 buffer is cut to the count actually read.
   */
  public static MonotonicSpline parse(String text) {
    double[] samples = new double[(text.length() / 2)];
    String trim;
    int indexOf = text.indexOf(40) + 1;
    int indexOf2 = text.indexOf(44, indexOf);
    int i = 0;
    while (indexOf2 != -1) {
      trim = text.substring(indexOf, indexOf2).trim();
      samples[i] = Double.parseDouble(trim);
      i++;
      indexOf = indexOf2 + 1;
      indexOf2 = text.indexOf(44, indexOf);
    }
    indexOf2 = text.indexOf(41, indexOf);
    trim = text.substring(indexOf, indexOf2).trim();
    samples[i] = Double.parseDouble(trim);
    return fromSamples(Arrays.copyOf(samples, i + 1));
  }

  /**
   * With n samples, builds 3n - 2 knots, placing the samples on knots 0 to 1 in steps of 1 / (n -
   * 1) with shifted copies on each side. For samples a, b, c, the knots are -1, -0.5, 0, 0.5, 1,
   * 1.5, 2 and the values are b - 1.5, c - 1.5, a, b, c, b + 1, c + 1.
   */
  private static MonotonicSpline fromSamples(double[] samples) {
    int length = (samples.length * 3) - 2;
    int length2 = samples.length - 1;
    double step = 1.0d / ((double) length2);
    double[][] values = (double[][]) Array.newInstance(Double.TYPE, new int[]{length, 1});
    double[] knots = new double[length];
    for (int i = 0; i < samples.length; i++) {
      values[length2 + i][0] = samples[i];
      knots[length2 + i] = ((double) i) * step;
      if (i > 0) {
        values[(length2 * 2) + i][0] = samples[i] + 1.0d;
        knots[(length2 * 2) + i] = knots[length2 + i] + 1.0d;
        values[i - 1][0] = (samples[i] - 1.0d) - step;
        knots[i - 1] = knots[length2 + i] + -1.0d - step;
      }
    }
    return new MonotonicSpline(knots, values);
  }

    /**
     * Derivative of hermiteValue with respect to x, scaled by the span passed as firstKnot, which
     * callers then divide out; at x = 0 it reduces to firstKnot * firstTangent.
     */
    private static double hermiteDerivative(double firstKnot, double x, double firstVal,
                                            double secondVal, double firstTangent,
                                            double secondTangent) {
        final double xSquared = x * x;
        final double sixX = x * 6.0d;
        final double threeKnot = 3.0d * firstKnot;
        return -6.0d * xSquared * secondVal + sixX * secondVal + 6.0d * xSquared * firstVal - sixX * firstVal
                + threeKnot * secondTangent * xSquared + threeKnot * firstTangent * xSquared
                - 2.0d * firstKnot * secondTangent * x - 4.0d * firstKnot * firstTangent * x
                + firstKnot * firstTangent;
    }

    /**
     * Returns firstVal at x = 0 and secondVal at x = 1, with both tangents multiplied by
     * firstKnot, which callers pass as the segment span.
     */
    private static double hermiteValue(double firstKnot, double x, double firstVal, double secondVal,
                                       double firstTangent, double secondTangent) {
        double xSquared = x * x;
        double xCubed = xSquared * x;
        double threeXSquared = 3.0d * xSquared;
        double knotSecondTangent = firstKnot * secondTangent;
        double knotFirstTangent = firstKnot * firstTangent;
        return -2.0d * xCubed * secondVal + threeXSquared * secondVal + xCubed * 2.0d * firstVal
                - threeXSquared * firstVal + firstVal + knotSecondTangent * xCubed + xCubed * knotFirstTangent
                - knotSecondTangent * xSquared - firstKnot * 2.0d * firstTangent * xSquared
                + knotFirstTangent * x;
    }

  @Override
  public double valueAt(double t, int i) {
    int length = this.knots.length;
    if (this.clamped) {
      int length2;
      double edgeValue;
      // Linear extension before the first knot: with knots 0 and 1, t = -0.5, a first value of 2
      // and a derivative of 4, the result is 2 - 2 = 0.
      if (t <= this.knots[0]) {
        edgeValue = this.values[0][i];
        double offset = t - this.knots[0];
        double derivativeAt = derivativeAt(this.knots[0], i);
        return edgeValue + (offset * derivativeAt);
      } else if (t >= this.knots[length - 1]) {
        length2 = length - 1;
        edgeValue = this.values[length2][i];
        double offset = t - this.knots[length2];
        double derivativeAt2 = derivativeAt(this.knots[length2], i);
        return edgeValue + (offset * derivativeAt2);
      }
    } else if (t <= this.knots[0]) {
      return this.values[0][i];
    } else {
      if (t >= this.knots[length - 1]) {
        return this.values[length - 1][i];
      }
    }
    // A t equal to a knot returns that knot's value; otherwise the first segment whose right knot
    // exceeds t is evaluated at (t - left) / span.
    for (int i2 = 0; i2 < length - 1; i2++) {
      if (t == this.knots[i2]) {
        return this.values[i2][i];
      }
      double[] knots = this.knots;
      int i3 = i2 + 1;
      if (t < knots[i3]) {
        double span = knots[i3] - knots[i2];
        double position = (t - knots[i2]) / span;
        double startValue = this.values[i2][i];
        double endValue = this.values[i3][i];
        double[][] tangents = this.tangents;
        return hermiteValue(span, position, startValue, endValue, tangents[i2][i], tangents[i3][i]);
      }
    }
    return 0.0d;
  }

  @Override
  public void getValues(double t, double[] out) {
    int length = this.knots.length;
    int length2 = this.values[0].length;
    int i;
    double delta;
    if (this.clamped) {
      if (t <= this.knots[0]) {
        getDerivatives(this.knots[0], this.derivatives);
        for (i = 0; i < length2; i++) {
          out[i] = this.values[0][i] + ((t - this.knots[0]) * this.derivatives[i]);
        }
        return;
      } else if (t >= this.knots[length - 1]) {
        getDerivatives(this.knots[length - 1], this.derivatives);
        for (i = 0; i < length2; i++) {
          delta = t - this.knots[length - 1];
          double[][] values = this.values;
          int i2 = length - 1;
          double[] derivatives = this.derivatives;
          out[i] = values[i2][i] + (derivatives[i] * delta);
        }
        return;
      }
    } else if (t <= this.knots[0]) {
      for (i = 0; i < length2; i++) {
        out[i] = this.values[0][i];
      }
      return;
    } else if (t >= this.knots[length - 1]) {
      for (i = 0; i < length2; i++) {
        out[i] = this.values[length - 1][i];
      }
      return;
    }
    for (int i3 = 0; i3 < length - 1; i3++) {
      if (t == this.knots[i3]) {
        for (i = 0; i < length2; i++) {
          out[i] = this.values[i3][i];
        }
      }
      double[] knots = this.knots;
      int i4 = i3 + 1;
      if (t < knots[i4]) {
        delta = knots[i4] - knots[i3];
        double position = (t - knots[i3]) / delta;
        for (i = 0; i < length2; i++) {
          double startValue = this.values[i3][i];
          double endValue = this.values[i4][i];
          double[][] tangents = this.tangents;
          out[i] = hermiteValue(delta, position, startValue, endValue, tangents[i3][i], tangents[i4][i]);
        }
        return;
      }
    }
  }

  /**
   * Mirrors getValues step for step, narrowing each double result to float only when storing it in
   * out.
   */
  @Override
  public void getFloatValues(double t, float[] out) {
    int length = this.knots.length;
    int length2 = this.values[0].length;
    int i;
    double delta;
    if (this.clamped) {
      if (t <= this.knots[0]) {
        getDerivatives(this.knots[0], this.derivatives);
        for (i = 0; i < length2; i++) {
          out[i] = (float) (this.values[0][i] + ((t - this.knots[0]) * this.derivatives[i]));
        }
        return;
      } else if (t >= this.knots[length - 1]) {
        getDerivatives(this.knots[length - 1], this.derivatives);
        for (i = 0; i < length2; i++) {
          delta = t - this.knots[length - 1];
          double[][] values = this.values;
          int i2 = length - 1;
          double[] derivatives = this.derivatives;
          out[i] = (float) (values[i2][i] + (derivatives[i] * delta));
        }
        return;
      }
    } else if (t <= this.knots[0]) {
      for (i = 0; i < length2; i++) {
        out[i] = (float) this.values[0][i];
      }
      return;
    } else if (t >= this.knots[length - 1]) {
      for (i = 0; i < length2; i++) {
        out[i] = (float) this.values[length - 1][i];
      }
      return;
    }
    for (int i3 = 0; i3 < length - 1; i3++) {
      if (t == this.knots[i3]) {
        for (i = 0; i < length2; i++) {
          out[i] = (float) this.values[i3][i];
        }
      }
      double[] knots = this.knots;
      int i4 = i3 + 1;
      if (t < knots[i4]) {
        delta = knots[i4] - knots[i3];
        double position = (t - knots[i3]) / delta;
        for (i = 0; i < length2; i++) {
          double startValue = this.values[i3][i];
          double endValue = this.values[i4][i];
          double[][] tangents = this.tangents;
          out[i] = (float) hermiteValue(delta, position, startValue, endValue, tangents[i3][i], tangents[i4][i]);
        }
        return;
      }
    }
  }

  @Override
  public double derivativeAt(double t, int i) {
    int length = this.knots.length;
    double clampedT = this.knots[0];
    if (t < clampedT) {
      clampedT = this.knots[0];
    } else {
      double bound = this.knots[length - 1];
      if (t >= bound) {
        clampedT = this.knots[length - 1];
      } else {
        clampedT = t;
      }
    }
    for (int i2 = 0; i2 < length - 1; i2++) {
      double[] knots = this.knots;
      int i3 = i2 + 1;
      // Uses <= where valueAt uses <, so at an interior knot the left segment is evaluated at
      // position 1, which gives that knot's own tangent.
      if (clampedT <= knots[i3]) {
        double span = knots[i3] - knots[i2];
        double position = (clampedT - knots[i2]) / span;
        double startValue = this.values[i2][i];
        double endValue = this.values[i3][i];
        double[][] tangents = this.tangents;
        return hermiteDerivative(span, position, startValue, endValue, tangents[i2][i], tangents[i3][i]) / span;
      }
    }
    return 0.0d;
  }

  @Override
  public void getDerivatives(double t, double[] out) {
    double clampedT;
    int length = this.knots.length;
    int length2 = this.values[0].length;
    double bound = this.knots[0];
    if (t <= bound) {
      clampedT = this.knots[0];
    } else {
      bound = this.knots[length - 1];
      if (t >= bound) {
        clampedT = this.knots[length - 1];
      } else {
        clampedT = t;
      }
    }
    for (int i = 0; i < length - 1; i++) {
      double[] knots = this.knots;
      int i2 = i + 1;
      if (clampedT <= knots[i2]) {
        double span = knots[i2] - knots[i];
        double position = (clampedT - knots[i]) / span;
        for (int j = 0; j < length2; j++) {
          double startValue = this.values[i][j];
          double endValue = this.values[i2][j];
          double[][] tangents = this.tangents;
          out[j] = hermiteDerivative(span, position, startValue, endValue, tangents[i][j], tangents[i2][j]) / span;
        }
        return;
      }
    }
  }

  @Override
  public double[] getKnots() {
    // Returns the stored array itself, so writing into it changes the knots the spline evaluates
    // against.
    return this.knots;
  }
}
