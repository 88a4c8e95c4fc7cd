/*
 * Abstract base that stores an optional Rational; the no-argument constructor leaves it null.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatioHolder {

    private Rational aspectRatio;

    public AspectRatioHolder() {
        this(null);
    }

    public AspectRatioHolder(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
