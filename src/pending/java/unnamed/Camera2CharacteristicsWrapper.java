/*
 * Answers ValueReader lookups by reading each key straight from the wrapped CameraCharacteristics;
 * a key the device does not report comes back as null.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

class Camera2CharacteristicsWrapper implements CameraCharacteristicsWrapper.ValueReader {
    protected final CameraCharacteristics characteristics;

    Camera2CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T read(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
