/*
 * Computes where a dropdown popup goes relative to its anchor inside the window. The constructor
 * converts the dp content offset to pixels and builds four horizontal and five vertical
 * MenuPosition candidates. calculatePosition tries them against the anchor, window size and popup
 * size and picks the first that fits on each axis. It then reports the chosen bounds to
 * onPositionCalculated and returns the packed offset. equals, hashCode and toString use only the
 * four constructor inputs, from which every other field is derived.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import androidx.compose.material.MenuKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.unit.IntSize;

public final class DropdownPositionProvider implements PositionProvider
{
    /**
     * Packed DpOffset; the private constructor converts its x and y to pixels.
     */
    private final long contentOffset;

    @NotNull
    private final Density density;

    /**
     * Pixels kept free at the top and bottom when vertical candidates are tested; it also feeds
     * topPositioner and bottomPositioner.
     */
    private final int verticalMargin;

    /**
     * Receives the anchor bounds and the chosen menu bounds on every calculatePosition call.
     */
    @NotNull
    private final Function2<IntRect, IntRect, Unit> onPositionCalculated;

    @NotNull
    private final MenuPosition.Horizontal alignStartAnchor;

    @NotNull
    private final MenuPosition.Horizontal alignEndAnchor;

    /**
     * Only one of the two positioners is tried per call, chosen by which half of the window the
     * anchor's x falls in.
     */
    @NotNull
    private final MenuPosition.Horizontal alignStartPositioner;

    @NotNull
    private final MenuPosition.Horizontal alignEndPositioner;

    @NotNull
    private final MenuPosition.Vertical topAnchor;

    @NotNull
    private final MenuPosition.Vertical centerAnchor;

    @NotNull
    private final MenuPosition.Vertical bottomAnchor;

    @NotNull
    private final MenuPosition.Vertical topPositioner;

    @NotNull
    private final MenuPosition.Vertical bottomPositioner;

    /**
     * The DefaultConstructorMarker is ignored. This overload only forwards, which lets the
     * default-argument constructor reach the private one.
     */
    public DropdownPositionProvider(long contentOffset, Density density, int verticalMargin, Function2 onPositionCalculated, DefaultConstructorMarker marker) {
        this(contentOffset, density, verticalMargin, onPositionCalculated);
    }

    @Override
    public long calculatePosition(@NotNull IntRect anchorBounds, long windowSize, @NotNull LayoutDirection layoutDirection, long popupContentSize) {
        // Three horizontal candidates: both anchor alignments plus one positioner.
        // alignStartPositioner is used when the x of anchorBounds.c() is less than half the window
        // width, for example x 300 in a 1000-pixel window.
        List<MenuPosition.Horizontal> xCandidates = CollectionsKt.listOf(new MenuPosition.Horizontal[]{alignStartAnchor, alignEndAnchor,
                IntOffset.getX(anchorBounds.c()) < IntSize.getWidth(windowSize) / 2 ? alignStartPositioner : alignEndPositioner});
        ArrayList<Integer> xPositions = new ArrayList<>(xCandidates.size());
        for (int i = 0; i < xCandidates.size(); i++) {
            // Each candidate maps the anchor, window size, popup width and layout direction to a
            // left edge in pixels.
            xPositions.add(xCandidates.get(i).position(anchorBounds, windowSize, IntSize.getWidth(popupContentSize), layoutDirection));
        }
        // First candidate that keeps the popup inside the window, otherwise the last one
        Integer fittingX = null;
        for (int i = 0; i < xPositions.size(); i++) {
            int candidate = xPositions.get(i);
            // For example, with window 1000, popup 300 and candidates [800, 200, 700], 800+300
            // overflows and 200 fits, so x is 200.
            if (candidate >= 0 && candidate + IntSize.getWidth(popupContentSize) <= IntSize.getWidth(windowSize)) {
                fittingX = candidate;
                break;
            }
        }
        // The list always holds three entries, so last never sees an empty list. When nothing
        // fits, the positioner candidate wins.
        int x = fittingX != null ? fittingX : CollectionsKt.last(xPositions);

        // Four vertical candidates: the top, center and bottom anchor alignments plus a positioner
        // chosen by which half of the window height the anchor's y falls in. No layout direction
        // is passed on this axis.
        List<MenuPosition.Vertical> yCandidates = CollectionsKt.listOf(new MenuPosition.Vertical[]{topAnchor, centerAnchor, bottomAnchor,
                IntOffset.getY(anchorBounds.c()) < IntSize.getHeight(windowSize) / 2 ? topPositioner : bottomPositioner});
        ArrayList<Integer> yPositions = new ArrayList<>(yCandidates.size());
        for (int i = 0; i < yCandidates.size(); i++) {
            yPositions.add(yCandidates.get(i).position(anchorBounds, windowSize, IntSize.getHeight(popupContentSize)));
        }
        Integer fittingY = null;
        for (int i = 0; i < yPositions.size(); i++) {
            int candidate = yPositions.get(i);
            // Unlike x, y must also respect verticalMargin at both edges. With margin 48, window
            // height 2000 and popup 600, a fitting y lies in 48..1352.
            if (candidate >= verticalMargin && candidate + IntSize.getHeight(popupContentSize) <= IntSize.getHeight(windowSize) - verticalMargin) {
                fittingY = candidate;
                break;
            }
        }
        // Without a fitting y, the last candidate (the positioner) is used.
        long menuOffset = IntOffsetKt.IntOffset(x, fittingY != null ? fittingY : CollectionsKt.last(yPositions));
        // The callback runs before the offset is returned, with bounds built from that offset and
        // the popup size.
        onPositionCalculated.invoke(anchorBounds, IntRectKt.IntRect(menuOffset, popupContentSize));
        return menuOffset;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropdownPositionProvider)) {
            return false;
        }
        DropdownPositionProvider that = (DropdownPositionProvider) other;
        // Only constructor inputs are compared; the candidate fields follow from them, so equal
        // inputs give equal positioning.
        if (!DpOffset.equalsImpl(contentOffset, that.contentOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(density, that.density)) {
            return false;
        }
        if (verticalMargin != that.verticalMargin) {
            return false;
        }
        if (!Intrinsics.areEqual(onPositionCalculated, that.onPositionCalculated)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines, with multiplier 31, the same four fields that equals compares, which keeps the
        // two consistent.
        return ((DpOffset.hashCodeImpl(contentOffset) * 31 + density.hashCode()) * 31 + verticalMargin) * 31 + onPositionCalculated.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffset.toStringImpl(contentOffset) + ", density=" + density + ", verticalMargin=" + verticalMargin
                + ", onPositionCalculated=" + onPositionCalculated + ")";
    }

    private DropdownPositionProvider(long contentOffset, Density density, int verticalMargin, Function2<? super IntRect, ? super IntRect, Unit> onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = verticalMargin;
        this.onPositionCalculated = (Function2<IntRect, IntRect, Unit>) onPositionCalculated;
        // Rounded to whole pixels once here; calculatePosition reuses the resulting candidates on
        // every call.
        int horizontalOffset = density.roundToPx(DpOffset.getX(contentOffset));
        MenuPosition menuPosition = MenuPosition.INSTANCE;
        // The anchor candidates take the content offset, while the start and end positioners below
        // take 0.
        alignStartAnchor = menuPosition.g(horizontalOffset);
        alignEndAnchor = menuPosition.d(horizontalOffset);
        alignStartPositioner = menuPosition.e(0);
        alignEndPositioner = menuPosition.f(0);
        int verticalOffset = density.roundToPx(DpOffset.getY(contentOffset));
        topAnchor = menuPosition.h(verticalOffset);
        centerAnchor = menuPosition.a(verticalOffset);
        bottomAnchor = menuPosition.c(verticalOffset);
        // The top and bottom positioners take verticalMargin instead of the vertical offset.
        topPositioner = menuPosition.i(verticalMargin);
        bottomPositioner = menuPosition.b(verticalMargin);
    }

    // Default-argument constructor: mask bit 4 defaults the vertical margin, bit 8 the callback
    public DropdownPositionProvider(long contentOffset, Density density, int verticalMargin, Function2 onPositionCalculated, int defaultsMask, DefaultConstructorMarker marker) {
        // Whichever argument a mask bit covers is ignored. Mask 12 replaces both the margin and
        // the callback, so a caller may pass 0 and null for them.
        this(contentOffset, density, (defaultsMask & 4) != 0 ? density.roundToPx(MenuKt.h()) : verticalMargin,
                (defaultsMask & 8) != 0 ? NoOpCallback.INSTANCE : onPositionCalculated, null);
    }
}
