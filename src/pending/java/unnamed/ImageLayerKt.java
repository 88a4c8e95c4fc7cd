/*
 * Creates BitmapPainter objects from an ImageBitmap. The mask-based overload fills in default
 * values for the parameters whose bits are set, then calls the main factory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;

public final class ImageLayerKt {
    @NotNull
    public static final BitmapPainter createBitmapPainter(@NotNull ImageBitmap image, long srcOffset, long srcSize, int filterQuality
    ) {
        BitmapPainter painter = new BitmapPainter(image, srcOffset, srcSize, null);
        // The filter quality is applied after construction, not passed to the constructor.
        painter.n(filterQuality);
        return painter;
    }

    /**
     * Bit 2 replaces srcOffset, bit 4 replaces srcSize and bit 8 replaces filterQuality. For
     * example, a mask of 6 keeps the given filterQuality but replaces both offset and size.
     */
    public static BitmapPainter createBitmapPainter$default(ImageBitmap image, long srcOffset, long srcSize, int filterQuality, int mask, Object marker) {
        if ((mask & 2) != 0) {
            srcOffset = IntOffset.b.a();
        }

        if ((mask & 4) != 0) {
            // The default size is taken from the image's width and height, so by default the whole
            // bitmap is drawn.
            srcSize = IntSizeKt.a(image.getWidth(), image.getHeight());
        }

        if ((mask & 8) != 0) {
            filterQuality = FilterQuality.a.a();
        }

        return createBitmapPainter(image, srcOffset, srcSize, filterQuality);
    }
}
