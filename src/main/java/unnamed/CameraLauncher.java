package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * Starts the device camera for the media picker; the capture is written to the given location.
 */
public interface CameraLauncher {
    void startVideoCapture(@NotNull Uri location);

    void startPictureCapture(@NotNull Uri location);
}
