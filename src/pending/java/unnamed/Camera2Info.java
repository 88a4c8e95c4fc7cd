/*
 * Camera quirk holder that keeps the stream configuration map taken from the wrapped camera
 * characteristics when it is constructed.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public class Camera2Info implements Quirk {
    private final StreamConfigurationMapCompat cameraConfig;
    private List<Size> outputSizes = null;

    public Camera2Info(CameraCharacteristicsWrapper characteristics) {
        cameraConfig = characteristics.getConfigurationMap();
    }

    /**
     * True only when the hardware level is present and equals 2. A missing value yields false
     * rather than an unboxing error.
     */
    static boolean isLegacyDevice(CameraCharacteristicsWrapper characteristics) {
        Integer level = characteristics.getValue(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == 2;
    }
}
