package unnamed;

import android.hardware.camera2.CameraManager;

/**
 * Utility class to notify {@link CameraManager.AvailabilityCallback AvailabilityCallback} of
 * camera access priorities changed.
 */
public class CameraAccessPriorityNotifier {
    /**
     * Invoke {@link CameraManager.AvailabilityCallback#onCameraAccessPrioritiesChanged
     * AvailabilityCallback::onCameraAccessPrioritiesChanged} to notify camera access
     * priorities changed.
     */
    public static void notifyCameraAccessPrioritiesChanged(
            CameraManager.AvailabilityCallback callback) {
        // Calls the callback directly, so nothing is delivered through CameraManager and no
        // executor or handler thread is involved.
        callback.onCameraAccessPrioritiesChanged();
    }
}
