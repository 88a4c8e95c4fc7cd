package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads the value of a camera characteristic for the given key.
 */
public interface CameraCharacteristicsAccessor  {
    <T> T getCharacteristic(CameraCharacteristics.Key<T> key);
}
