package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

    /**
     * Decodes the image file at the path shrunk to fit inside maxWidth by maxHeight, keeping its
     * aspect ratio; a smaller image keeps its size. Null when the file is not a decodable image.
     */
    public static Bitmap decodeScaled(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Subsampling by powers of two first keeps the decoded bitmap small; the exact fit follows.
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        double scale = computeScale(bitmap.getWidth(), bitmap.getHeight(), maxWidth, maxHeight);
        if (scale >= 1) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) Math.round(bitmap.getWidth() * scale),
                (int) Math.round(bitmap.getHeight() * scale), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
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
