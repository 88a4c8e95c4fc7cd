/*
 * Fills a fixed rectangle anchored at the origin with one colour and alpha, and keeps the paint it
 * used so subclasses can reach it. fillRect builds a fresh paint, stores it, draws with it, then
 * switches it to clearing mode. getPaint throws if it is called before any fill.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class ClearRectDrawer {

    @NotNull
    private final Rect bounds;

    public ClearRectDrawer(int width, int height) {
        // The rectangle is fixed at construction, so every fill covers the same area from (0, 0)
        // to (width, height).
        bounds = new Rect(0, 0, width, height);
    }

    public void fillRect(int color, int alpha, @NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Applied after setColor, so this alpha replaces the colour's own alpha; alpha 128 on
        // opaque black draws it half-transparent.
        paint.setAlpha(alpha);
        setPaint(paint);

        Rect rect = this.bounds;
        Paint paint1 = getPaint();

        canvas.drawRect(rect, paint1);
        // Set only after the draw, so this fill is unaffected; any later draw that uses getPaint()
        // clears pixels instead of painting them.
        getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    protected Paint paint;

    @NotNull
    protected final Paint getPaint() {
        Paint paint = this.paint;

        if (paint != null) {
            return paint;
        } else {
            // Reached when getPaint runs before any fillRect; the call throws, so the null return
            // below is never seen.
            Intrinsics.throwUninitializedPropertyAccessException("paint");

            return null;
        }
    }

    protected final void setPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paint = paint;
    }
}
