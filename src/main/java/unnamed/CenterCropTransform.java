/*
 * A Glide bitmap transformation that scales and crops a bitmap to fill the requested size by
 * delegating to TransformationUtils.centerCrop. All instances are interchangeable: each feeds the
 * same fixed identity bytes into the disk cache key, equals accepts any instance of this class,
 * and hashCode is a constant.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import java.security.MessageDigest;

public class CenterCropTransform extends BitmapTransformation {
  private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop"
      .getBytes(CHARSET);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterCropTransform;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
