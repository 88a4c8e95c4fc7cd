package unnamed;

import android.graphics.Bitmap;

import com.elbelia.core.exceptions.WriteImageFailException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.File;

/**
 * Image scaling helpers.
 */
public final class ScaleUtils {

    private ScaleUtils() {
    }

    /**
     * The scale at which an image of the given size fits inside the target size, keeping its
     * aspect ratio: below 1 the image must shrink to fit, at 1 or more it already fits.
     */
    public static double computeScale(int width, int height, int targetWidth, int targetHeight) {
        return Math.min((double) targetWidth / width, (double) targetHeight / height);
    }

    /** Writes the bitmap into the file as a JPEG. */
    public static void writeJpeg(Bitmap bitmap, File file) throws WriteImageFailException {
        write(bitmap, Bitmap.CompressFormat.JPEG, file);
    }

    /** Writes the bitmap into the file as a PNG. */
    public static void writePng(Bitmap bitmap, File file) throws WriteImageFailException {
        write(bitmap, Bitmap.CompressFormat.PNG, file);
    }

    private static void write(Bitmap bitmap, Bitmap.CompressFormat format, File file) throws WriteImageFailException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                throw new WriteImageFailException("Cannot write image: " + file);
            }
        } catch (IOException e) {
            throw new WriteImageFailException("Cannot write image: " + file, e);
        }
    }
}
