/*
 * Reports a capture option as usable when no quirk entry is registered or the quirk supports it.
 * The image check requires that result first.
 */
package unnamed;

public class CameraCompatibilityChecker {
    public boolean isFeatureAvailable() {
        CaptureOptionQuirk cameraQuirks = CameraQuirks.get(CaptureOptionQuirk.class);
        return cameraQuirks == null || cameraQuirks.isSupported(androidx.camera.core.impl.g.i_3);
    }
    public boolean isJpegFormat(androidx.camera.core.ImageProxy imageProxy) {
        return isFeatureAvailable() && imageProxy.k() == 256;
    }
}
