/*
 * Turns a Drawable into a Bitmap of a requested size and optional config. A BitmapDrawable whose
 * bitmap already has an acceptable config is returned as is or rescaled. Any other drawable is
 * drawn onto a new bitmap, with its bounds changed for the draw and then put back.
 * toBitmap$default fills in the intrinsic size and a null config for omitted arguments before
 * delegating.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Drawable to Bitmap conversion.
 */
public final class BitmapUtils {
    /** Converts a Drawable to a Bitmap with config of Bitmap.Config. */
    @NotNull
    public static final Bitmap toBitmap(@NotNull Drawable $this$toBitmap, int width, int height, @Nullable Bitmap.Config config) {
        Bitmap bitmap;
        // A BitmapDrawable with no bitmap can be neither reused nor scaled, so it fails here,
        // before any of the getBitmap() calls below.
        if (($this$toBitmap instanceof BitmapDrawable) && (((BitmapDrawable) $this$toBitmap).getBitmap() == null)) {
            throw new IllegalArgumentException("bitmap is null");
        }
        // The reuse path applies only when no config was asked for or the existing bitmap already
        // has it; a different config forces a redraw.
        if (($this$toBitmap instanceof BitmapDrawable) &&
                ((config == null) || (((BitmapDrawable) $this$toBitmap).getBitmap().getConfig() == config))) {
            // A matching size returns the drawable's own bitmap, not a copy, so the caller shares
            // it with the drawable; e.g. 100x100 asked of a 100x100 bitmap returns the same
            // instance, while 50x50 gets a filtered scaled copy.
            if ((width == ((BitmapDrawable) $this$toBitmap).getBitmap().getWidth()) &&
                    (height == ((BitmapDrawable) $this$toBitmap).getBitmap().getHeight())) {
                return ((BitmapDrawable) $this$toBitmap).getBitmap();
            }
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) $this$toBitmap).getBitmap(), width, height, true);
        } else {
            int oldLeft = $this$toBitmap.getBounds().left;
            int oldTop = $this$toBitmap.getBounds().top;
            int oldRight = $this$toBitmap.getBounds().right;
            int oldBottom = $this$toBitmap.getBounds().bottom;
            // With no config given, the new bitmap uses ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            int i4 = width;
            int i5 = height;
            Bitmap createBitmap = Bitmap.createBitmap(i4, i5, config);
            // draw() paints into the drawable's bounds, so they are set to cover the whole new
            // bitmap and afterwards restored, leaving the drawable's placement elsewhere
            // unchanged.
            $this$toBitmap.setBounds(0, 0, width, height);
            $this$toBitmap.draw(new Canvas(createBitmap));
            $this$toBitmap.setBounds(oldLeft, oldTop, oldRight, oldBottom);
            bitmap = createBitmap;
        }
        return bitmap;
    }

    // Fills in the defaults for the arguments flagged in the mask.
    public static Bitmap toBitmap$default(Drawable drawable, int i, int i2, Bitmap.Config config, int i3, Object obj) {
        // Bit 1 of the mask marks width as omitted, bit 2 height, bit 4 config; e.g. mask 3 uses
        // the intrinsic width and height and keeps the given config.
        if ((i3 & 1) != 0) {
            i = drawable.getIntrinsicWidth();
        }
        if ((i3 & 2) != 0) {
            i2 = drawable.getIntrinsicHeight();
        }
        if ((i3 & 4) != 0) {
            config = null;
        }
        return toBitmap(drawable, i, i2, config);
    }
}
