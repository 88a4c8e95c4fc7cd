/*
 * Applies a Bitmap transformation to a Drawable resource for Glide. The drawable is converted to a
 * Bitmap resource, transformed, and wrapped back as a BitmapDrawableResource. If conversion fails,
 * isRequired decides between throwing and returning the input unchanged. If the transformation
 * returns the same bitmap resource, the converted resource is recycled and the original is
 * returned. Equality, hashing and the disk cache key depend only on the wrapped transformation.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableResource;
import java.security.MessageDigest;

/**
 * A class that wraps a {@link ResizeTransformation}&lt;{@link android.graphics.Bitmap}&gt;
 * such that it can be applied to an {@link android.graphics.drawable.Drawable}s.
 */
public class DrawableTransformation implements ResizeTransformation<Drawable> {
  private final ResizeTransformation<Bitmap> bitmapTransformation;
  /**
   * When true, a drawable that cannot be turned into a bitmap is treated as an error instead of
   * being passed through.
   */
  private final boolean isRequired;

  public DrawableTransformation(ResizeTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
    this.bitmapTransformation = bitmapTransformation;
    this.isRequired = isRequired;
  }

  private Resource<Drawable> toDrawableResource(Context context, Resource<Bitmap> bitmapResource) {
    // The cast goes through the raw Resource type because BitmapDrawableResource is a
    // Resource<BitmapDrawable>, which Java generics do not accept as a Resource<Drawable>.
    return (Resource<Drawable>) (Resource) BitmapDrawableResource.obtain(context.getResources(), bitmapResource);
  }

  @Override
  public Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth,
                              int outHeight) {
    // Glide's shared bitmap pool is handed to the converter.
    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();

    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResourceToTransform = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);

    if (bitmapResourceToTransform == null) {
      if (isRequired) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }

    Resource<Bitmap> bitmapResource = bitmapTransformation.transform(context, bitmapResourceToTransform, outWidth, outHeight);
    // Getting the same resource back means the transformation changed nothing. The converted
    // resource is released, and the caller keeps the original drawable resource.
    if (bitmapResource.equals(bitmapResourceToTransform)) {
      bitmapResource.recycle();
      return resource;
    }

    // The transformed bitmap is wrapped using the context's Resources; the incoming resource is
    // not recycled here.
    return toDrawableResource(context, bitmapResource);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only the wrapped transformation writes to the key, so two wrappers around equal
    // transformations share cached results.
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  public ResizeTransformation<BitmapDrawable> c() {
    // An unchecked cast of this same object; generic erasure means no conversion happens at
    // runtime.
    return (ResizeTransformation<BitmapDrawable>) (ResizeTransformation<?>) this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      // isRequired is not compared, so wrappers that differ only in that flag are equal.
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
