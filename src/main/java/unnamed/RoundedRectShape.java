/*
 * Draws a rounded rectangle onto a cache canvas after the superclass ClearRectDrawer's own
 * fillRect pass, using the superclass paint. The rectangle's edges and per-corner radii are fixed
 * at construction, and the whole shape is shifted down by offsetY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedRectShape extends ClearRectDrawer {
	public RoundedRectShape(int offsetY, int containerWidth, int containerHeight, float left, float top, float right, float bottom, float radiusTopLeft, float radiusTopRight, float radiusBottomRight, float radiusBottomLeft) {
		super(containerWidth, containerHeight);
		this.offsetY = offsetY;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.radiusTopLeft = radiusTopLeft;
		this.radiusTopRight = radiusTopRight;
		this.radiusBottomRight = radiusBottomRight;
		this.radiusBottomLeft = radiusBottomLeft;

		path = new Path();
		// addRoundRect expects an x and a y radius for each corner, in the order top-left,
		// top-right, bottom-right, bottom-left, so each radius is given twice to make circular
		// corners.
		radii = new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
	}

	@Override
	public void fillRect(int clearRectLeft, int clearRectTop, @NotNull Canvas cacheCanvas) {
		Intrinsics.checkNotNullParameter(cacheCanvas, "canvas");
		super.fillRect(clearRectLeft, clearRectTop, cacheCanvas);

		final float left = this.left;
		final float top = this.top;
		final float right = this.right;
		final float bottom = this.bottom;
		final int offsetY = this.offsetY;

		// Example: top 10, bottom 50 and offsetY 20 give a rect from y 30 to 70; left and right
		// are used as given.
		final RectF rect = new RectF(left, top + offsetY, right, bottom + offsetY);

		path.addRoundRect(rect, radii, Path.Direction.CW);
		cacheCanvas.drawPath(path, getPaint());
	}

	private final int offsetY;
	private final float left;
	private final float top;
	private final float right;
	private final float bottom;
	private final float radiusTopLeft;

	private final float radiusTopRight;

	private final float radiusBottomRight;

	private final float radiusBottomLeft;
	@NotNull
	private final Path path;
	@NotNull
	private final float[] radii;
}
