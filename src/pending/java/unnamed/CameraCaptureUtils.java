/*
 * Unwraps the camera2 objects held by the wrapper types. Each method returns the platform
 * CaptureFailure or CaptureResult when the wrapper is the Camera2 variant. It returns null for any
 * other implementation or a null argument, since instanceof is false for null.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

public final class CameraCaptureUtils {
    public static CaptureFailure unwrapCaptureFailure(ErrorWrapper failure) {
        if (failure instanceof Camera2CaptureFailure) {
            return ((Camera2CaptureFailure) failure).getCaptureFailure();
        }
        return null;
    }

    public static CaptureResult unwrapCaptureResult(CaptureResultWrapper result) {
        if (result instanceof Camera2CaptureResult) {
            return ((Camera2CaptureResult) result).getCaptureResult();
        }
        return null;
    }
}
