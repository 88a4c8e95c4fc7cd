/*
 * Glide decoder that hands back an already decoded Bitmap, wrapped in a Resource that holds the
 * same reference with no scaling.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.Util;

/** A {@link ResourceDecoder} that returns the given bitmap unchanged. */
public final class BitmapPassthroughTransformation implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(Bitmap source, Options2 options) {
    // Accepts every bitmap, whatever the options.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      Bitmap source, int outWidth, int outHeight, Options2 options) {
    // outWidth, outHeight and options are ignored, so the bitmap keeps its own size.
    return new BitmapPassthroughResource(source);
  }

  private static final class BitmapPassthroughResource implements Resource<Bitmap> {

    private final Bitmap bitmap;

    BitmapPassthroughResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // The size reported to Glide is the bitmap's byte count as computed by Util.
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * Nothing is released here, so the bitmap is not recycled when this resource is dropped.
     */
    @Override
    public void recycle() {
    }
  }
}
