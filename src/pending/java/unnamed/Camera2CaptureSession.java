/*
 * Wraps a CameraDevice and opens capture sessions from a wrapped SessionConfiguration. The
 * platform access exception is converted into the compat exception that callers declare.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.core.util.Preconditions;

class Camera2CaptureSession extends CameraDeviceWrapper {
    Camera2CaptureSession(CameraDevice cameraDevice) {
        // The device is null-checked before the superclass stores it; the second argument is
        // always null.
        super(Preconditions.checkNotNull(cameraDevice), null);
    }

    @Override
    public void createCaptureSession(SessionConfigurationWrapper sessionConfigParams)
            throws CameraAccessExceptionCompat {
        // The cast throws ClassCastException unless unwrap returns a SessionConfiguration.
        SessionConfiguration paramsObject = (SessionConfiguration) sessionConfigParams.unwrap();
        Preconditions.checkNotNull(paramsObject);
        try {
            cameraDevice.createCaptureSession(paramsObject);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
