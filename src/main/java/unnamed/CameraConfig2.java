/*
 * Declares a camera configuration that extends CameraConfig. It adds copying, an id,
 * capture-callback registration with an executor, a capture config, and output and supported size
 * lists for a given image format.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.CameraCaptureCallback;
import java.util.List;
import java.util.concurrent.Executor;

public interface CameraConfig2 extends CameraConfig {

    CameraConfig2 duplicate();

    void addCallback(Executor executor, CameraCaptureCallback callback);

    String getId();

    PluginRegistry getCaptureConfig();

    List<Size> getOutputSizes(int format);

    List<Size> getSupportedSizes(int format);

    void removeCallback(CameraCaptureCallback callback);
}
