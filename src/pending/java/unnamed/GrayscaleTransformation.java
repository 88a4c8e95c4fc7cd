/*
 * Glide bitmap transformation that produces a grayscale copy of an image. transform takes a
 * same-sized bitmap from the pool and draws the source into it through a zero-saturation color
 * matrix, ignoring outWidth and outHeight. The fixed cache key string, an equals that matches any
 * instance and a constant hashCode let Glide treat all instances as one transformation for
 * caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import java.security.MessageDigest;

public class GrayscaleTransformation extends BitmapTransformation {

    public GrayscaleTransformation() {
        super();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("jp.wasabeef.glide.transformations.GrayscaleTransformation.1".getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(
        Context context,
        BitmapPool pool,
        Bitmap toTransform,
        int outWidth,
        int outHeight
    ) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Bitmap.getConfig can return null, and in that case ARGB_8888 is used for the pooled
        // bitmap.
        Bitmap.Config config =
            toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.d(width, height, config);
        c(toTransform, result);
        Canvas canvas = new Canvas(result);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Zero saturation reduces each pixel to its luminance, leaving a gray value.
        colorMatrix.setSaturation(0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The source is drawn unscaled at the origin, so the result keeps the source's width and
        // height.
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GrayscaleTransformation;
    }

    @Override
    public int hashCode() {
        return -1580689316;
    }

    @Override
    public String toString() {
        return "GrayscaleTransformation()";
    }
}
