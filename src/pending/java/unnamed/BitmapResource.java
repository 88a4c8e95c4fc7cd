/*
 * Wraps an Android Bitmap so it can be used as a Compose ImageBitmap, forwarding width, height and
 * draw preparation to the wrapped bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapResource implements ImageBitmap {
    @NotNull
    private final Bitmap bitmap;

    public BitmapResource(@NotNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void a() {
        bitmap.prepareToDraw();
    }

    @Override
    public int b() {
        return bk.e(this.bitmap.getConfig());
    }

    @NotNull
    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }
}
