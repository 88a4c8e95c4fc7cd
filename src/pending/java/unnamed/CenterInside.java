/*
 * A Glide bitmap transformation that delegates to centerInside and feeds a fixed id's bytes into
 * the cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.security.MessageDigest;

public class CenterInside extends BitmapTransform {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterInside";
    private static final byte[] ID_BYTES = ID.getBytes(HashKey.CHARSET);

    @Override
    public void updateCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object common) {
        // Any two instances are equal and share one constant hash code, in keeping with the single
        // constant cache key.
        return common instanceof CenterInside;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }
}
