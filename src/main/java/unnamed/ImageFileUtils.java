package unnamed;

import android.content.Context;

import com.elbelia.core.exceptions.WriteImageFailException;
import com.elbelia.forum.commonui.util.CameraImageFileInfo;

/**
 * The file that a picture taken with the camera app is written to.
 */
public final class ImageFileUtils {

    private ImageFileUtils() {
    }

    /**
     * A new, empty JPEG file, or null when none can be made.
     */
    public static CameraImageFileInfo createImageFile(Context context) {
        try {
            return CameraImageFiles.createJpegFile(context);
        } catch (WriteImageFailException e) {
            AppLogger.logError(e);
            return null;
        }
    }
}
