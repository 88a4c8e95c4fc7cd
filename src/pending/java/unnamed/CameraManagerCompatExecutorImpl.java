/*
 * Camera manager adapter that forwards to the platform manager held by the base class and rethrows
 * any CameraAccessException as CameraAccessExceptionCompat, so callers deal with one exception
 * type.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

class CameraManagerCompatExecutorImpl extends  CameraManagerCompatBase {

    CameraManagerCompatExecutorImpl(Context context) {
        super(context);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return mManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Uses the platform openCamera overload that takes an Executor, so device state callbacks run
     * on that executor rather than on a Handler; that overload exists from API level 28.
     */
    @Override
    public void openCamera(String cameraId, Executor executor,
            CameraDevice.StateCallback deviceStateCallback)
            throws CameraAccessExceptionCompat {
        try {
            mManager.openCamera(cameraId, executor, deviceStateCallback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }
}
