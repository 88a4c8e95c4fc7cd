/*
 * Measures each child once, sizes the layout to the largest measured width and, separately, the
 * largest measured height, and writes that size into the shared MaxSizeState before returning the
 * result. The measured placeables go to PlaceChildrenBlock, which places them later when the
 * layout result runs its placement step. The four int-returning methods each run the same scan:
 * they call one child method with the input i on every child and return the largest value, or 0
 * when there are no children. The only state is the MaxSizeState passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

/**
 * Layout that sizes itself to the largest child in each direction, stacks all children at the
 * origin, and publishes the size it measured to the shared state.
 */
final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Shared size state. This class only writes to it, once per call to b, so whoever holds the
     * same instance sees the latest measured size.
     */
    @NotNull
    private final MaxSizeState measureState;

    /**
     * Keeps the caller's state object as is, so writes made by b are visible through the caller's
     * reference.
     */
    public MaxSizeMeasurePolicy(@NotNull MaxSizeState maxSizeState) {
        this.measureState = maxSizeState;
    }

    @Override
    public int a(@NotNull IntrinsicMeasureScope scope, @NotNull List<? extends IntrinsicMeasurable> list, int i) {
        // Null marks "no children yet" and becomes 0 at the return, so an empty list yields 0
        // rather than an error.
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Seeds the running maximum with the first child, then scans indexes 1 through
            // lastIndex. A one-child list has lastIndex 0, so the loop is never entered.
            integer = Integer.valueOf(list.get(0).H(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = Integer.valueOf(list.get(index).H(i));
                    // The strict greater-than keeps the earlier value on ties. For values 30, 50
                    // and 50 the result is 50, taken from index 1.
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return integer != null ? integer.intValue() : 0;
    }

    @Override
    @NotNull
    public MeasureResult b(@NotNull MeasureScope scope, @NotNull List<? extends Measurable> list, long constraints) {
        // Every child is measured with the incoming constraints unchanged, so no child is
        // stretched to match the others.
        List<Placeable> placeables = new ArrayList<>(list.size());
        // All children are measured before any size is chosen, because both maxima need every
        // placeable.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            placeables.add(list.get(i).J(constraints));
        }
        // Stays null only when there are no children, which makes maxWidth 0 below.
        Placeable widest = null;
        if (!placeables.isEmpty()) {
            Placeable candidate = placeables.get(0);
            int width = candidate.u0();
            int lastIndex = CollectionsKt.getLastIndex(placeables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Placeable next = placeables.get(index);
                    int nextWidth = next.u0();
                    // A later child replaces the candidate only if it is strictly wider, so the
                    // first of equally wide children wins.
                    if (width < nextWidth) {
                        candidate = next;
                        width = nextWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            widest = candidate;
        }
        // Width and height are maximized separately; with children of 100x20 and 60x50 the layout
        // is 100x50.
        int maxWidth = widest != null ? widest.u0() : 0;
        // Same scan as for width, but on height, and it may pick a different child than the width
        // scan.
        Placeable tallest = null;
        if (!placeables.isEmpty()) {
            Placeable candidate = placeables.get(0);
            int height = candidate.g0();
            int lastIndex = CollectionsKt.getLastIndex(placeables);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Placeable next = placeables.get(index);
                    int nextHeight = next.g0();
                    if (height < nextHeight) {
                        candidate = next;
                        height = nextHeight;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            tallest = candidate;
        }
        // With no children the layout is 0x0, and that 0x0 size is still written to the state.
        int maxHeight = tallest != null ? tallest.g0() : 0;
        // The measured size is stored as state, which lets readers outside this layout react when
        // it changes during a pass.
        this.measureState.getSizeState().setValue(IntSize.b(IntSizeKt.a(maxWidth, maxHeight)));
        // The list handed over is the one filled above, in input order, so placement order matches
        // child order.
        return u57.a(scope, maxWidth, maxHeight, null, new PlaceChildrenBlock(placeables), 4, null);
    }

    @Override
    public int c(@NotNull IntrinsicMeasureScope scope, @NotNull List<? extends IntrinsicMeasurable> list, int i) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Same maximum-or-0 scan as method a, but it calls E on each child.
            integer = Integer.valueOf(list.get(0).E(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = Integer.valueOf(list.get(index).E(i));
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return integer != null ? integer.intValue() : 0;
    }

    @Override
    public int d(@NotNull IntrinsicMeasureScope scope, @NotNull List<? extends IntrinsicMeasurable> list, int i) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Same maximum-or-0 scan, calling i on each child with the input value i.
            integer = Integer.valueOf(list.get(0).i(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = Integer.valueOf(list.get(index).i(i));
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return integer != null ? integer.intValue() : 0;
    }

    @Override
    public int e(@NotNull IntrinsicMeasureScope scope, @NotNull List<? extends IntrinsicMeasurable> list, int i) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Same maximum-or-0 scan, calling z on each child.
            integer = Integer.valueOf(list.get(0).z(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = Integer.valueOf(list.get(index).z(i));
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return integer != null ? integer.intValue() : 0;
    }
}
