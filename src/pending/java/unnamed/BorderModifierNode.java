/*
 * Draws a Compose border by handing a builder lambda to a CacheDrawModifierNode delegate. Each
 * build reads the current width, brush and shape through the getters, derives a stroke width, an
 * origin and an inner size, then asks the shape for an outline. The outline's class picks the
 * path: jf8.a goes to buildRectBorder, jf8.c to buildRoundedBorder and jf8.b to mh0.c. The lh0
 * cache is created lazily, shared by the jf8.a and jf8.c paths, and kept across builds. Setters
 * store a changed value and then call z0 on the delegate.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawModifierNode;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Ref.ObjectRef;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ImageBitmapConfig;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Draws a border of the given width and brush around the node's shape. Borders of generic outlines are rendered
 * into a cached bitmap that is reused while it is large enough and has a matching config.
 */
public final class BorderModifierNode extends DelegatingNode {
    /**
     * Created once in the constructor from the builder lambda and never replaced; every setter
     * that changes a value calls its z0.
     */
    @NotNull
    private final CacheDrawModifierNode delegate;

    @NotNull
    private Brush brush;

    @NotNull
    private Shape shape;

    /**
     * Compared with Dp.i rather than ==, both in setBorderWidth and against Dp.d.a() when the
     * builder chooses the one-pixel width.
     */
    private float borderWidth;

    /**
     * Stays null until a build reaches the bitmap branch of buildRectBorderContent or the path
     * branch of buildRoundedBorderContent. After that, every later build reuses the same object
     * together with its path, bitmap, canvas and draw scope.
     */
    @Nullable
    private lh0 cache;

    /**
     * Ignores the marker and forwards the same width, brush and shape to the private constructor.
     */
    public BorderModifierNode(float width, Brush brush, Shape shape, DefaultConstructorMarker marker) {
        this(width, brush, shape);
    }

    /**
     * The fields are assigned before the builder exists. The builder reads them through the
     * getters on each run instead of capturing them, so values changed through the setters apply
     * to the next build.
     */
    private BorderModifierNode(float width, Brush brush, Shape shape) {
        this.borderWidth = width;
        this.brush = brush;
        this.shape = shape;

        final class BuildBorderDrawResult extends Lambda<DrawResult> implements Function1<CacheDrawScope, DrawResult> {
            BuildBorderDrawResult() {
                super(1);
            }

            @Override
            @NotNull
            public final DrawResult invoke(@NotNull CacheDrawScope scope) {
                DrawResult result;
                // The result falls back to mh0.b unless two conditions both hold: scope.P0 of the
                // width is not negative, and qva.h of the size is above zero. A size where qva.h
                // is 0 therefore takes the fallback.
                if (!(scope.P0(BorderModifierNode.this.getBorderWidth()) >= 0.0F && qva.h(scope.b()) > 0.0F)) {
                    result = mh0.b(scope);
                } else {
                    // a hairline width is drawn one pixel wide
                    float widthPx = Dp.i(BorderModifierNode.this.getBorderWidth(), Dp.d.a())
                            ? 1.0F
                            : (float) Math.ceil(scope.P0(BorderModifierNode.this.getBorderWidth()));
                    float minDimension = qva.h(scope.b());
                    // The stroke is clamped to half of minDimension, rounded up. Example: widthPx
                    // 12 with minDimension 15 gives min(12, ceil(7.5) = 8) = 8.
                    float strokeWidth = Math.min(widthPx, (float) Math.ceil(minDimension / 2));
                    float halfStroke = strokeWidth / 2;
                    // Both coordinates come from halfStroke, so strokeWidth 8 gives 4 and 4.
                    long topLeft = x88.a(halfStroke, halfStroke);
                    // Each of the two size values read through qva.i and qva.g loses one full
                    // strokeWidth. Example: 100 and 40 with strokeWidth 8 give 92 and 32.
                    long borderSize = vva.a(qva.i(scope.b()) - strokeWidth, qva.g(scope.b()) - strokeWidth);
                    // the border covers the whole area, so it is filled instead of stroked
                    boolean fillArea;
                    // With an even minDimension the clamp caps 2 * strokeWidth at exactly
                    // minDimension, so fillArea stays false. With an odd one, such as 15 and
                    // strokeWidth 8, 16 > 15 makes it true.
                    if (2 * strokeWidth > qva.h(scope.b())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }

                    // Requested on every build with the current size, layout direction and scope,
                    // so the outline always reflects the shape held at build time.
                    jf8 outline = BorderModifierNode.this.getShape().a(scope.b(), scope.getLayoutDirection(), scope);
                    if (outline instanceof jf8.a) {
                        BorderModifierNode node = BorderModifierNode.this;
                        result = BorderModifierNode.buildRectBorder(node, scope, node.getBrush(), (jf8.a) outline, fillArea, strokeWidth);
                    } else if (outline instanceof jf8.c) {
                        BorderModifierNode node = BorderModifierNode.this;
                        result = BorderModifierNode.buildRoundedBorder(node, scope, node.getBrush(), (jf8.c) outline, topLeft, borderSize, fillArea, strokeWidth);
                    } else {
                        // Any outline class other than the three handled ones throws
                        // NoWhenBranchMatchedException, so a new class needs its own branch here.
                        if (!(outline instanceof jf8.b)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // This branch passes topLeft and borderSize to mh0.c and leaves the lh0
                        // cache untouched.
                        result = mh0.c(scope, BorderModifierNode.this.getBrush(), topLeft, borderSize, fillArea, strokeWidth);
                    }
                }

                return result;
            }
        }

        this.delegate = M1(androidx.compose.ui.draw.b.a(new BuildBorderDrawResult()));
    }

    @NotNull
    public final Brush getBrush() {
        return this.brush;
    }

    @NotNull
    public final Shape getShape() {
        return this.shape;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * An equal brush, by Intrinsics.areEqual, leaves both the field and the delegate untouched.
     * setShape follows the same rule, and setBorderWidth does too, comparing with Dp.i.
     */
    public final void setBrush(@NotNull Brush brush) {
        if (!Intrinsics.areEqual(this.brush, brush)) {
            this.brush = brush;
            this.delegate.z0();
        }

    }

    public final void setShape(@NotNull Shape shape) {
        if (!Intrinsics.areEqual(this.shape, shape)) {
            this.shape = shape;
            this.delegate.z0();
        }

    }

    public final void setBorderWidth(float width) {
        if (!Dp.i(this.borderWidth, width)) {
            this.borderWidth = width;
            this.delegate.z0();
        }

    }

    /**
     * The branch depends on c4a.d of the outline's a(). When true, DrawRoundRectBorder draws with
     * the corner radius from h() and a new hcb of strokeWidth. Otherwise mh0.a builds a Path from
     * the cache's g(), and DrawBorderPath draws it. Only the second branch creates the cache.
     */
    private final DrawResult buildRoundedBorderContent(CacheDrawScope scope, Brush brush, jf8.c outline, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        DrawResult result;
        if (c4a.d(outline.a())) {
            long cornerRadius = outline.a().h();
            hcb stroke = new hcb(strokeWidth, 0.0F, 0, 0, null, 30, null);
            result = scope.e(new DrawRoundRectBorder(fillArea, brush, cornerRadius, strokeWidth / 2, strokeWidth, topLeft, borderSize, stroke));
        } else {
            // Lazy creation is shared with buildRectBorderContent, so whichever runs first creates
            // the single lh0 instance.
            if (this.cache == null) {
                this.cache = new lh0(null, null, null, null, 15, null);
            }

            lh0 borderCache = this.cache;
            Intrinsics.checkNotNull(borderCache);
            Path borderPath = mh0.a(borderCache.g(), outline.a(), strokeWidth, fillArea);
            result = scope.e(new DrawBorderPath(borderPath, brush));
        }

        return result;
    }

    /**
     * A static bridge the builder lambda calls; it forwards unchanged to the private instance
     * method, as buildRectBorder does for buildRectBorderContent.
     */
    public static final DrawResult buildRoundedBorder(BorderModifierNode node, CacheDrawScope scope, Brush brush, jf8.c outline, long topLeft, long borderSize, boolean fillArea, float strokeWidth) {
        return node.buildRoundedBorderContent(scope, brush, outline, topLeft, borderSize, fillArea, strokeWidth);
    }

    public static final DrawResult buildRectBorder(BorderModifierNode node, CacheDrawScope scope, Brush brush, jf8.a outline, boolean fillArea, float strokeWidth) {
        return node.buildRectBorderContent(scope, brush, outline, fillArea, strokeWidth);
    }

    /**
     * A fillArea border draws the outline's path directly through FillOutlinePath. Otherwise the
     * border is painted into a bitmap sized from the path bounds, and DrawCachedBorderBitmap draws
     * that bitmap at the bounds' offset.
     */
    private final DrawResult buildRectBorderContent(CacheDrawScope scope, Brush brush, jf8.a outline, boolean fillArea, float strokeWidth) {
        DrawResult result;
        if (fillArea) {
            result = scope.e(new FillOutlinePath(outline, brush));
        } else {
            int config;
            ColorFilter colorFilter;
            // a solid colour only needs an alpha mask tinted by a colour filter
            if (brush instanceof s1b) {
                // s1b brushes use ImageBitmapConfig.Companion.a() with a ColorFilter built from
                // the brush's b(); every other brush uses Companion.b() with no filter.
                config = ImageBitmapConfig.Companion.a();
                colorFilter = ColorFilter.a.c(ColorFilter.b, ((s1b) brush).b(), 0, 2, null);
            } else {
                config = ImageBitmapConfig.Companion.b();
                colorFilter = null;
            }

            Rect pathBounds = outline.a().b();
            if (this.cache == null) {
                this.cache = new lh0(null, null, null, null, 15, null);
            }

            lh0 borderCache = this.cache;
            Intrinsics.checkNotNull(borderCache);
            // The same Path object lives in the cache across builds. reset() empties it before it
            // is rebuilt from pathBounds and combined with the outline's path; without the reset,
            // earlier builds' geometry would remain.
            Path maskPath = borderCache.g();
            maskPath.reset();
            maskPath.k(pathBounds);
            maskPath.m(maskPath, outline.a(), km8.a.a());
            // DrawCachedBorderBitmap reads this holder's c field at draw time. It is filled only
            // after painting into the bitmap is finished.
            ObjectRef<ImageBitmap> bitmapRef = new ObjectRef<>();
            // Each pathBounds value, n() and h(), is rounded up before the int cast: 10.2 and 4.5
            // become 11 and 5.
            long bitmapSize = ux5.a((int) (float) Math.ceil(pathBounds.n()), (int) (float) Math.ceil(pathBounds.h()));
            lh0 cacheRef = this.cache;
            Intrinsics.checkNotNull(cacheRef);
            ImageBitmap bitmap = lh0.c(cacheRef);
            wu0 canvas = lh0.a(cacheRef);
            ImageBitmapConfig cachedConfig;
            if (bitmap != null) {
                cachedConfig = ImageBitmapConfig.f(bitmap.b());
            } else {
                cachedConfig = null;
            }

            int argbConfig = ImageBitmapConfig.Companion.b();
            // True when the cached bitmap's config equals Companion.b() or equals the requested
            // config. With no cached bitmap, the first test is false and the second compares
            // against null.
            boolean configCompatible = (cachedConfig == null ? false : ImageBitmapConfig.i(cachedConfig.l(), argbConfig))
                    || ImageBitmapConfig.h(config, bitmap != null ? ImageBitmapConfig.f(bitmap.b()) : null);
            // A new bitmap at bitmapSize, plus a new canvas for it, is made in three cases. These
            // are a missing cached piece, a size value from scope.b() exceeding the cached width
            // or height, or configCompatible being false. Otherwise a possibly larger bitmap is
            // reused.
            if (bitmap == null || canvas == null || qva.i(scope.b()) > bitmap.getWidth() || qva.g(scope.b()) > bitmap.getHeight() || !configCompatible) {
                bitmap = nm5.b(tx5.g(bitmapSize), tx5.f(bitmapSize), config, false, null, 24, null);
                lh0.f(cacheRef, bitmap);
                canvas = bv0.a(bitmap);
                lh0.d(cacheRef, canvas);
            }

            xu0 drawScope = lh0.b(cacheRef);
            if (drawScope == null) {
                drawScope = new xu0();
                lh0.e(cacheRef, drawScope);
            }

            long drawSize = ux5.c(bitmapSize);
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            // Captures the draw scope's density, layout direction, canvas and size so they can be
            // written back afterwards. Without that, a reused draw scope would keep pointing at
            // this build's canvas and size.
            xu0.a previousParams = drawScope.p();
            Density previousDensity = previousParams.a();
            LayoutDirection previousLayoutDirection = previousParams.b();
            wu0 previousCanvas = previousParams.c();
            long previousSize = previousParams.d();
            xu0.a drawParams = drawScope.p();
            drawParams.j(scope);
            drawParams.k(layoutDirection);
            drawParams.i(canvas);
            drawParams.l(drawSize);
            // Balanced by canvas.i() once drawing is done. The nested c().save() and c().i() pair
            // around the scaled mask pass sits inside it.
            canvas.save();
            long clearColor = Color.Companion.a();
            BlendMode.Companion blendModes = BlendMode.Companion;
            // Covers the whole drawSize with clearColor under blendModes.a() before any border
            // drawing, because a reused bitmap still holds the previous build's pixels.
            dv3.n(drawScope, clearColor, 0L, drawSize, 0.0F, null, null, blendModes.a(), 58, null);
            // The bounds origin is negated: bounds starting at 20 and 30 give offsets -20 and -30.
            // The opposite signs undo this after the mask pass.
            float translateX = -pathBounds.i();
            float translateY = -pathBounds.l();
            drawScope.R0().a().c(translateX, translateY);
            // The stroke here is doubled, so strokeWidth 8 draws with 16.
            dv3.j(drawScope, outline.a(), brush, 0.0F, new hcb(strokeWidth * 2, 0.0F, 0, 0, null, 30, null), null, 0, 52, null);
            // scale the mask slightly up so it covers the stroke's anti-aliased edge
            float scaleX = (qva.i(drawScope.b()) + 1) / qva.i(drawScope.b());
            // One unit is added before dividing. Example: a 50 by 20 draw size gives 51/50 = 1.02
            // and 21/20 = 1.05.
            float scaleY = (qva.g(drawScope.b()) + 1) / qva.g(drawScope.b());
            long pivot = drawScope.b1();
            tu3 drawContext = drawScope.R0();
            // The saved size is written back with d() after c().i(). That pair must wrap only the
            // scaled mask pass so the scale does not reach later drawing.
            long savedSize = drawContext.b();
            drawContext.c().save();
            drawContext.a().e(scaleX, scaleY, pivot);
            dv3.j(drawScope, maskPath, brush, 0.0F, null, null, blendModes.a(), 28, null);
            drawContext.c().i();
            drawContext.d(savedSize);
            drawScope.R0().a().c(-translateX, -translateY);
            canvas.i();
            // Writes back the four parameters captured before drawing.
            xu0.a restoredParams = drawScope.p();
            restoredParams.j(previousDensity);
            restoredParams.k(previousLayoutDirection);
            restoredParams.i(previousCanvas);
            restoredParams.l(previousSize);
            bitmap.a();
            bitmapRef.c = bitmap;
            result = scope.e(new DrawCachedBorderBitmap(pathBounds, bitmapRef, bitmapSize, colorFilter));
        }

        return result;
    }

    /**
     * Calls i1 on the content scope, then draws the outline's a() path with the brush, using dv3.j
     * defaults for the rest.
     */
    private static final class FillOutlinePath extends Lambda<Unit> implements Function1<ContentDrawScope, Unit> {
        private final jf8.a outline;
        private final Brush brush;

        FillOutlinePath(jf8.a outline, Brush brush) {
            super(1);
            this.outline = outline;
            this.brush = brush;
        }

        @Override
        public Unit invoke(@NotNull ContentDrawScope l) {
            l.i1();
            dv3.j(l, outline.a(), brush, 0.0F, null, null, 0, 60, null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Offsets by the bounds' i() and l(), draws the bitmap from bitmapRef at bitmapSize with
     * colorFilter, then applies the opposite offset. This mirrors the negation used when the
     * bitmap was painted.
     */
    private static final class DrawCachedBorderBitmap extends Lambda<Unit> implements Function1<ContentDrawScope, Unit> {
        private final Rect pathBounds;
        private final ObjectRef<ImageBitmap> bitmapRef;
        private final long bitmapSize;
        private final ColorFilter colorFilter;

        DrawCachedBorderBitmap(Rect pathBounds, ObjectRef<ImageBitmap> bitmapRef, long bitmapSize, ColorFilter colorFilter) {
            super(1);
            this.pathBounds = pathBounds;
            this.bitmapRef = bitmapRef;
            this.bitmapSize = bitmapSize;
            this.colorFilter = colorFilter;
        }

        @Override
        public Unit invoke(@NotNull ContentDrawScope l) {
            l.i1();
            float left = pathBounds.i();
            float top = pathBounds.l();
            l.R0().a().c(left, top);
            dv3.f(l, bitmapRef.c, 0L, bitmapSize, 0L, 0L, 0.0F, null, colorFilter, 0, 0, 890, null);
            l.R0().a().c(-left, -top);
            return Unit.INSTANCE;
        }
    }

    /**
     * There are three cases. fillArea draws the rounded shape without a stroke. A radius whose
     * u42.d value is below halfStroke takes the clipped branch; for example, halfStroke 4 with
     * u42.d of 3 selects it. Anything else strokes at topLeft and borderSize, with the radius
     * passed through mh0.d.
     */
    private static final class DrawRoundRectBorder extends Lambda<Unit> implements Function1<ContentDrawScope, Unit> {
        private final boolean fillArea;
        private final Brush brush;
        private final long cornerRadius;
        private final float halfStroke;
        private final float strokeWidth;
        private final long topLeft;
        private final long borderSize;
        private final hcb stroke;

        DrawRoundRectBorder(boolean fillArea, Brush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, hcb stroke) {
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
        public Unit invoke(@NotNull ContentDrawScope l) {
            l.i1();
            if (fillArea) {
                dv3.o(l, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246, null);
            } else if (u42.d(cornerRadius) < halfStroke) {
                // corners too small for a stroke: fill and clip out the inner rectangle
                float inset = strokeWidth;
                // The inner edges sit one strokeWidth in from each side: a 100 by 40 size with
                // strokeWidth 8 spans 8, 8 to 92, 32.
                float right = qva.i(l.b()) - strokeWidth;
                float bottom = qva.g(l.b()) - strokeWidth;
                int clipOp = f51.a.a();
                tu3 drawContext = l.R0();
                long savedSize = drawContext.b();
                // The state and size are saved here and restored right after the fill, so the clip
                // applies to this fill only.
                drawContext.c().save();
                drawContext.a().b(inset, inset, right, bottom, clipOp);
                dv3.o(l, brush, 0L, 0L, cornerRadius, 0.0F, null, null, 0, 246, null);
                drawContext.c().i();
                drawContext.d(savedSize);
            } else {
                dv3.o(l, brush, topLeft, borderSize, mh0.d(cornerRadius, halfStroke), 0.0F, stroke, null, 0, 208, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls i1, then draws the Path that mh0.a returned for this build with the brush.
     */
    private static final class DrawBorderPath extends Lambda<Unit> implements Function1<ContentDrawScope, Unit> {
        private final Path path;
        private final Brush brush;

        DrawBorderPath(Path path, Brush brush) {
            super(1);
            this.path = path;
            this.brush = brush;
        }

        @Override
        public Unit invoke(@NotNull ContentDrawScope l) {
            l.i1();
            dv3.j(l, path, brush, 0.0F, null, null, 0, 60, null);
            return Unit.INSTANCE;
        }
    }
}
