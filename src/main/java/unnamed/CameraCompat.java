package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * Compatibility for Camera2 APIs.
 *
 */
public class CameraCompat {

    /**
     * Returns an {@link OutputConfiguration} for the given surface size and class.
     */
    public static <T> OutputConfiguration createOutputConfiguration(Size surfaceSize,
            Class<T> klass) {
        // The OutputConfiguration(Size, Class) constructor exists from API level 26.
        return CameraOutputs.createOutputConfiguration(surfaceSize, klass);
    }

    public static void notifyCaptureQueueEmpty(CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session) {
        // StateCallback.onCaptureQueueEmpty also exists from API level 26.
        callback.onCaptureQueueEmpty(session);
    }

}
