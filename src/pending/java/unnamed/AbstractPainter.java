/*
 * Base class for drawable content. draw() syncs alpha, colour filter and layout direction into
 * cached fields, shifts the canvas to the requested size, and calls the subclass's onDraw. Each
 * setter first offers the change to a protected apply hook; when the hook returns false, the base
 * class falls back to an off-screen layer drawn through a lazily created Paint. State persists
 * between draws, so a setter does nothing when the new value equals the stored one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Paint;

public abstract class AbstractPainter {
    /**
     * Starts at 1.0 with no filter and Ltr, so a first draw with those values touches neither the
     * Paint nor the layer flag.
     */
    private float alpha = 1.0f;
    @Nullable
    private ColorFilterProvider colorFilter;
    @NotNull
    private LayoutDirection layoutDirection = LayoutDirection.Ltr;
    @Nullable
    private Paint painter;
    /**
     * When true, draw() routes onDraw through saveLayer with the Paint that carries alpha and
     * filter.
     */
    private boolean useLayer;
    @NotNull
    private final Function1<CanvasDrawScope, Unit> drawLambda;

    public AbstractPainter() {
        final class DrawBlock extends Lambda implements Function1 {
            DrawBlock() {
                super(1);
            }

            public final void invoke(@NotNull CanvasDrawScope canvasDrawScope) {
                AbstractPainter.this.onDraw(canvasDrawScope);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((CanvasDrawScope) obj);
                return Unit.INSTANCE;
            }
        }
        this.drawLambda = new DrawBlock();
    }

    private final void setAlpha(float f) {
        if (this.alpha == f) {
            return;
        }
        if (!applyAlpha(f)) {
            // Full opacity needs no layer; an existing Paint is reset to 1.0 but kept for reuse.
            if (f == 1.0f) {
                Paint layerPaint = this.painter;
                if (layerPaint != null) {
                    layerPaint.setAlpha(f);
                }
                this.useLayer = false;
            } else {
                ensurePainter().setAlpha(f);
                this.useLayer = true;
            }
        }
        this.alpha = f;
    }

    private final void setColorFilter(ColorFilterProvider colorFilterProvider) {
        if (Intrinsics.areEqual(this.colorFilter, colorFilterProvider)) {
            return;
        }
        if (!applyColorFilter(colorFilterProvider)) {
            if (colorFilterProvider == null) {
                Paint layerPaint = this.painter;
                if (layerPaint != null) {
                    layerPaint.setColorFilter(null);
                }
                this.useLayer = false;
            } else {
                ensurePainter().setColorFilter(colorFilterProvider);
                this.useLayer = true;
            }
        }
        this.colorFilter = colorFilterProvider;
    }

    private final void setLayoutDirection(LayoutDirection layoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            // The hook's result is ignored here; only the stored direction is updated.
            applyLayoutDirection(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
    }

    public abstract long getIntrinsicSize();

    /**
     * Subclasses return true when they apply the alpha themselves, which keeps the base class from
     * creating a layer for it.
     */
    protected boolean applyAlpha(float f) {
        return false;
    }

    protected boolean applyColorFilter(@Nullable ColorFilterProvider colorFilterProvider) {
        return false;
    }

    protected boolean applyLayoutDirection(@NotNull LayoutDirection layoutDirection) {
        return false;
    }

    private final Paint ensurePainter() {
        Paint layerPaint = this.painter;
        if (layerPaint != null) {
            return layerPaint;
        }
        Paint paint = PaintFactory.create();
        this.painter = paint;
        return paint;
    }

    public final void draw(@NotNull CanvasDrawScope canvasDrawScope, long size, float alpha, @Nullable ColorFilterProvider colorFilter) {
        setAlpha(alpha);
        setColorFilter(colorFilter);
        setLayoutDirection(canvasDrawScope.getLayoutDirection());
        // Each inset is how much the scope exceeds the requested size in one component, for
        // example scope 100 against size 60 gives 40. It is removed from the far edge, so drawing
        // stays anchored at the origin.
        float widthInset = Size.i(canvasDrawScope.getSize()) - Size.i(size);
        float heightInset = Size.g(canvasDrawScope.getSize()) - Size.g(size);
        canvasDrawScope.getDrawContext().getTransform().inset(0.0f, 0.0f, widthInset, heightInset);
        // Nothing is drawn when alpha is zero or either size component is not positive, but the
        // inset is still undone below.
        if (alpha > 0.0f && Size.i(size) > 0.0f && Size.g(size) > 0.0f) {
            if (this.useLayer) {
                Rect bounds = RectFactory.fromOffsetAndSize(Offset.Companion.c(), GeometryKt.Size(Size.i(size), Size.g(size)));
                DrawingCanvas canvas = canvasDrawScope.getDrawContext().getCanvas();
                Paint layerPaint = ensurePainter();
                try {
                    canvas.saveLayer(bounds, layerPaint);
                    onDraw(canvasDrawScope);
                } finally {
                    canvas.restore();
                }
            } else {
                onDraw(canvasDrawScope);
            }
        }
        // Reverses the inset with negated amounts, restoring the transform for whatever the caller
        // draws next.
        canvasDrawScope.getDrawContext().getTransform().inset(-0.0f, -0.0f, -widthInset, -heightInset);
    }

    protected abstract void onDraw(@NotNull CanvasDrawScope canvasDrawScope);
}
