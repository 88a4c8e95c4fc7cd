/*
 * Scans a batch of camera2 capture requests for one whose auto-exposure mode fires the flash. It
 * answers false straight away when the DeviceQuirks lookup returned null or the caller does not
 * use the torch as flash.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import java.util.List;

public class CameraAeModeChecker {
  /**
   * Evaluated once per instance, at construction.
   */
  private final boolean flashSupported =
      ViewModelRegistry.getViewModel(DeviceQuirks.class) != null;

  /**
   * Returns true if any CaptureRequest is using an AE mode that flash is enabled.
   */
  public boolean hasFlashAeRequest(List<CaptureRequest> captureRequests,
      boolean useTorchAsFlash) {
    if (!flashSupported || !useTorchAsFlash) {
      return false;
    }

    for (CaptureRequest captureRequest : captureRequests) {
      int aeMode = captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
      if (aeMode == CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH
          || aeMode == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH) {
        return true;
      }
    }
    return false;
  }
}
