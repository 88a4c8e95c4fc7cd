package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.elbelia.core.exceptions.WriteImageFailException;
import com.elbelia.forum.commonui.util.CameraImageFileInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * New, empty files in the app's own pictures and movies folders for media the app writes: a
 * decoded picture saved as JPEG or PNG, a copied video. Each name carries the time it was made.
 * Also starts the camera app for a picture, and makes the cache file that a cropped picture goes to.
 */
public final class CameraImageFiles {

    private CameraImageFiles() {
    }

    /**
     * Starts the camera app to take a picture into location; the result comes back to the activity
     * under request code 1051 (PickMediaActivity then uploads the picture).
     */
    public static void openCamera(Activity activity, Uri location) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, location);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1051);
    }

    /**
     * Starts the camera app to record a video into location; the result comes back to the activity
     * under request code 1050 (PickMediaActivity then uploads the video).
     */
    public static void openVideoCamera(Activity activity, Uri location) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, location);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 1050);
    }

    public static CameraImageFileInfo createJpegFile(Context context) throws WriteImageFailException {
        return createImageFile(context, ".jpg");
    }

    public static CameraImageFileInfo createPngFile(Context context) throws WriteImageFailException {
        return createImageFile(context, ".png");
    }

    public static CameraImageFileInfo createVideoFile(Context context) throws IOException {
        return createFile(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    /**
     * A new, empty JPEG in the app's cache folder, for a picture cropped before it is sent.
     */
    public static CameraImageFileInfo createTempFile(Context context) throws IOException {
        File file = File.createTempFile("CROP_", ".jpg", context.getCacheDir());
        return new CameraImageFileInfo(file.getAbsolutePath(), Uri.fromFile(file));
    }

    private static CameraImageFileInfo createImageFile(Context context, String suffix) throws WriteImageFailException {
        try {
            return createFile(context, Environment.DIRECTORY_PICTURES, "IMG_", suffix);
        } catch (IOException e) {
            throw new WriteImageFailException("Cannot create image file", e);
        }
    }

    private static CameraImageFileInfo createFile(Context context, String type, String prefix, String suffix) throws IOException {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = File.createTempFile(prefix + stamp + "_", suffix, dir);
        return new CameraImageFileInfo(file.getAbsolutePath(), Uri.fromFile(file));
    }
}
