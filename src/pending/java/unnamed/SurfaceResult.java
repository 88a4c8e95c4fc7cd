/*
 * Immutable pair of a result code and a Surface. The constructor throws NullPointerException for a
 * null surface, so later methods can use it without checks. equals matches any
 * SurfaceProvision.Result with the same code and an equal surface, and hashCode mixes both using
 * 1000003.
 */
package unnamed;

import android.view.Surface;

final class SurfaceResult extends SurfaceProvision.Result {
    private final int resultCode;
    private final Surface surface;

    SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        if (surface != null) {
            this.surface = surface;
            return;
        }
        throw new NullPointerException("Null surface");
    }

    @Override
    public int getResultCode() {
        return this.resultCode;
    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Checking against the parent type lets this equal another Result implementation that
        // holds the same values.
        if (!(obj instanceof SurfaceProvision.Result)) {
            return false;
        }
        SurfaceProvision.Result other = (SurfaceProvision.Result) obj;
        return this.resultCode == other.getResultCode() && this.surface.equals(other.getSurface());
    }

    @Override
    public int hashCode() {
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
