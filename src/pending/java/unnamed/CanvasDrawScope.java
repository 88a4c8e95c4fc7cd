/*
 * Declares the drawing contract that callers use to paint rectangles, rounded rectangles, circles,
 * arcs, lines, points, paths and images, either with a packed colour or with a Brush. Each call
 * takes its own alpha, optional colour filter and int blend mode, so no paint state carries over
 * from one call to the next. The scope also reports its packed size and centre, its layout
 * direction and a DrawContext. Shared stroke defaults come from the nested singleton that
 * Companion exposes.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

/**
 * Drawing surface API; sizes, offsets, corner radii and centres are packed into single long
 * values, and blend modes are passed as ints.
 */
public interface CanvasDrawScope extends Shape {
    /**
     * Callers reach the default cap and join through this one instance instead of building their
     * own.
     */
    @NotNull
    DrawScopeDefaults Companion = DrawScopeDefaults.instance;

    /**
     * Copies the source region srcOffset/srcSize of the image into the destination
     * dstOffset/dstSize, scaling when the sizes differ.
     */
    void drawImageRect(@NotNull final ImageBitmap image, final long srcOffset, final long srcSize, final long dstOffset, final long dstSize, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode, final int filterQuality);

    /**
     * Paints the path in one flat colour, while drawPathWithBrush takes a Brush in place of the
     * colour.
     */
    void drawPath(@NotNull final Path path, final long color, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    void drawCircle(final long color, final float radius, final long center, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * Angles are in degrees; with useCenter true the arc is closed through the centre into a
     * wedge.
     */
    void drawArc(final long color, final float startAngle, final float sweepAngle, final boolean useCenter, final long topLeft, final long size, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * Takes no DrawStyle because a line is always stroked, so the width, cap and optional path
     * effect are given directly.
     */
    void drawLineWithBrush(@NotNull final Brush brush, final long start, final long end, final float strokeWidth, final int cap, @Nullable final PathEffect pathEffect, final float alpha, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    @NotNull
    DrawContext getDrawContext();

    /**
     * Here drawStyle comes before alpha, but drawRect and drawRoundRectWithBrush take alpha first,
     * so check the argument order when switching between them.
     */
    void drawRoundRect(final long color, final long topLeft, final long size, final long cornerRadius, @NotNull final DrawStyle drawStyle, final float alpha, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * Draws the image at its own size with its top-left corner at the packed offset, so no source
     * or destination rectangle is needed.
     */
    void drawImage(@NotNull final ImageBitmap image, final long topLeft, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    void drawPathWithBrush(@NotNull final Path path, @NotNull final Brush brush, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    void drawRect(final long color, final long topLeft, final long size, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * The width and height share one long, in the same packed form that the draw calls take as
     * size.
     */
    long getSize();

    /**
     * Returns a packed offset, in the same form as the topLeft and center arguments.
     */
    long getCenter();

    @NotNull
    LayoutDirection getLayoutDirection();

    void drawRectWithBrush(@NotNull final Brush brush, final long topLeft, final long size, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    void drawRoundRectWithBrush(@NotNull final Brush brush, final long topLeft, final long size, final long cornerRadius, final float alpha, @NotNull final DrawStyle drawStyle, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * How the points are joined is chosen by pointMode; strokeWidth and cap apply to each drawn
     * segment or point.
     */
    void drawPoints(@NotNull final List<PointOffset> points, final int pointMode, final long color, final float strokeWidth, final int cap, @Nullable final PathEffect pathEffect, final float alpha, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * Same as drawLineWithBrush except that it paints in one colour.
     */
    void drawLine(final long color, final long start, final long end, final float strokeWidth, final int cap, @Nullable final PathEffect pathEffect, final float alpha, @Nullable final ColorFilterProvider colorFilterProvider, final int blendMode);

    /**
     * Shared defaults, read once from StrokeCaps and StrokeJoins when the class loads.
     */
    final class DrawScopeDefaults {
        /**
         * Created before the two static values below are read, which does no harm because the
         * constructor reads nothing and the getters read the fields only when called.
         */
        static final DrawScopeDefaults instance = new DrawScopeDefaults();
        /**
         * Read only once, when the class is initialised, so later changes behind StrokeCaps are
         * not seen here.
         */
        private static final int defaultCapValue = StrokeCaps.Companion.getDefault();
        private static final int defaultJoinValue = StrokeJoins.Companion.getDefault();

        /**
         * Returns the cap value cached at class load, without asking StrokeCaps again.
         */
        public final int getDefaultCap() {
            return this.defaultCapValue;
        }

        /**
         * Returns the join value cached at class load, without asking StrokeJoins again.
         */
        public final int getDefaultJoin() {
            return this.defaultJoinValue;
        }

        /**
         * Private, so the instance field holds the only object of this class.
         */
        private DrawScopeDefaults() {
        }
    }
}
