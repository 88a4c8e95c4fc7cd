/*
 * Density and layout scope that answers unit conversions and font scale from a swappable
 * DrawCacheParams, and stores a draw block created on demand. Conversions are delegated to
 * FontScalingDefaults and ShapeDefaults with this object as the receiver, so they read density
 * through getDensity and getFontScale. Until setDensityScope is called, every read goes to
 * EmptyDrawCacheParams.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.DrawResult;

public final class DensityLayoutScope implements Shape {
    @NotNull
    private DrawCacheParams densityScope;
    @Nullable
    private DrawResult layoutBlock;

    // provides the density and layout direction relevant to this scope.
    public DensityLayoutScope() {
        // Starts from the shared empty parameters, so reads made before setDensityScope do not hit
        // a null field.
        densityScope = EmptyDrawCacheParams.INSTANCE;
    }

    @Override
    public long dpToSp(float $this$toSp) {
        return FontScalingDefaults.dpToSp(this, $this$toSp);
    }

    @Override
    public long sizeToDpSize(long $this$toDpSize) {
        return ShapeDefaults.sizeToDpSize(this, $this$toDpSize);
    }

    @Override
    public float spToDp(long $this$toDp) {
        return FontScalingDefaults.spToDp(this, $this$toDp);
    }

    @Override
    public float pxToDp(float $this$toPx) {
        return ShapeDefaults.pxToDp(this, $this$toPx);
    }

    @Override
    public float getFontScale() {
        // Font scale and density are read from the current scope's density object on each call, so
        // swapping the scope changes every later conversion.
        return densityScope.getDensity().getFontScale();
    }

    @Override
    public float dpToPx(float $this$toSize) {
        return ShapeDefaults.dpToPx(this, $this$toSize);
    }

    @Override
    public long pxToSp(float $this$dpToSize) {
        return ShapeDefaults.pxToSp(this, $this$dpToSize);
    }

    @Override
    public int roundSpToPx(long $this$toIntPx) {
        return ShapeDefaults.roundSpToPx(this, $this$toIntPx);
    }

    @Override
    public int roundDpToPx(float $this$roundToPx) {
        return ShapeDefaults.roundDpToPx(this, $this$roundToPx);
    }

    public final long getMaxSize() {
        // Returns the scope's size as the packed long it stores, unchanged.
        return densityScope.getSize();
    }

    @Override
    public float spToPx(long $this$toDpSize) {
        return ShapeDefaults.spToPx(this, $this$toDpSize);
    }

    @Override
    public float intPxToDp(int $this$toDp) {
        return ShapeDefaults.intPxToDp(this, $this$toDp);
    }

    @Override
    public long dpSizeToSize(long $this$this_$receiver) {
        return ShapeDefaults.dpSizeToSize(this, $this$this_$receiver);
    }

    @NotNull
    public final DrawResult createLayoutNode(@NotNull final Function1<? super Refreshable, Unit> block) {
        // Wraps the block in a new DrawResult, keeps it as the layout block in place of any
        // previous one, and returns that same instance.
        return layoutBlock = new DrawResult(block);
    }

    public final void setDensityScope(@NotNull DrawCacheParams value) {
        this.densityScope = value;
    }

    @Override
    public float getDensity() {
        return densityScope.getDensity().getDensity();
    }

    @NotNull
    public final LayoutDirection getLayoutDirection() {
        return densityScope.getLayoutDirection();
    }

    @Nullable
    public final DrawResult getLayoutBlock() {
        return this.layoutBlock;
    }

    public final void setLayoutBlock(@Nullable DrawResult contained) {
        this.layoutBlock = contained;
    }
}
