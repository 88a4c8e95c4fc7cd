/*
 * Glide ResourceDecoder that turns a GifDecoder into a Bitmap resource by taking its next frame
 * and wrapping it with the bitmap pool; the requested width, height and options are not used.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

    private final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height, Options2 options) {
        return BitmapResources.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(GifDecoder source, Options2 options) {
        // Returning true means this decoder accepts every GifDecoder with any options.
        return true;
    }
}
