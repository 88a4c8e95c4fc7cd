/*
 * Glide BitmapPool that keeps nothing: put recycles each bitmap at once, and every get allocates a
 * new one. Size, trim and clear calls therefore have nothing to act on.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Empty bitmap pool implementation that will not reuse any bitmaps.
 */
public class EmptyBitmapPool implements BitmapPool {

    @Override
    public void trimMemory(int level) {
        //Do nothing.
    }

    @Override
    public void clearMemory() {
        //Do nothing.
    }

    @Override
    public long getMaxSize() {
        // Zero, since the pool never holds any bitmap.
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        //Do nothing.
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the bitmap's pixels immediately, so the caller must not use a bitmap
        // after handing it to put.
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Both get variants allocate, so this returns a new bitmap of the requested size and
        // config, never a pooled one.
        return getDirty(width, height, config);
    }
}
