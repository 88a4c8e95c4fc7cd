/*
 * Checks camera characteristics for the legacy hardware level, as a static helper on a camera
 * quirk type.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.hardware.camera2.CameraCharacteristics;

public class CameraHardwareInfo implements Quirk {
    // True when the camera reports the legacy hardware level.
    static boolean isLegacyHardware(CharacteristicsProvider characteristics) {
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // The null check makes an unreported level count as not legacy, and it avoids a
        // NullPointerException when unboxing.
        return hardwareLevel != null && hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
