/*
 * Android interpolator whose getInterpolation, getFactor and isFinished forward to the current
 * curve. Each setter reconfigures its curve object and makes it current. The linear object lives
 * for the whole instance, and the cubic one does once it is created, so switching back and forth
 * reuses them.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

/**
 * Delegates to whichever curve was configured last; the linear curve is used until then.
 */
public class CurveInterpolator extends BaseInterpolator {

  private InterpolationCurve interpolator;
  private LinearCurve linearCurve;
  private CubicCurve           cubicCurve;

  public CurveInterpolator() {
    linearCurve = new LinearCurve();
    interpolator = linearCurve;
  }

  public void setLinearCurve(
          float timeIn, float valueIn, float timeOut, float valueOut, float slopeIn, float slopeOut) {
    // The switch happens before configure, so this instance delegates to the linear curve even if
    // configure throws.
    interpolator = linearCurve;
    linearCurve.configure(timeIn, valueIn, timeOut, valueOut, slopeIn, slopeOut);
  }

  public boolean isFinished() {
    return interpolator.isLooping();
  }

  public float getFactor() {
    return interpolator.getFactor();
  }

  // The cubic curve is created lazily on first use.
  public void setCubicCurve(float uPeriod, float vPeriod,
          float timeIn, float valueIn, float timeOut,
          float valueOut, float slopeIn, int pointCount) {
    if (cubicCurve == null) {
      cubicCurve = new CubicCurve();
    }
    interpolator = cubicCurve;
    cubicCurve.configure(uPeriod, vPeriod, timeIn, valueIn, timeOut, valueOut, slopeIn, pointCount);
  }

  @Override
  public float getInterpolation(float v) {
    return interpolator.getInterpolation(v);
  }
}
