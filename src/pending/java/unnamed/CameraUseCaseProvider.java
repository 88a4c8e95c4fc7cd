/*
 * Single-method contract returning a List typed by the camera impl class h.
 */
package unnamed;

import java.util.List;

public interface CameraUseCaseProvider {
    List<androidx.camera.core.impl.h> getUseCases();
}
