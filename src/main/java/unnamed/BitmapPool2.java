/*
 * Declares a bitmap pool: bitmaps go in with put and come back by width, height and config, with
 * string keys, a per-bitmap size and removal of the last entry.
 */
package unnamed;

import android.graphics.Bitmap;

interface BitmapPool2 {
    void put(final Bitmap bitmap);

    Bitmap get(final int width, final int height, final Bitmap.Config config);

    String getKeyFor(final int width, final int height, final Bitmap.Config config);

    String getKey(final Bitmap bitmap);

    int getSize(final Bitmap bitmap);

    Bitmap removeLast();
}
