/*
 * Factory method taking a CameraConfig and Context; DEFAULT delegates each call to
 * DefaultCameraFactory.create.
 */
package unnamed;

import android.content.Context;

public interface CameraFactory {
    public static final CameraFactory DEFAULT = DefaultCameraFactory::create;

    androidx.camera.core.impl.f createCamera(CameraConfig cameraConfig, Context context);
}
