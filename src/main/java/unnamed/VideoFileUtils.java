package unnamed;

import android.content.Context;

import com.elbelia.forum.commonui.util.CameraImageFileInfo;

import java.io.IOException;

/**
 * The file that a video recorded with the camera app is written to.
 */
public final class VideoFileUtils {

    private VideoFileUtils() {
    }

    /**
     * A new, empty video file, or null when none can be made.
     */
    public static CameraImageFileInfo createVideoFile(Context context) {
        try {
            return CameraImageFiles.createVideoFile(context);
        } catch (IOException e) {
            AppLogger.logError(e);
            return null;
        }
    }
}
