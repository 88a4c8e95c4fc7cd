package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws a border of the given width and brush around the node's shape. Borders of generic outlines are rendered
 * into a cached bitmap that is reused while it is large enough and has a matching config.
 */
public final class BorderModifierNode extends mg3 {
    /**
     * Each setter calls z0() on this delegate only when its value really changed, so the border is
     * rebuilt only then.
     */
    @NotNull
    private final xl0 delegate;

    @NotNull
    private ej0 brush;

    @NotNull
    private epa shape;

    private float borderWidth;

    /**
     * Created lazily by the first border that needs a reusable path or bitmap. After that it holds
     * the path, bitmap, canvas and draw scope across rebuilds.
     */
    @Nullable
    private lh0 cache;

    /**
     * The marker argument is ignored and only picks this overload.
     */
    public BorderModifierNode(float width, ej0 brush, epa shape, db3 marker) {
        this(width, brush, shape);
    }

    private BorderModifierNode(float width, ej0 brush, epa shape) {
        this.borderWidth = width;
        this.brush = brush;
        this.shape = shape;

        // Builds the border's draw result from the current width, brush and shape. The getters are
        // read on every call, so setter changes take effect after invalidation.
        final class BuildBorderDrawResult extends ve6<cv3> implements e35<yl0, cv3> {
            BuildBorderDrawResult() {
                super(1);
            }

            @Override
            @NotNull
            public final cv3 invoke(@NotNull yl0 scope) {
                cv3 result;
                // A negative width or a zero min dimension draws no border and uses mh0.b's result
                // instead.
                if (!(scope.P0(BorderModifierNode.this.getBorderWidth()) >= 0.0F && qva.h(scope.b()) > 0.0F)) {
                    result = mh0.b(scope);
                } else {
                    // a hairline width is drawn one pixel wide
                    float widthPx = ds3.i(BorderModifierNode.this.getBorderWidth(), ds3.d.a())
                            ? 1.0F
                            : (float) Math.ceil(scope.P0(BorderModifierNode.this.getBorderWidth()));
                    float minDimension = qva.h(scope.b());
                    // The stroke is capped at half the min dimension, rounded up. For example, a
                    // 10 px width with minDimension 6 gives ceil(3) = 3 px, so halfStroke is 1.5.
                    float strokeWidth = Math.min(widthPx, (float) Math.ceil(minDimension / 2));
                    float halfStroke = strokeWidth / 2;
                    // Inset by half the stroke so that a centred stroke stays inside the bounds.
                    long topLeft = x88.a(halfStroke, halfStroke);
                    long borderSize = vva.a(qva.i(scope.b()) - strokeWidth, qva.g(scope.b()) - strokeWidth);
                    // the border covers the whole area, so it is filled instead of stroked
                    boolean fillArea;
                    // Because of the cap, this is true only when the min dimension is odd. For
                    // example, min 5 gives stroke ceil(2.5) = 3, and 6 > 5.
                    if (2 * strokeWidth > qva.h(scope.b())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }

                    jf8 outline = BorderModifierNode.this.getShape().a(scope.b(), scope.getLayoutDirection(), scope);
                    if (outline instanceof jf8.a) {
                        BorderModifierNode node = BorderModifierNode.this;
                        result = BorderModifierNode.buildRectBorder(node, scope, node.getBrush(), (jf8.a) outline, fillArea, strokeWidth);
                    } else if (outline instanceof jf8.c) {
                        BorderModifierNode node = BorderModifierNode.this;
                        result = BorderModifierNode.buildRoundedBorder(node, scope, node.getBrush(), (jf8.c) outline, topLeft, borderSize, fillArea, strokeWidth);
                    } else {
                        // Any other outline type is rejected with an exception.
                        if (!(outline instanceof jf8.b)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        result = mh0.c(scope, BorderModifierNode.this.getBrush(), topLeft, borderSize, fillArea, strokeWidth);
                    }
                }

                return result;
            }
        }

        this.delegate = M1(androidx.compose.ui.draw.b.a(new BuildBorderDrawResult()));
    }

    @NotNull
    public final ej0 getBrush() {
        return this.brush;
    }

    @NotNull
    public final epa getShape() {
        return this.shape;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBrush(@NotNull ej0 brush) {
        if (!cz5.a(this.brush, brush)) {
            this.brush = brush;
            this.delegate.z0();
        }

    }

    public final void setShape(@NotNull epa shape) {
        if (!cz5.a(this.shape, shape)) {
            this.shape = shape;
            this.delegate.z0();
        }

    }

    public final void setBorderWidth(float width) {
        if (!ds3.i(this.borderWidth, width)) {
            this.borderWidth = width;
            this.delegate.z0();
        }

    }

    /**
     * An outline passing c4a.d is drawn directly as a rounded rectangle. Any other outline is
     * turned into a path stored in the cache.
     */
    private final cv3 buildRoundedBorderContent(yl0 scope, ej0 brush, jf8.c outline, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        cv3 result;
        if (c4a.d(outline.a())) {
            long cornerRadius = outline.a().h();
            hcb stroke = new hcb(strokeWidth, 0.0F, 0, 0, null, 30, null);
            result = scope.e(new DrawRoundRectBorder(fillArea, brush, cornerRadius, strokeWidth / 2, strokeWidth, topLeft, borderSize, stroke));
        } else {
            if (this.cache == null) {
                this.cache = new lh0(null, null, null, null, 15, null);
            }

            lh0 borderCache = this.cache;
            // The cache was just ensured to exist, so this check cannot fail.
            cz5.c(borderCache);
            zl8 borderPath = mh0.a(borderCache.g(), outline.a(), strokeWidth, fillArea);
            result = scope.e(new DrawBorderPath(borderPath, brush));
        }

        return result;
    }

    public static final cv3 buildRoundedBorder(BorderModifierNode node, yl0 scope, ej0 brush, jf8.c outline, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        return node.buildRoundedBorderContent(scope, brush, outline, topLeft, borderSize, fillArea, strokeWidth);
    }

    public static final cv3 buildRectBorder(BorderModifierNode node, yl0 scope, ej0 brush, jf8.a outline, boolean fillArea, float strokeWidth) {
        return node.buildRectBorderContent(scope, brush, outline, fillArea, strokeWidth);
    }

    /**
     * A filled border just fills the outline path. Otherwise a mask is rendered into the cached
     * bitmap, which is then drawn at the path bounds.
     */
    private final cv3 buildRectBorderContent(yl0 scope, ej0 brush, jf8.a outline, boolean fillArea, float strokeWidth) {
        cv3 result;
        if (fillArea) {
            result = scope.e(new FillOutlinePath(outline, brush));
        } else {
            int config;
            de1 colorFilter;
            // a solid colour only needs an alpha mask tinted by a colour filter
            if (brush instanceof s1b) {
                config = mm5.b.a();
                colorFilter = de1.a.c(de1.b, ((s1b) brush).b(), 0, 2, null);
            } else {
                config = mm5.b.b();
                colorFilter = null;
            }

            vp9 pathBounds = outline.a().b();
            if (this.cache == null) {
                this.cache = new lh0(null, null, null, null, 15, null);
            }

            lh0 borderCache = this.cache;
            cz5.c(borderCache);
            // The cached path is reused, so it must be reset before it is combined with the bounds
            // and the outline.
            zl8 maskPath = borderCache.g();
            maskPath.reset();
            maskPath.k(pathBounds);
            maskPath.m(maskPath, outline.a(), km8.a.a());
            vr9<lm5> bitmapRef = new vr9<>();
            // Bounds are rounded up to whole pixels. For example, 10.2 x 4.5 becomes 11 x 5.
            long bitmapSize = ux5.a((int) (float) Math.ceil(pathBounds.n()), (int) (float) Math.ceil(pathBounds.h()));
            lh0 cacheRef = this.cache;
            cz5.c(cacheRef);
            lm5 bitmap = lh0.c(cacheRef);
            wu0 canvas = lh0.a(cacheRef);
            mm5 cachedConfig;
            if (bitmap != null) {
                cachedConfig = mm5.f(bitmap.b());
            } else {
                cachedConfig = null;
            }

            int argbConfig = mm5.b.b();
            // The cached bitmap can be kept if its config is the ARGB one or equals the requested
            // config.
            boolean configCompatible = (cachedConfig == null ? false : mm5.i(cachedConfig.l(), argbConfig))
                    || mm5.h(config, bitmap != null ? mm5.f(bitmap.b()) : null);
            // Reallocate when there is no bitmap or canvas, when the node is larger than the
            // bitmap, or when the config does not fit.
            if (bitmap == null || canvas == null || qva.i(scope.b()) > bitmap.getWidth() || qva.g(scope.b()) > bitmap.getHeight() || !configCompatible) {
                bitmap = nm5.b(tx5.g(bitmapSize), tx5.f(bitmapSize), config, false, null, 24, null);
                lh0.f(cacheRef, bitmap);
                canvas = bv0.a(bitmap);
                lh0.d(cacheRef, canvas);
            }

            // One draw scope is created per cache and then kept.
            xu0 drawScope = lh0.b(cacheRef);
            if (drawScope == null) {
                drawScope = new xu0();
                lh0.e(cacheRef, drawScope);
            }

            long drawSize = ux5.c(bitmapSize);
            xg6 layoutDirection = scope.getLayoutDirection();
            // The shared draw scope is pointed at the bitmap canvas below. Its density, direction,
            // canvas and size are saved here and restored afterwards.
            xu0.a previousParams = drawScope.p();
            si3 previousDensity = previousParams.a();
            xg6 previousLayoutDirection = previousParams.b();
            wu0 previousCanvas = previousParams.c();
            long previousSize = previousParams.d();
            xu0.a drawParams = drawScope.p();
            drawParams.j(scope);
            drawParams.k(layoutDirection);
            drawParams.i(canvas);
            drawParams.l(drawSize);
            canvas.save();
            long clearColor = zd1.b.a();
            lf0.a blendModes = lf0.a;
            // The bitmap is reused, so it is painted over with clearColor before the border is
            // drawn.
            dv3.n(drawScope, clearColor, 0L, drawSize, 0.0F, null, null, blendModes.a(), 58, null);
            // Shift so that the path bounds' top-left lands on the bitmap origin. This is undone
            // after the mask is drawn.
            float translateX = -pathBounds.i();
            float translateY = -pathBounds.l();
            drawScope.R0().a().c(translateX, translateY);
            // Strokes are centred on the path, so doubling the width leaves strokeWidth on each
            // side of the outline.
            dv3.j(drawScope, outline.a(), brush, 0.0F, new hcb(strokeWidth * 2, 0.0F, 0, 0, null, 30, null), null, 0, 52, null);
            // scale the mask slightly up so it covers the stroke's anti-aliased edge
            float scaleX = (qva.i(drawScope.b()) + 1) / qva.i(drawScope.b());
            // For example, a bitmap 20 px wide scales by 21/20 = 1.05 about the pivot.
            float scaleY = (qva.g(drawScope.b()) + 1) / qva.g(drawScope.b());
            long pivot = drawScope.b1();
            tu3 drawContext = drawScope.R0();
            long savedSize = drawContext.b();
            // Save and restore around the scale so that the mask alone is scaled. The saved size
            // is put back afterwards.
            drawContext.c().save();
            drawContext.a().e(scaleX, scaleY, pivot);
            dv3.j(drawScope, maskPath, brush, 0.0F, null, null, blendModes.a(), 28, null);
            drawContext.c().i();
            drawContext.d(savedSize);
            drawScope.R0().a().c(-translateX, -translateY);
            // This pairs with the save before the clear.
            canvas.i();
            xu0.a restoredParams = drawScope.p();
            restoredParams.j(previousDensity);
            restoredParams.k(previousLayoutDirection);
            restoredParams.i(previousCanvas);
            restoredParams.l(previousSize);
            bitmap.a();
            // Holds the bitmap for the draw lambda.
            bitmapRef.c = bitmap;
            // colorFilter is null unless the brush is s1b.
            result = scope.e(new DrawCachedBorderBitmap(pathBounds, bitmapRef, bitmapSize, colorFilter));
        }

        return result;
    }

    /**
     * Calls i1() first, then fills the outline path with the brush on top.
     */
    private static final class FillOutlinePath extends ve6<pec> implements e35<l22, pec> {
        private final jf8.a outline;
        private final ej0 brush;

        FillOutlinePath(jf8.a outline, ej0 brush) {
            super(1);
            this.outline = outline;
            this.brush = brush;
        }

        @Override
        public pec invoke(@NotNull l22 l) {
            l.i1();
            dv3.j(l, outline.a(), brush, 0.0F, null, null, 0, 60, null);
            return pec.a;
        }
    }

    /**
     * Draws the cached border bitmap at the path bounds' top-left, then translates back.
     */
    private static final class DrawCachedBorderBitmap extends ve6<pec> implements e35<l22, pec> {
        private final vp9 pathBounds;
        private final vr9<lm5> bitmapRef;
        private final long bitmapSize;
        private final de1 colorFilter;

        DrawCachedBorderBitmap(vp9 pathBounds, vr9<lm5> bitmapRef, long bitmapSize, de1 colorFilter) {
            super(1);
            this.pathBounds = pathBounds;
            this.bitmapRef = bitmapRef;
            this.bitmapSize = bitmapSize;
            this.colorFilter = colorFilter;
        }

        @Override
        public pec invoke(@NotNull l22 l) {
            l.i1();
            float left = pathBounds.i();
            float top = pathBounds.l();
            l.R0().a().c(left, top);
            dv3.f(l, bitmapRef.c, 0L, bitmapSize, 0L, 0L, 0.0F, null, colorFilter, 0, 0, 890, null);
            l.R0().a().c(-left, -top);
            return pec.a;
        }
    }

    /**
     * Draws a simple rounded-rectangle border in one of three ways: a full fill, a clipped fill
     * for small corners, or an inset stroke.
     */
    private static final class DrawRoundRectBorder extends ve6<pec> implements e35<l22, pec> {
        private final boolean fillArea;
        private final ej0 brush;
        private final long cornerRadius;
        private final float halfStroke;
        private final float strokeWidth;
        private final long topLeft;
        private final long borderSize;
        private final hcb stroke;

        DrawRoundRectBorder(boolean fillArea, ej0 brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, hcb stroke) {
            super(1);
            this.fillArea = fillArea;
            this.brush = brush;
            this.cornerRadius = cornerRadius;
            this.halfStroke = halfStroke;
            this.strokeWidth = strokeWidth;
            this.topLeft = topLeft;
            this.borderSize = borderSize;
            this.stroke = stroke;
        }

        @Override
        public pec invoke(@NotNull l22 l) {
            l.i1();
            if (fillArea) {
                dv3.o(l, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246, null);
            } else if (u42.d(cornerRadius) < halfStroke) {
                // corners too small for a stroke: fill and clip out the inner rectangle
                float inset = strokeWidth;
                float right = qva.i(l.b()) - strokeWidth;
                float bottom = qva.g(l.b()) - strokeWidth;
                int clipOp = f51.a.a();
                tu3 drawContext = l.R0();
                long savedSize = drawContext.b();
                drawContext.c().save();
                drawContext.a().b(inset, inset, right, bottom, clipOp);
                dv3.o(l, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246, null);
                drawContext.c().i();
                drawContext.d(savedSize);
            } else {
                // The corner radius is adjusted by halfStroke to match the inset stroke rectangle.
                dv3.o(l, brush, topLeft, borderSize, mh0.d(cornerRadius, halfStroke), 0.0F, stroke, null, 0, 208, null);
            }
            return pec.a;
        }
    }

    /**
     * Calls i1() first, then fills the prepared border path.
     */
    private static final class DrawBorderPath extends ve6<pec> implements e35<l22, pec> {
        private final zl8 path;
        private final ej0 brush;

        DrawBorderPath(zl8 path, ej0 brush) {
            super(1);
            this.path = path;
            this.brush = brush;
        }

        @Override
        public pec invoke(@NotNull l22 l) {
            l.i1();
            dv3.j(l, path, brush, 0.0F, null, null, 0, 60, null);
            return pec.a;
        }
    }
}
