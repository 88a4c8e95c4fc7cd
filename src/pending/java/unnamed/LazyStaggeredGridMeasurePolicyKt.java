/*
 * Builds, and keeps in the composition, the measure function for a staggered grid, rebuilding it
 * only when one of eight inputs changes. Three padding helpers map contentPadding onto the grid's
 * axes: space before and after the items on the main axis, and the start edge on the cross axis,
 * following orientation, reverseLayout and layout direction. On each measure the function resolves
 * the slots, writes slots, orientation and span provider into the state, converts paddings and
 * spacing to pixels, and works out the available main-axis size and the content offset. It then
 * hands everything to StaggeredGridMeasure.measure and applies the result to the state before
 * returning it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.DpKt;

public final class LazyStaggeredGridMeasurePolicyKt {

    /**
     * Cross-axis start padding: for a vertical grid the start edge, which depends on layout
     * direction, and for a horizontal grid the top edge. reverseLayout plays no part.
     */
    private static final float startPadding(ContentPadding contentPadding, Orientation2 orientation, TextDirection3 layoutDirection) {
        float padding;
        switch (orientation) {
            case Vertical:
                padding = PaddingKt.calculateStartPadding(contentPadding, layoutDirection);
                break;
            case Horizontal:
                padding = contentPadding.getTop();
                break;
            // Both orientations are handled above; this branch covers only an unexpected value.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return padding;
    }

    /**
     * Public bridges to the private padding helpers, called from the measure function's local
     * class.
     */
    public static final float access$startPadding(ContentPadding contentPadding, Orientation2 orientation, TextDirection3 layoutDirection) {
        return startPadding(contentPadding, orientation, layoutDirection);
    }

    public static final float access$beforePadding(ContentPadding contentPadding, Orientation2 orientation, boolean reverseLayout, TextDirection3 layoutDirection) {
        return beforePadding(contentPadding, orientation, reverseLayout, layoutDirection);
    }

    public static final float access$afterPadding(ContentPadding contentPadding, Orientation2 orientation, boolean reverseLayout, TextDirection3 layoutDirection) {
        return afterPadding(contentPadding, orientation, reverseLayout, layoutDirection);
    }

    /**
     * Main-axis padding before the first item: top for a vertical grid and start for a horizontal
     * one, swapped to bottom and end when reverseLayout is true.
     */
    private static final float beforePadding(ContentPadding contentPadding, Orientation2 orientation, boolean reverseLayout, TextDirection3 layoutDirection) {
        float padding;
        switch (orientation) {
            case Vertical:
                padding = reverseLayout ? contentPadding.getBottom() : contentPadding.getTop();
                break;
            case Horizontal:
                padding = reverseLayout ? PaddingKt.calculateEndPadding(contentPadding, layoutDirection) : PaddingKt.calculateStartPadding(contentPadding, layoutDirection);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return padding;
    }

    /**
     * Mirror of beforePadding. Example: vertical, top 8, bottom 16 and reverseLayout true give
     * before 16 and after 8.
     */
    private static final float afterPadding(ContentPadding contentPadding, Orientation2 orientation, boolean reverseLayout, TextDirection3 layoutDirection) {
        float padding;
        switch (orientation) {
            case Vertical:
                padding = reverseLayout ? contentPadding.getTop() : contentPadding.getBottom();
                break;
            case Horizontal:
                padding = reverseLayout ? PaddingKt.calculateStartPadding(contentPadding, layoutDirection) : PaddingKt.calculateEndPadding(contentPadding, layoutDirection);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return padding;
    }

    /**
     * Returns the remembered measure function. A new one is built on first composition or when any
     * key differs from the previous call; otherwise the stored one is reused.
     */
    @NotNull
    public static final Function2<GridMeasureScope, RectUnpacker, StaggeredGridMeasureResult> rememberStaggeredGridMeasurePolicy(@NotNull StaggeredGridState state, @NotNull Function0<? extends StaggeredGridItemProvider> itemProviderLambda, @NotNull ContentPadding contentPadding, final boolean reverseLayout, @NotNull final Orientation2 orientation, float mainAxisSpacing, float crossAxisSpacing, @NotNull final LaunchScope coroutineScope, @NotNull final SpanLayoutProvider spanProvider, @Nullable ComposerImpl $composer, int $changed) {
        // Opens the outer group that the final endGroup closes; the two must stay balanced.
        $composer.startGroup(-72951591);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart(-72951591, $changed, -1, "androidx.compose.foundation.lazy.staggeredgrid.rememberStaggeredGridMeasurePolicy (LazyStaggeredGridMeasurePolicy.kt:48)");
        }

        // The eight inputs that decide whether the stored function is still valid; the spacings
        // are boxed so they fit the Object array.
        Object[] keys = new Object[]{state, itemProviderLambda, contentPadding, reverseLayout, orientation, DpKt.box(mainAxisSpacing), DpKt.box(crossAxisSpacing), spanProvider};
        $composer.startGroup(-568225417);
        boolean invalid = false;
        int i = 0;

        // count must equal the length of the keys array.
        for (int count = 8; i < count; ++i) {
            // The non-short-circuit | calls changed() on every key, so each key is still passed to
            // the composer after an earlier one reports a change.
            invalid = invalid | $composer.changed(keys[i]);
        }

        Object it = $composer.rememberedValue();
        // Empty means nothing is remembered yet; otherwise the stored function is kept as long as
        // no key changed.
        if (invalid || it == ComposerImpl.Companion.getEmpty()) {
            // Measures the grid for the given scope and packed constraints.
            final class MeasurePolicy extends Lambda implements Function2 {
                MeasurePolicy() {
                    super(2);
                }

                @NotNull
                public final StaggeredGridMeasureResult measure(@NotNull GridMeasureScope scope, long constraints) {
                    // The constraints are checked against the orientation before any state is
                    // updated.
                    ScrollableChecks.checkContainerConstraints(constraints, orientation);
                    GridSlots slots = spanProvider.resolve(scope, constraints);
                    boolean isVertical = orientation == Orientation2.Vertical;
                    StaggeredGridItemProvider itemProvider = itemProviderLambda.invoke();
                    // The state receives this pass's slots, orientation and span provider before
                    // measuring, so the measurement sees the current values.
                    state.setSlots(slots);
                    state.setVertical(isVertical);
                    state.setSpanProvider(itemProvider.getSpanProvider());
                    // Paddings become whole pixels once per pass, in the current layout direction.
                    int beforeContentPadding = scope.roundToPx(access$beforePadding(contentPadding, orientation, reverseLayout, scope.getLayoutDirection()));
                    int afterContentPadding = scope.roundToPx(access$afterPadding(contentPadding, orientation, reverseLayout, scope.getLayoutDirection()));
                    int startContentPadding = scope.roundToPx(access$startPadding(contentPadding, orientation, scope.getLayoutDirection()));
                    // Example: a vertical grid with max height 1000, before padding 16 and after
                    // padding 8 leaves 976 pixels for items.
                    int mainAxisAvailableSize = (isVertical ? RectUnpacker.getMaxHeight(constraints) : RectUnpacker.getMaxWidth(constraints)) - beforeContentPadding - afterContentPadding;
                    // Offsets pack as x then y: a vertical grid puts the start padding on x and
                    // the before padding on y, and a horizontal grid swaps them.
                    long contentOffset = isVertical ? IntOffsets.pack(startContentPadding, beforeContentPadding) : IntOffsets.pack(beforeContentPadding, startContentPadding);
                    // Total paddings on both axes, whatever the orientation, shape the constraints
                    // given to the content.
                    int totalHorizontalPadding = scope.roundToPx(DpKt.getDp(PaddingKt.calculateStartPadding(contentPadding, scope.getLayoutDirection()) + PaddingKt.calculateEndPadding(contentPadding, scope.getLayoutDirection())));
                    int totalVerticalPadding = scope.roundToPx(DpKt.getDp(contentPadding.getTop() + contentPadding.getBottom()));
                    // Indices from the state's pinned items and beyond-bounds info, resolved
                    // against the current item provider.
                    List<Integer> pinnedItems = PinnedIndices.calculate(itemProvider, state.getPinnedItems(), state.getBeyondBoundsInfo());
                    // Mask 10 sets the bits of the second and fourth arguments, so the two 0
                    // placeholders take their defaults and only the first and third come from the
                    // constrained paddings.
                    long contentConstraints = RectUnpacker.copy$default(constraints, ConstraintsMath.constrainWidth(constraints, totalHorizontalPadding), 0, ConstraintsMath.constrainHeight(constraints, totalVerticalPadding), 0, 10, null);
                    int mainAxisSpacingPx = scope.roundToPx(mainAxisSpacing);
                    // Every derived pixel value and the captured scope go to the core measuring
                    // routine.
                    StaggeredGridMeasureResult result = StaggeredGridMeasure.measure(scope, state, pinnedItems, itemProvider, slots, contentConstraints, isVertical, reverseLayout, contentOffset, mainAxisAvailableSize, mainAxisSpacingPx, beforeContentPadding, afterContentPadding, coroutineScope);
                    // Mask 2 gives the false placeholder its default; the result reaches the state
                    // before it is returned.
                    StaggeredGridState.applyMeasureResult$default(state, result, false, 2, null);
                    return result;
                }

                @Override
                public Object invoke(Object scope, Object constraints) {
                    return measure((GridMeasureScope) scope, ((RectUnpacker) constraints).unbox());
                }
            }
            Function2 policy = new MeasurePolicy();
            // Stored so that later compositions with unchanged keys reuse this instance.
            $composer.updateRememberedValue(policy);
            it = policy;
        }

        // Closes the remember group opened before the key loop.
        $composer.endGroup();
        Function2 measurePolicy = (Function2) it;
        // traceEventEnd pairs with the traceEventStart made on entry.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }

        $composer.endGroup();
        return (Function2) measurePolicy;
    }
}
