/*
 * Turns one raw YUV image into input for ZXing and into a Bitmap. buildLuminanceSource rotates and
 * crops the bytes into a luminance source. renderBitmap compresses a region to JPEG and decodes it
 * to a rotated Bitmap. mapPointToSource maps result points back into image coordinates, using the
 * crop rectangle and mirror flag set after construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.ByteArrayOutputStream;

public class YuvImageDecoder {

    private RawImageData source;
    private int rotation;
    private int scale = 1;
    private Rect cropRect;
    private int format;
    private boolean mirror;

    public YuvImageDecoder(byte[] imageData, int width, int height, int format, int rotation) {
        this.source = new RawImageData(imageData, width, height);
        this.rotation = rotation;
        this.format = format;

        // Requires at least one byte per pixel: a 640x480 image needs 307200 bytes or more; source
        // is already built before this check.
        if (width * height > imageData.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " +
                    width + "x" + height + " > " + imageData.length);
        }
    }

    public PlanarYUVLuminanceSource buildLuminanceSource() {
        // Rotation happens before cropping, so cropRect applies to the rotated image.
        final RawImageData sized = source.rotate(rotation).cropAndScale(cropRect, scale);

        return new PlanarYUVLuminanceSource(sized.getData(), sized.getWidth(), sized.getHeight(),
                0, 0, sized.getWidth(), sized.getHeight(), false);
    }


    /**
     * decode region from yuv encoded data using {@link android.graphics.YuvImage}
     *
     * @param rect target region, or null for whole image
     * @param inSampleSize subsampling factor
     */
    public Bitmap renderBitmap(Rect rect, int inSampleSize) {
        Rect region = rect;
        if (region == null) {
            region = new Rect(0, 0, source.getWidth(), source.getHeight());
        } else if (isRotated()) {
            // Swaps the axes for a quarter turn: left 10, top 20, right 110, bottom 220 becomes
            // left 20, top 10, right 220, bottom 110.
            region = new Rect(rect.top, rect.left, rect.bottom, rect.right);
        }

        final YuvImage image = new YuvImage(source.getData(), format, source.getWidth(),
                source.getHeight(), null);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 90 on a 0 to 100 scale; inSampleSize then subsamples the decode, for example
        // 2 halves each side.
        image.compressToJpeg(region, 90, out);
        byte[] imageData = out.toByteArray();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;

        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }

        return bitmap;
    }

    public boolean isRotated() {
        // True for 90, 270 and -90, false for 0 and 180.
        return rotation % 180 != 0;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public ResultPoint mapPointToSource(ResultPoint point) {
        // setCropRect must have been called first. With scale 1 and a crop at left 100 and top 50,
        // point (5, 7) maps to (105, 57); with mirror set in a 640-wide image, x becomes 535.
        float x = point.getX() * scale + cropRect.left;
        float y = point.getY() * scale + cropRect.top;

        if (mirror) {
            x = source.getWidth() - x;
        }
        return new ResultPoint(x, y);
    }
}
