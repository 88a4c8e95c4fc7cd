/*
 * Draws a VectorComponent with its own alpha and an optional color filter override, and mirrors
 * the drawing horizontally in right-to-left layouts while the active flag is set. The intrinsic
 * size comes from a separate size state, not from the vector. An int counter state is raised by
 * the vector's invalidate callback, and each draw records its value, so the counter rises at most
 * once between draws.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;

public final class DrawableState extends AbstractPainter {
    @NotNull
    private final VectorComponent delegate;
    /**
     * Packed size returned as the intrinsic size; it stays zero until setSize is called.
     */
    @NotNull
    private final MutableState sizeState = FlowBuildersKt.mutableStateOfDefault(Size2.fromPacked(Size2.Companion.getZero()), null, 2, null);
    @NotNull
    private final MutableState activeState = FlowBuildersKt.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
    /**
     * Raised by the invalidate callback; it starts at 0.
     */
    @NotNull
    private final MutableIntState counterState;
    @Nullable
    private ColorFilterProvider colorFilterOverride;
    private float alpha;
    /**
     * Counter value seen at the end of the last draw. It is -1 before the first draw and cannot
     * equal the counter's initial 0, so invalidations before any draw raise nothing.
     */
    private int lastValue;
    public static final int MAX_COUNT = 8;

    public DrawableState() {
        this(null, 1, null);
    }

    /**
     * These static accessors let the inner callback class reach the private counter and lastValue.
     */
    public static final int getLastValue(DrawableState drawableState) {
        return drawableState.lastValue;
    }

    public static final int getCurrentValue(DrawableState drawableState) {
        return drawableState.readCounter();
    }

    public static final void setCurrentValue(DrawableState drawableState, int value) {
        drawableState.writeCounter(value);
    }

    private final int readCounter() {
        return counterState.getIntValue();
    }

    private final void writeCounter(int value) {
        counterState.setIntValue(value);
    }

    @Override
    protected boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    protected boolean applyColorFilter(@Nullable ColorFilterProvider colorFilter) {
        colorFilterOverride = colorFilter;
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        return getSize();
    }

    @Override
    protected void onDraw(@NotNull CanvasDrawScope drawScope) {
        VectorComponent delegate = this.delegate;
        ColorFilterProvider colorFilter = colorFilterOverride;
        // The override set through applyColorFilter wins; the vector's own filter is used only
        // while the override is null.
        if (colorFilter == null) {
            colorFilter = delegate.getColorFilter();
        }
        // Mirror horizontally around the center for right-to-left layouts
        if (isActive() && drawScope.getLayoutDirection() == TextDirection3.Rtl) {
            long center = drawScope.getCenter();
            DrawContext drawContext = drawScope.getDrawContext();
            long previous = drawContext.getSize();
            // save and restore undo the flip on the canvas, and the size saved before the
            // transform is put back after drawing.
            drawContext.getCanvas().save();
            drawContext.getTransform().scale(-1.0F, 1.0F, center);
            delegate.draw(drawScope, alpha, colorFilter);
            drawContext.getCanvas().restore();
            drawContext.setSize(previous);
        } else {
            delegate.draw(drawScope, alpha, colorFilter);
        }
        // Recording the counter here re-arms the invalidate callback for the next change.
        lastValue = readCounter();
    }

    public final boolean isActive() {
        return ((Boolean) activeState.getValue()).booleanValue();
    }

    public final long getSize() {
        return ((Size2) sizeState.getValue()).getPackedValue();
    }

    public final void setActive(boolean active) {
        activeState.setValue(active);
    }

    /**
     * A non-null override from applyColorFilter is still what onDraw uses in place of this filter.
     */
    public final void setPainter(@Nullable ColorFilterProvider painter) {
        delegate.setIntrinsicColorFilter(painter);
    }

    public final void setName(@NotNull String name) {
        delegate.setName(name);
    }

    public final void setSize(long size) {
        sizeState.setValue(Size2.fromPacked(size));
    }

    /**
     * Changes the vector's viewport size, not the size state read by getIntrinsicSize.
     */
    public final void setBlendedSize(long size) {
        delegate.setViewportSize(size);
    }

    public DrawableState(@NotNull GroupComponent source) {
        VectorComponent delegate = new VectorComponent(source);
        final class IncrementAction extends Lambda implements Function0 {
            IncrementAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                increment();
                return Unit.INSTANCE;
            }

            public final void increment() {
                // After a draw records 0, one invalidate raises the counter to 1; further
                // invalidates see 0 against 1 and do nothing until the next draw records 1.
                if (DrawableState.getLastValue(DrawableState.this) == DrawableState.getCurrentValue(DrawableState.this)) {
                    DrawableState drawableState = DrawableState.this;
                    DrawableState.setCurrentValue(drawableState, DrawableState.getCurrentValue(drawableState) + 1);
                }
            }
        }
        delegate.setInvalidateCallback(new IncrementAction());
        this.delegate = delegate;
        this.counterState = ResourceProvider.createForIndex(0);
        this.alpha = 1.0F;
        this.lastValue = -1;
    }

    public DrawableState(GroupComponent source, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask means no source was given, so a new empty GroupComponent takes its place;
        // the no-argument constructor relies on this.
        this((mask & 1) != 0 ? new GroupComponent() : source);
    }
}
