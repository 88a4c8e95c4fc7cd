/*
 * Value object holding a camera mode and a required maximum bit depth; it implements the abstract
 * getters of CameraFeatureSupport.CameraFeatureSettings.
 */
package unnamed;

final class FeatureSettings extends CameraFeatureSupport.CameraFeatureSettings {
    private final int cameraMode;
    private final int requiredMaxBitDepth;

    FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override
    int getCameraMode() {
        return this.cameraMode;
    }

    @Override
    int getRequiredMaxBitDepth() {
        return this.requiredMaxBitDepth;
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any CameraFeatureSettings and compares through its getters, so it can equal
        // another implementation with the same two values. Anything else, including null, is
        // unequal.
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof CameraFeatureSupport.CameraFeatureSettings) {
            CameraFeatureSupport.CameraFeatureSettings cameraFeatureSettings = (CameraFeatureSupport.CameraFeatureSettings) o;
            if (this.cameraMode != cameraFeatureSettings.getCameraMode() || this.requiredMaxBitDepth != cameraFeatureSettings.getRequiredMaxBitDepth()) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs cameraMode with 1000003, multiplies by 1000003 with int overflow, then XORs in
        // requiredMaxBitDepth.
        return (((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth);
    }

    @Override
    public String toString() {
        int i = this.cameraMode;
        int i2 = this.requiredMaxBitDepth;
        return "FeatureSettings{cameraMode=" + i + ", requiredMaxBitDepth=" + i2 + "}";
    }
}
