package unnamed;

import androidx.camera.core.impl.Quirk;
import android.hardware.camera2.CameraCharacteristics;

/**
 * A {@link Quirk} that checks whether the camera reports LEGACY-level HAL support.
 */
public class CameraLevelChecker implements Quirk {

  /**
   * @return true if the camera is capable of LEGACY-level HAL support.
   */
  static boolean isLegacyCamera(CameraCharacteristicsWrapper cameraCharacteristics) {
    Integer value = cameraCharacteristics.getValue(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    // The key may be absent, giving null. That case returns false, and the check keeps the Integer
    // from being unboxed when null.
    return value != null && value == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
  }
}
