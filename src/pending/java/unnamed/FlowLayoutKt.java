/*
 * Measurement helpers for a wrapping flow layout, in which items fill a line and move to a new
 * line when space or an item count runs out. The three public measure functions are thin entries
 * into private routines that sum line sizes, find the longest line, or binary-search an available
 * length. layoutFlow measures real children one item ahead and records where each line ends. It
 * then builds one FlowItem per line through FlowItems. rowMeasurementHelper keeps a remembered
 * RowMeasurePolicy in the Composer.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

public final class FlowLayoutKt {
    /**
     * Built once in the static block from Alignment.Top and returned by getDefaultAlignment, which
     * rowMeasurementHelper calls for each policy it builds.
     */
    @NotNull
    private static final FlowAlignment defaultAlignment;
    @NotNull
    private static final FlowAlignment verticalAlignment;

    static {
        FlowAlignment.Companion companion = FlowAlignment.companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        defaultAlignment = companion.of(alignmentCompanion.getTop());
        verticalAlignment = companion.vertical(alignmentCompanion.getStart());
    }

    public static final FlowAlignment getDefaultAlignment() {
        return defaultAlignment;
    }

    public static final int measureMainAxis(List $this$measureMainAxis, Function3 mainAxisSize, Function3 crossAxisSize, int mainAxisAvailable, int mainAxisSpacing, int crossAxisAvailable, int maxItemsInMainAxis) {
        return measureSequential($this$measureMainAxis, mainAxisSize, crossAxisSize, mainAxisAvailable, mainAxisSpacing, crossAxisAvailable, maxItemsInMainAxis);
    }

    public static final int measureCrossAxis(List $this$measureCrossAxis, Function3 crossAxisSize, int crossAxisAvailable, int crossAxisSpacing, int maxItemsInMainAxis) {
        return maxLineCrossSize($this$measureCrossAxis, crossAxisSize, crossAxisAvailable, crossAxisSpacing, maxItemsInMainAxis);
    }

    /**
     * The value named crossAxisSpacing here fills searchLineBreak's mainAxisSpacing slot, so it
     * becomes the gap added before each item after the first on a line.
     */
    public static final int measureLines(List $this$measureLines, Function3 mainAxisSize, Function3 crossAxisSize, int mainAxisAvailable, int crossAxisSpacing, int crossAxisAvailable, int maxItemsInMainAxis) {
        return searchLineBreak($this$measureLines, mainAxisSize, crossAxisSize, mainAxisAvailable, crossAxisSpacing, crossAxisAvailable, maxItemsInMainAxis);
    }

    /**
     * Measures each child, breaks the children into lines, then has FlowItems build each line. The
     * first size of the returned PageWindow is the largest of the line widths and each FlowItem's
     * getCrossAxisSize; the second is the sum of each FlowItem's getMainAxisSize. Both are at
     * least the constraints' min width.
     */
    @NotNull
    public static final PageWindow layoutFlow(@NotNull MeasureScope $this$layoutFlow, @NotNull FlowItems items, @NotNull Orientation orientation, long constraints, int maxItemsInMainAxis) {
        NodeVector<FlowItem> flowItems = new NodeVector<>(new FlowItem[16], 0);

        int maxCross = Constraints.getMaxWidth(constraints);
        // Starts at the min width and grows to the widest line, but the first loop caps it at
        // maxCross, the max width.
        int maxMainAxis = Constraints.getMinWidth(constraints);
        int minCrossAxis = Constraints.getMinHeight(constraints);
        List<Measurable> measurables = items.getMeasurables();
        Placeable[] placeables = items.getPlaceables();
        // Rounded up to a whole number, so 3.2 becomes 4.
        int spacingPx = (int) (float) Math.ceil($this$layoutFlow.P0(items.getSpacing()));
        // Packs the min width, max width, 0 and the min height into one value, which is passed as
        // the constraints for every child measured below.
        long accumulatedCrossAxisSize = ColorRectCodes.packRect(maxMainAxis, maxCross, 0, minCrossAxis);

        // The first child is measured before the loop, and each pass measures the next one, so the
        // break test knows whether that next child fits. An empty list leaves size null and skips
        // the loop.
        Measurable forwardItem = (Measurable) CollectionsKt.getOrNull(measurables, 0);
        Integer size;
        if (forwardItem != null) {
            // measureItem calls this only for unweighted children, so a weighted child's slot in
            // placeables is left as it was.
            size = measureItem(forwardItem, accumulatedCrossAxisSize, orientation, placeable -> {
                placeables[0] = placeable;
                return Unit.INSTANCE;
            });
        } else {
            size = null;
        }

        // Each slot holds the exclusive end index of one line, not a size. A line has at least one
        // item, so the array cannot overflow, and the unused tail stays null to stop the second
        // loop.
        Integer[] lineMainAxisSizes = new Integer[measurables.size()];
        int count = measurables.size();
        int crossAxisRemaining = maxCross;
        int index = 0;
        int mainAxisSizeSum = 0;
        int beginIndex = 0;
        int lineCount = 0;

        while (index < count) {
            Intrinsics.checkNotNull(size);
            int item = size;
            mainAxisSizeSum += item;
            crossAxisRemaining -= item;
            int currentIndex = index + 1;
            Measurable nextItem = (Measurable) CollectionsKt.getOrNull(measurables, currentIndex);
            if (nextItem != null) {
                int forwardIndex = index;
                size = measureItem(nextItem, accumulatedCrossAxisSize, orientation, placeable -> {
                    placeables[forwardIndex + 1] = placeable;
                    return Unit.INSTANCE;
                }) + spacingPx;
            } else {
                size = null;
            }

            // A line closes on the last item, when it reaches maxItemsInMainAxis items, or when
            // the next item plus its gap would not fit. Example: max width 100, sizes 40, 40, 40
            // and spacing 10. After two items 10 is left and the next needs 50, so line one ends
            // at index 2. The third item ends line two at index 3, and with a min width below 90,
            // maxMainAxis becomes 90.
            if (currentIndex >= measurables.size() || currentIndex - beginIndex >= maxItemsInMainAxis
                    || crossAxisRemaining - (size != null ? size.intValue() : 0) < 0) {
                maxMainAxis = Math.min(Math.max(maxMainAxis, mainAxisSizeSum), maxCross);
                lineMainAxisSizes[lineCount] = currentIndex;
                lineCount++;
                if (size != null) {
                    size = size.intValue() - spacingPx;
                } else {
                    size = null;
                }
                crossAxisRemaining = maxCross;
                beginIndex = currentIndex;
                mainAxisSizeSum = 0;
            }
            index = currentIndex;
        }

        // Each line gets the item constraints with the widest width, maxMainAxis, put in through
        // packRectWithDefaults, then passed through unpackRect with the orientation.
        long lineConstraints = ColorRectCodes.unpackRect(ColorRectCodes.packRectWithDefaults(accumulatedCrossAxisSize, maxMainAxis, 0, 0, 0, 14, null), orientation);
        int crossAxisTotal = 0;
        Integer lineEnd = (Integer) ArraysKt.getOrNull(lineMainAxisSizes, 0);
        int lineStart = 0;
        int lineIndex = 0;
        // Walks the recorded end indices until the first null slot. Each line covers lineStart up
        // to lineEnd, so the example above gives items 0 to 1, then item 2.
        for (; lineEnd != null; lineEnd = (Integer) ArraysKt.getOrNull(lineMainAxisSizes, lineIndex)) {
            FlowItem flowItem = items.createItem($this$layoutFlow, lineConstraints, lineStart, lineEnd);
            // The summed getMainAxisSize becomes the result's second size. The largest
            // getCrossAxisSize can push maxMainAxis past the first loop's cap.
            crossAxisTotal += flowItem.getMainAxisSize();
            maxMainAxis = Math.max(maxMainAxis, flowItem.getCrossAxisSize());
            flowItems.add(flowItem);
            lineStart = lineEnd;
            lineIndex++;
        }

        int crossAxisSize = Math.max(crossAxisTotal, Constraints.getMinWidth(constraints));
        int mainAxisSize = Math.max(maxMainAxis, Constraints.getMinWidth(constraints));
        return new PageWindow(mainAxisSize, crossAxisSize, flowItems);
    }

    /**
     * Gets the total line size for one available length. Each item's size along the line is taken
     * from the room left, and a line's size is its largest cross size. crossAxisAvailable is added
     * after every line as a gap, and the last gap is taken off at the end. An empty list gives 0.
     */
    private static final int measureSequential(List<? extends IntrinsicMeasurable> $this$measureSequential, Function3<? super IntrinsicMeasurable, ? super Integer, ? super Integer, Integer> mainAxisSize, Function3<? super IntrinsicMeasurable, ? super Integer, ? super Integer, Integer> crossAxisSize, int mainAxisAvailable, int mainAxisSpacing, int crossAxisAvailable, int maxItemsInMainAxis) {
        boolean empty = $this$measureSequential.isEmpty();
        Integer zero = 0;
        if (empty) {
            return 0;
        }
        Object current = CollectionsKt.getOrNull($this$measureSequential, 0);
        IntrinsicMeasurable first = (IntrinsicMeasurable) current;
        int crossAxis;
        if (first != null) {
            crossAxis = ((Number) crossAxisSize.invoke(first, zero, mainAxisAvailable)).intValue();
        } else {
            crossAxis = 0;
        }
        int mainAxis = first != null ? ((Number) mainAxisSize.invoke(first, zero, Integer.valueOf(crossAxis))).intValue() : 0;
        int size = $this$measureSequential.size();
        int remaining = mainAxisAvailable;
        int index = 0;
        int total = 0;
        int lineCrossSize = 0;
        int beginIndex = 0;
        while (index < size) {
            IntrinsicMeasurable child = $this$measureSequential.get(index);
            Intrinsics.checkNotNull(current);
            remaining -= mainAxis;
            lineCrossSize = Math.max(lineCrossSize, crossAxis);
            index++;
            Object nextObject;
            current = nextObject = CollectionsKt.getOrNull($this$measureSequential, index);
            IntrinsicMeasurable next = (IntrinsicMeasurable) nextObject;
            if (next != null) {
                crossAxis = ((Number) crossAxisSize.invoke(next, index, mainAxisAvailable)).intValue();
            } else {
                crossAxis = 0;
            }
            if (next != null) {
                mainAxis = ((Number) mainAxisSize.invoke(next, index, crossAxis)).intValue() + mainAxisSpacing;
            } else {
                mainAxis = 0;
            }
            // A line also closes when remaining is already negative, which happens when one item
            // alone is longer than the available length.
            if (remaining < 0 || index == $this$measureSequential.size() || index - beginIndex == maxItemsInMainAxis || remaining - mainAxis < 0) {
                // Example: main sizes 30, 30, 30, cross sizes 10, 20, 15, available 70, spacing 5,
                // crossAxisAvailable 4. After two items 5 is left and the third needs 35, so line
                // one adds 20 + 4. The last item adds 15 + 4, for a total of 43, and the return
                // takes off the final 4 to give 39.
                total += lineCrossSize + crossAxisAvailable;
                mainAxis -= mainAxisSpacing;
                remaining = mainAxisAvailable;
                beginIndex = index;
                lineCrossSize = 0;
            }
        }
        return total - crossAxisAvailable;
    }

    /**
     * Runs measureSequential on precomputed sizes. The lambdas ignore the child and the available
     * length and read each size by index, so both arrays need an entry for every item.
     */
    private static final int measureWithSizes(List<? extends IntrinsicMeasurable> $this$measureWithSizes, int[] mainAxisSizes, int[] crossAxisSizes, int mainAxisAvailable, int mainAxisSpacing, int crossAxisAvailable, int maxItemsInMainAxis) {
        return measureSequential($this$measureWithSizes,
                (child, index, availableSize) -> mainAxisSizes[index],
                (child, index, availableSize) -> crossAxisSizes[index],
                mainAxisAvailable, mainAxisSpacing, crossAxisAvailable, maxItemsInMainAxis);
    }

    public static final int mainAxisSizeOf(@NotNull Measurable $this$mainAxisSizeOf, @NotNull Orientation orientation, int crossAxisSize) {
        return orientation == Orientation.Horizontal ? $this$mainAxisSizeOf.E(crossAxisSize) : $this$mainAxisSizeOf.z(crossAxisSize);
    }

    public static final int placeableSize(@NotNull Placeable $this$placeableSize, @NotNull Orientation orientation) {
        return orientation == Orientation.Horizontal ? $this$placeableSize.u0() : $this$placeableSize.g0();
    }

    /**
     * Returns the longest line: the sum of its item sizes with spacing after each, less the last
     * spacing. Lines close only on the item count or at the end of the list, never on available
     * room. With sizes 10, 20, 30, spacing 5 and a limit of at least 3, the single line is 15 + 25
     * + 35 - 5 = 70. An empty list gives 0.
     */
    private static final int maxLineCrossSize(List<? extends IntrinsicMeasurable> $this$maxLineCrossSize, Function3<? super IntrinsicMeasurable, ? super Integer, ? super Integer, Integer> mainAxisSize, int mainAxisAvailable, int crossAxisSpacing, int maxItemsInMainAxis) {
        int currentLineMainSize = 0;
        int beginIndex = 0;
        int crossSize = 0;
        int index = 0;

        for (int i = $this$maxLineCrossSize.size(); index < i; ++index) {
            int itemSize = ((Number) mainAxisSize.invoke($this$maxLineCrossSize.get(index), index, mainAxisAvailable)).intValue() + crossAxisSpacing;
            int lineItemCount = index + 1 - beginIndex;
            if (lineItemCount == maxItemsInMainAxis || index + 1 == $this$maxLineCrossSize.size()) {
                crossSize = Math.max(crossSize, currentLineMainSize + itemSize - crossAxisSpacing);
                currentLineMainSize = 0;
                beginIndex = index;
            } else {
                currentLineMainSize += itemSize;
            }
        }

        return crossSize;
    }

    /**
     * Only unweighted children are measured: their constraints are rewritten through
     * packRectWithDefaults and unpackRect, the placeable goes to setter, and its size along the
     * orientation is returned. A child with nonzero weight is neither measured nor passed to
     * setter; its size comes from mainAxisSizeOf with Integer.MAX_VALUE.
     */
    private static final int measureItem(Measurable $this$measureItem, long constraints, Orientation orientation, Function1<? super Placeable, Unit> setter) {
        int size;
        if (LayoutWeightUtils.getWeight(LayoutWeightUtils.getLayoutWeight($this$measureItem)) == 0.0F) {
            constraints = ColorRectCodes.packRectWithDefaults(constraints, 0, 0, 0, 0, 14, null);
            constraints = ColorRectCodes.unpackRect(constraints, orientation);
            Placeable placeable = $this$measureItem.measure(constraints);
            setter.invoke(placeable);
            size = placeableSize(placeable, orientation);
        } else {
            size = mainAxisSizeOf($this$measureItem, orientation, Integer.MAX_VALUE);
        }

        return size;
    }

    /**
     * Gets each item's main size with mainAxisAvailable, and its cross size with that main size.
     * It then binary-searches for an available length whose measureSequential total equals
     * mainAxisAvailable. An empty list throws NoSuchElementException.
     */
    private static final int searchLineBreak(List<? extends IntrinsicMeasurable> $this$searchLineBreak, Function3<? super IntrinsicMeasurable, ? super Integer, ? super Integer, Integer> mainAxisSize, Function3<? super IntrinsicMeasurable, ? super Integer, ? super Integer, Integer> crossAxisSize, int mainAxisAvailable, int mainAxisSpacing, int crossAxisAvailable, int maxItemsInMainAxis) {
        int size = $this$searchLineBreak.size();
        int[] mainAxisSizes = new int[size];
        for (int i = 0; i < size; i++) {
            mainAxisSizes[i] = 0;
        }
        int crossCount = $this$searchLineBreak.size();
        int[] crossAxisSizes = new int[crossCount];
        for (int i = 0; i < crossCount; i++) {
            crossAxisSizes[i] = 0;
        }
        int count = $this$searchLineBreak.size();
        for (int i = 0; i < count; i++) {
            IntrinsicMeasurable child = $this$searchLineBreak.get(i);
            int childMainAxisSize = mainAxisSizes[i] = ((Number) mainAxisSize.invoke(child, i, mainAxisAvailable)).intValue();
            crossAxisSizes[i] = ((Number) crossAxisSize.invoke(child, i, childMainAxisSize)).intValue();
        }
        int mainAxisSlot = ArraysKt.sum(mainAxisSizes);
        if (crossCount == 0) {
            throw new NoSuchElementException();
        }
        int crossAxisUsed = crossAxisSizes[0];
        // Finds the largest cross size; with a single item the range from 1 to 0 is empty, so the
        // first value stands.
        IntIterator crossIterator = new IntRange(1, ArraysKt.getLastIndex(crossAxisSizes)).iterator();
        while (crossIterator.hasNext()) {
            int value = crossAxisSizes[crossIterator.nextInt()];
            if (crossAxisUsed < value) {
                crossAxisUsed = value;
            }
        }
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int low = mainAxisSizes[0];
        IntIterator mainIterator = new IntRange(1, ArraysKt.getLastIndex(mainAxisSizes)).iterator();
        while (mainIterator.hasNext()) {
            int value = mainAxisSizes[mainIterator.nextInt()];
            if (low < value) {
                low = value;
            }
        }
        // Binary search between the largest item and the sum of all items.
        int high = mainAxisSlot;
        while (low < high) {
            // Before any midpoint is tried, this compares the largest cross size with the target;
            // on a match it returns the sum of all main sizes.
            if (crossAxisUsed == mainAxisAvailable) {
                return mainAxisSlot;
            }
            // Example: main sizes 30, 40, 20, cross sizes 10 each, no spacing or gap, target 20.
            // Here low is 40 and high is 90. Midpoint 65 packs 30 on one line and 40 with 20 on
            // the next, a total of 20, which matches, so 65 is returned.
            mainAxisSlot = (low + high) / 2;
            crossAxisUsed = measureWithSizes($this$searchLineBreak, mainAxisSizes, crossAxisSizes, mainAxisSlot, mainAxisSpacing, crossAxisAvailable, maxItemsInMainAxis);
            if (crossAxisUsed == mainAxisAvailable) {
                return mainAxisSlot;
            }
            // A total above the target means the length is too short, so the lower bound rises;
            // otherwise the upper bound drops.
            if (crossAxisUsed > mainAxisAvailable) {
                low = mainAxisSlot + 1;
            } else {
                high = mainAxisSlot - 1;
            }
        }
        // Without an exact match, the last midpoint tried is returned. When low already equals
        // high, as with one item, the sum of main sizes is returned.
        return mainAxisSlot;
    }

    /**
     * Returns a RowMeasurePolicy for horizontal rows, remembered across recompositions. It is
     * rebuilt only when either arrangement or maxItemsInEachRow changes, or when nothing is stored
     * yet. The inner and outer replaceable groups must both be ended, inner first, before
     * returning.
     */
    @NotNull
    public static final MeasurePolicy rowMeasurementHelper(@NotNull Arrangement.Horizontal horizontalArrangement, @NotNull Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, @Nullable Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1479255111);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1479255111, $changed, -1, "androidx.compose.foundation.layout.rowMeasurementHelper (FlowLayout.kt:156)");
        }

        Integer maxItems = maxItemsInEachRow;
        $composer.startReplaceableGroup(1618982084);
        // Using | instead of || makes every changed() call run, so each argument is recorded for
        // the next comparison.
        boolean arrangementsChanged = $composer.changed(horizontalArrangement) | $composer.changed(verticalArrangement);
        boolean invalid = $composer.changed(maxItems) | arrangementsChanged;
        Object value = $composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            Orientation orientation = Orientation.Horizontal;
            float mainAxisSpacing = horizontalArrangement.a();
            TextWrapMode wrapMode = TextWrapMode.Wrap;
            FlowAlignment alignment = getDefaultAlignment();
            float crossAxisSpacing = verticalArrangement.a();
            value = new RowMeasurePolicy(orientation, horizontalArrangement, verticalArrangement, mainAxisSpacing, wrapMode, alignment, crossAxisSpacing, maxItemsInEachRow, null);
            $composer.updateRememberedValue(value);
        }

        $composer.endReplaceableGroup();
        RowMeasurePolicy policy = (RowMeasurePolicy) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();
        return policy;
    }
}
