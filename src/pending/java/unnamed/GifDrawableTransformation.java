/*
 * Applies a bitmap transformation to a GifDrawable by running the wrapped transformation on the
 * GIF's first frame and handing both the transformation and the transformed frame to the drawable,
 * which stores them. The input resource is returned as is, with only the drawable's state changed.
 * Cache key, equals and hashCode all delegate to the wrapped transformation, so two wrappers match
 * exactly when their wrapped transformations do.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.security.MessageDigest;

public class GifDrawableTransformation implements ResizeTransformation<GifDrawable> {
    private final ResizeTransformation<Bitmap> transformation;

    public GifDrawableTransformation(ResizeTransformation<Bitmap> wrapped) {
        this.transformation = Preconditions3.checkNotNull(wrapped);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = drawable.getFirstFrame();
        Resource<Bitmap> bitmapResource = new BitmapResource(bitmap, bitmapPool);
        Resource<Bitmap> transformed = this.transformation.transform(context, bitmapResource, outWidth, outHeight);
        // When the transformation returns the same resource, that resource holds the result read
        // below, so the wrapper is recycled only when a new one came back.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap transformedBitmap = transformed.get();
        drawable.setTransformation(this.transformation, transformedBitmap);
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation)obj;
            return this.transformation.equals(other.transformation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }
}
