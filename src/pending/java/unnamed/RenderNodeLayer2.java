/*
 * Implements a Compose graphics layer on top of a platform render node. draw copies changed layer
 * properties (scale, alpha, translation, elevation, shadow colors, rotation, pivot, clipping) from
 * a graphics scope into the node; finish records the draw block into the node's display list when
 * the layer is invalidated or the list is missing; drawInto replays that list or, on a software
 * canvas, draws directly through the cached matrix. The isInvalidated flag is shared by these
 * paths and changes only through setInvalidated, which reports each change to the owner view. A
 * MatrixCache fed by GET_MATRIX holds the node's transform, is reset when position, size or
 * transform properties change, and is read by transformPoint, getMatrix, getInverseMatrix and
 * setClipRect. destroy discards the display list and drops both callbacks; updateDisplayList makes
 * the layer usable again with new ones.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.platform.AndroidComposeView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.RenderNodeApi29;
import androidx.compose.ui.unit.Density;

public final class RenderNodeLayer2 implements GraphicsLayer {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    @NotNull
    private static final Function2<RenderNodeApi29, Matrix, Unit> GET_MATRIX;
    /**
     * Set by destroy and cleared by updateDisplayList; while true, invalidate does nothing.
     */
    private boolean isDestroyed;
    /**
     * True when the last hardware draw found a positive elevation; draw calls the parent
     * invalidation block only while this is false.
     */
    private boolean isDrawingLayer;
    private boolean isInvalidated;
    @Nullable
    private Paint layerPaint;
    @NotNull
    private final AndroidComposeView ownerView;
    @NotNull
    private final CanvasHolder canvasHolder;
    @Nullable
    private Function0<Unit> invalidateBlock;
    @Nullable
    private Function1<? super DrawContext, Unit> drawBlock;
    /**
     * Holds the previous call's flags, which the next draw ORs in, so each change is written to
     * the node on two consecutive calls.
     */
    private int dirtyFlags;
    @NotNull
    private final OutlineResolver outlineResolver;
    @NotNull
    private final MatrixCache<RenderNodeApi29> matrixCache;
    /**
     * Packed transform origin, reset to the default by the constructor and by updateDisplayList.
     */
    private long transformOrigin;
    @NotNull
    private final RenderNodeApi29 renderNode;

    public RenderNodeLayer2(@NotNull AndroidComposeView androidComposeView, @NotNull Function1<? super DrawContext, Unit> drawBlock, @NotNull Function0<Unit> invalidateParentLayer) {
        this.ownerView = androidComposeView;
        this.drawBlock = drawBlock;
        this.invalidateBlock = invalidateParentLayer;
        this.outlineResolver = new OutlineResolver(this.ownerView.getDensity());
        this.matrixCache = new MatrixCache<>(GET_MATRIX);
        this.canvasHolder = new CanvasHolder();
        this.transformOrigin = TransformOrigin.Companion.a();

        RenderNodeApi29 renderNode;
        // API 29 and later use RenderNodeLayer, older versions RenderNodeLayer3, both behind the
        // RenderNodeApi29 type.
        if (Build.VERSION.SDK_INT >= 29) {
            renderNode = new RenderNodeLayer(this.ownerView);
        } else {
            renderNode = new RenderNodeLayer3(this.ownerView);
        }
        renderNode.setHasOverlappingRendering(true);
        // Bounds clipping starts off; draw turns it on only when the scope clips with the shape
        // equal to ClipMode.getClip().
        renderNode.setClipToBounds(false);
        this.renderNode = renderNode;
    }

    private void drawOutline(DrawContext drawContext) {
        if (this.renderNode.getClipToOutline() || this.renderNode.getClipToBounds()) {
            this.outlineResolver.draw(drawContext);
        }
    }

    private void setInvalidated(boolean value) {
        // Owner notifications happen only on real transitions, never when the flag is set to its
        // current value.
        if (value != this.isInvalidated) {
            this.isInvalidated = value;
            this.ownerView.i0(this, value);
        }
    }

    private void invalidateOwner() {
        // From API 26 only descendants are invalidated through ViewInvalidator; earlier versions
        // invalidate the whole owner view.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewInvalidator.INSTANCE.invalidateDescendants(this.ownerView);
        } else {
            this.ownerView.invalidate();
        }
    }

    @Override
    public boolean isInside(long pointInRect) {
        var x = OffsetUtils.getX(pointInRect);
        var y = OffsetUtils.getY(pointInRect);
        // With bounds clipping the point must lie in [0, width) by [0, height); e.g. with width
        // 100, x = 0 is inside and x = 100 outside.
        if (this.renderNode.getClipToBounds()) {
            return 0.0f <= x ? x < (float)this.renderNode.getWidth() ? 0.0f <= y ? y < (float)this.renderNode.getHeight() : false : false : false;
        }
        if (this.renderNode.getClipToOutline()) {
            return this.outlineResolver.isInOutline(pointInRect);
        }
        // With neither clip flag set, every point counts as inside.
        return true;
    }

    @Override
    public void drawInto(@NotNull DrawContext canvas) {
        Canvas nativeCanvas = CanvasFactory.toCanvas(canvas);
        boolean isHardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        // On a hardware canvas, finish brings the display list up to date and the node replays it.
        if (isHardwareAccelerated) {
            this.finish();
            // A positive elevation makes this a drawing layer, and the replay is then bracketed by
            // canvas.close() and canvas.finish().
            isHardwareAccelerated = this.renderNode.getElevation() > 0.0f;
            this.isDrawingLayer = isHardwareAccelerated;
            if (isHardwareAccelerated) {
                canvas.close();
            }
            this.renderNode.drawInto(nativeCanvas);
            if (this.isDrawingLayer) {
                canvas.finish();
            }
            return;
        }
        // Software path: the layer is drawn directly, offset to the node's top-left corner and
        // transformed by the cached matrix.
        float left = this.renderNode.getLeft();
        float top = this.renderNode.getTop();
        float right = this.renderNode.getRight();
        float bottom = this.renderNode.getBottom();
        // Alpha below 1 needs an offscreen layer over the node's bounds so the whole content fades
        // as one; otherwise a plain save is enough.
        if (this.renderNode.getAlpha() < 1.0f) {
            var layerPaint = this.layerPaint;
            if (layerPaint == null) {
                layerPaint = PaintFactory.create();
                this.layerPaint = layerPaint;
            }
            layerPaint.setAlpha(this.renderNode.getAlpha());
            nativeCanvas.saveLayer(left, top, right, bottom, layerPaint.getNativePaint());
        } else {
            canvas.save();
        }
        canvas.moveTo(left, top);
        canvas.transform(this.matrixCache.calculateMatrix(this.renderNode));
        this.drawOutline(canvas);
        var drawBlock = this.drawBlock;
        if (drawBlock != null) {
            drawBlock.invoke(canvas);
        }
        canvas.restore();
        // A direct software draw counts as fresh content, so the flag is cleared without recording
        // a display list.
        this.setInvalidated(false);
    }

    @Override
    public void updateDisplayList(@NotNull Function1<? super DrawContext, Unit> drawBlock, @NotNull Function0<Unit> invalidateParentLayer) {
        // Resets the layer to a live, unclipped-origin state so it can be reused after destroy
        // with the new callbacks.
        this.setInvalidated(false);
        this.isDestroyed = false;
        this.isDrawingLayer = false;
        this.transformOrigin = TransformOrigin.Companion.a();
        this.drawBlock = drawBlock;
        this.invalidateBlock = invalidateParentLayer;
    }

    @Override
    public void updatePivot(long pivot) {
        int height = IntSizeUtils.unpackHeight(pivot);
        int width = IntSizeUtils.unpackWidth(pivot);
        this.renderNode.setPivotX(TransformOrigin.f(this.transformOrigin) * (float)height);
        this.renderNode.setPivotY(TransformOrigin.g(this.transformOrigin) * (float)width);

        // setPosition reports whether the bounds changed; only then are the outline size, outline,
        // layer invalidation and matrix cache refreshed.
        if (this.renderNode.setPosition(this.renderNode.getLeft(), this.renderNode.getTop(), this.renderNode.getLeft() + height, this.renderNode.getTop() + width)) {
            this.outlineResolver.setSize(SizeFactory.packOffset((float)height, (float)width));
            this.renderNode.setOutline(this.outlineResolver.getClipOutline());
            this.invalidate();
            this.matrixCache.reset();
        }
    }

    @Override
    public void destroy() {
        // Discards the display list only when the node holds a valid one.
        if (this.renderNode.isValid()) {
            this.renderNode.discardDisplayList();
        }
        this.drawBlock = null;
        this.invalidateBlock = null;
        this.isDestroyed = true;
        this.setInvalidated(false);
        this.ownerView.p0();
        this.ownerView.n0(this);
    }

    @Override
    public void move(long position) {
        var left = this.renderNode.getLeft();
        var top = this.renderNode.getTop();
        var x = IntOffsetUtils.getWidth(position);
        var y = IntOffsetUtils.getHeight(position);
        // Offsets are applied as deltas, e.g. left 10 and new x 25 shifts the node by 15; with no
        // change nothing is invalidated and the cache is kept.
        if (left != x || top != y) {
            if (left != x) {
                this.renderNode.offsetLeftAndRight(x - left);
            }
            if (top != y) {
                this.renderNode.offsetTopAndBottom(y - top);
            }
            // A move changes only where the node is drawn, so the owner is invalidated but
            // isInvalidated stays as it was and finish does not re-record.
            this.invalidateOwner();
            this.matrixCache.reset();
        }
    }

    @Override
    public void draw(@NotNull ReusableGraphicsLayerScope graphicsScope, @NotNull LayoutDirection layoutDirection, @NotNull Density density) {
        // E.g. flags 0x4 now and 0x1 from the last call give 0x5, so both alpha and scale X are
        // written.
        int dirtyFlags = graphicsScope.k() | this.dirtyFlags;
        // 0x1000: the transform origin changed
        int transformOriginDirty = dirtyFlags & 0x1000;
        if (transformOriginDirty != 0) {
            // Stored first so the pivot update further down uses the new origin.
            this.transformOrigin = graphicsScope.i0();
        }
        boolean clipToOutline = this.renderNode.getClipToOutline();
        int unclippedNow = 0;
        // Captures, before any change, whether outline clipping was on while the resolver could
        // not clip; compared with the state after the update to pick how to invalidate.
        int unclippedRendering = clipToOutline && !this.outlineResolver.canClip() ? 1 : 0;
        if ((dirtyFlags & 1) != 0) {
            this.renderNode.setScaleX(graphicsScope.v0());
        }
        if ((dirtyFlags & 2) != 0) {
            this.renderNode.setScaleY(graphicsScope.g1());
        }
        if ((dirtyFlags & 4) != 0) {
            this.renderNode.setAlpha(graphicsScope.c());
        }
        if ((dirtyFlags & 8) != 0) {
            this.renderNode.setTranslationX(graphicsScope.U0());
        }
        if ((dirtyFlags & 0x10) != 0) {
            this.renderNode.setTranslationY(graphicsScope.N0());
        }
        if ((dirtyFlags & 0x20) != 0) {
            this.renderNode.setElevation(graphicsScope.m());
        }
        if ((dirtyFlags & 0x40) != 0) {
            this.renderNode.setAmbientShadowColor(ClipUtils.toArgb(graphicsScope.e()));
        }
        if ((dirtyFlags & 0x80) != 0) {
            this.renderNode.setSpotShadowColor(ClipUtils.toArgb(graphicsScope.p()));
        }
        if ((dirtyFlags & 0x400) != 0) {
            this.renderNode.setRotation(graphicsScope.S());
        }
        if ((dirtyFlags & 0x100) != 0) {
            this.renderNode.setRotationX(graphicsScope.W0());
        }
        if ((dirtyFlags & 0x200) != 0) {
            this.renderNode.setRotationY(graphicsScope.N());
        }
        if ((dirtyFlags & 0x800) != 0) {
            this.renderNode.setCameraDistance(graphicsScope.e0());
        }
        if (transformOriginDirty != 0) {
            // The pivot scales the stored origin by the node's current width and height.
            this.renderNode.setPivotX(TransformOrigin.f(this.transformOrigin) * this.renderNode.getWidth());
            this.renderNode.setPivotY(TransformOrigin.g(this.transformOrigin) * this.renderNode.getHeight());
        }
        boolean clip;
        // clip is true when graphicsScope.f() holds and n() differs from ClipMode.getClip(); the
        // equal case sets bounds clipping instead, so the two clip flags never both become true
        // here.
        if (graphicsScope.f() && graphicsScope.n() != ClipMode.getClip()) {
            clip = true;
        } else {
            clip = false;
        }
        // 0x6000 covers bits 0x2000 and 0x4000; either one rewrites both clip flags together.
        if ((dirtyFlags & 0x6000) != 0) {
            this.renderNode.setClipToOutline(clip);
            this.renderNode.setClipToBounds(graphicsScope.f() && graphicsScope.n() == ClipMode.getClip());
        }
        if ((0x20000 & dirtyFlags) != 0) {
            RenderNodeApi29 renderNode = this.renderNode;
            graphicsScope.l();
            renderNode.setRenderEffect(null);
        }
        if ((0x8000 & dirtyFlags) != 0) {
            this.renderNode.setCompositingStrategy(graphicsScope.i());
        }
        // The resolver's return value feeds the invalidation choice below.
        boolean value = this.outlineResolver.update(graphicsScope.n(), graphicsScope.c(), clip, graphicsScope.m(), layoutDirection, density);
        if (this.outlineResolver.isDirty()) {
            this.renderNode.setOutline(this.outlineResolver.getClipOutline());
        }
        if (clip && !this.outlineResolver.canClip()) {
            unclippedNow = 1;
        }
        // If the unclipped state is unchanged and either no unclipped outline exists or the
        // resolver returned false, only the owner is invalidated; otherwise the layer is marked so
        // finish re-records its display list.
        if (unclippedRendering == unclippedNow && (unclippedNow == 0 || !value)) {
            this.invalidateOwner();
        } else {
            this.invalidate();
        }
        // A node with a shadow that was not drawn as a drawing layer asks the parent layer to
        // redraw through invalidateBlock.
        if (!this.isDrawingLayer && this.renderNode.getElevation() > 0.0f) {
            Function0<Unit> invalidateBlock = this.invalidateBlock;
            if (invalidateBlock != null) {
                invalidateBlock.invoke();
            }
        }
        // Properties that affect the transformation matrix
        if ((dirtyFlags & 0x1f1b) != 0) {
            // 0x1f1b holds bits 0x1, 0x2, 0x8, 0x10 and 0x100 through 0x1000 (scale, translation,
            // rotation, camera distance, transform origin); alpha, elevation and shadow-color
            // changes keep the cached matrix.
            this.matrixCache.reset();
        }
        this.dirtyFlags = graphicsScope.k();
    }

    @Override
    public void invalidate() {
        // Repeated calls cause one owner invalidation until the flag is cleared, and none at all
        // after destroy.
        if (!this.isInvalidated && !this.isDestroyed) {
            this.ownerView.invalidate();
            this.setInvalidated(true);
        }
    }

    @Override
    public void finish() {
        // Records only when the content is stale or the node has no valid display list, e.g. right
        // after creation or after destroy discarded it.
        if (this.isInvalidated || !this.renderNode.isValid()) {
            // A clip path is passed only when outline clipping is on but the resolver cannot clip
            // with the outline itself.
            ClipPath clipPath = this.renderNode.getClipToOutline() && !this.outlineResolver.canClip() ? this.outlineResolver.getPath() : null;
            var drawBlock = this.drawBlock;
            if (drawBlock != null) {
                this.renderNode.record(this.canvasHolder, clipPath, drawBlock);
            }
            // Cleared even when no draw block exists, as after destroy.
            this.setInvalidated(false);
        }
    }

    @Override
    public long transformPoint(long localPosition, boolean inverse) {
        long localToScreen;
        if (inverse) {
            float[] inverseMatrix = this.matrixCache.getCachedMatrix(this.renderNode);
            if (inverseMatrix == null) {
                // With no inverse available, the point maps to the zero offset.
                localToScreen = OffsetUtils.Companion.getZero();
            } else {
                localToScreen = Matrix4Utils.mapPoint(inverseMatrix, localPosition);
            }
        } else {
            localToScreen = Matrix4Utils.mapPoint(this.matrixCache.calculateMatrix(this.renderNode), localPosition);
        }
        return localToScreen;
    }

    @Override
    public void getMatrix(@NotNull float[] matrix) {
        var calculatedMatrix = this.matrixCache.calculateMatrix(this.renderNode);

        Matrix4Utils.copy(matrix, calculatedMatrix);
    }

    @Override
    public void getInverseMatrix(@NotNull float[] matrix) {
        var matrixCache = this.matrixCache.getCachedMatrix(this.renderNode);

        // With no inverse available, the caller's array is left unchanged.
        if (matrixCache != null) {
            Matrix4Utils.copy(matrix, matrixCache);
        }
    }

    @Override
    public void setClipRect(@NotNull MutableRect rect, boolean inverse) {
        if (inverse) {
            float[] cachedMatrix = this.matrixCache.getCachedMatrix(renderNode);
            if (cachedMatrix == null) {
                // With no inverse available, the rectangle collapses to an empty one at the
                // origin.
                rect.set(0.0F, 0.0F, 0.0F, 0.0F);
            } else {
                Matrix4Utils.mapRect(cachedMatrix, rect);
            }
        } else {
            Matrix4Utils.mapRect(matrixCache.calculateMatrix(renderNode), rect);
        }
    }

    static {
        $stable = 8;
        GET_MATRIX = GetMatrix.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
