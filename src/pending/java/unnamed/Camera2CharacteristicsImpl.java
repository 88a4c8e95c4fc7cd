/*
 * Adds no behaviour and only passes CameraCharacteristics to Camera2CharacteristicsWrapper.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

class Camera2CharacteristicsImpl extends Camera2CharacteristicsWrapper {
    Camera2CharacteristicsImpl(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
