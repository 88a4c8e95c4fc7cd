package unnamed;

import androidx.camera.core.impl.Quirk;
import android.hardware.camera2.CameraCharacteristics;

public class LegacyCameraCheck implements Quirk {

  /** Checks if camera is regards as legacy device by android camera2 framework */
  static boolean isLegacyCamera(CameraCharacteristicsWrapper facing) {
    Integer supportedHardwareLevel =
        facing.getValue(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    // A device that does not report a hardware level is not treated as legacy.
    return supportedHardwareLevel != null
        && supportedHardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
  }
}
