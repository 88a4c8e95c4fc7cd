/*
 * Camera manager variant that reports the sets of camera ids the platform says can be opened at
 * the same time.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Set;

class ConcurrentCameraProvider extends CameraManagerCompatImpl {
    ConcurrentCameraProvider(Context context) {
        super(context);
    }

    @Override
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        try {
            // Platform access errors are rethrown as the compat exception type that the overridden
            // method declares.
            return cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
