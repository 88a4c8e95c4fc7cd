/*
 * Holds one camera2 CaptureCallback and can be built only through of(), because the constructor is
 * private. A null callback throws NullPointerException with the message "captureCallback is null",
 * so getCallback never returns null.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

final class CaptureCallbackWrapper extends CaptureCallbackBase {

    private final CameraCaptureSession.CaptureCallback callback;

    private CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.callback = captureCallback;
    }

    static CaptureCallbackWrapper of(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackWrapper(captureCallback);
    }

    CameraCaptureSession.CaptureCallback getCallback() {
        return callback;
    }


}
