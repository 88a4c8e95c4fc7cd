/*
 * Flags a camera quirk. isLegacyCamera reads the hardware level through the characteristics
 * wrapper and returns true only for the legacy level on API level 21 exactly.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Quirk for cameras with the legacy hardware level on API 21.
 */
public class CameraQuirk implements Quirk {

    static boolean isLegacyCamera(
            @NonNull CameraCharacteristicsWrapper characteristicsCompat) {
        Integer hardwareLevel = characteristicsCompat.getValue(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A device that reports no hardware level is treated as not affected.
        if (hardwareLevel == null) {
            return false;
        }

        return hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
                && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
    }

    public int getPriority() {
        return 2;
    }
}
