/*
 * Computes a popup menu's x position from its anchor. The position is a point on the anchor picked
 * by anchorAlignment, minus the point on the menu picked by menuAlignment, plus an offset whose
 * sign follows the layout direction. equals, hashCode and toString cover all three settings, so
 * providers with equal settings give the same positions and can stand in for one another.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class HorizontalPositionProvider implements MenuPosition.Horizontal {

    /**
     * Picks the point within the menu's own width that should land on the anchor point.
     */
    @NotNull
    private final Alignment.Style menuAlignment;

    /**
     * Picks the point within the anchor's width, measured from its left edge, where the menu is
     * placed.
     */
    @NotNull
    private final Alignment.Style anchorAlignment;

    /**
     * A positive value moves the menu right in Ltr and left in any other direction, because
     * calculatePosition flips its sign there.
     */
    private final int offset;

    /**
     * Creates a HorizontalPositionProvider with menuAlignment, anchorAlignment, and offset.
     *
     * @param menuAlignment   alignment of the menu.
     * @param anchorAlignment alignment of the anchor.
     * @param offset          horizontal offset.
     */
    public HorizontalPositionProvider(
            @NotNull Alignment.Style menuAlignment,
            @NotNull Alignment.Style anchorAlignment,
            int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int calculatePosition(
            @NotNull IntRect anchorBounds,
            long windowSize,
            int popupContentSize,
            @NotNull TextDirection3 layoutDirection) {
        // Aligning within a span from 0 to the anchor width gives a distance from the anchor's
        // left edge.
        int arrowPositionX = anchorAlignment.align(0, anchorBounds.getWidth(), layoutDirection);
        // Negated so the menu moves left by its own alignment point, which puts that point on the
        // anchor point.
        int alignPositionX = menuAlignment.align(0, popupContentSize, layoutDirection) * -1;
        int offsetPositionX;
        if (layoutDirection == TextDirection3.Ltr) {
            offsetPositionX = offset;
        } else {
            offsetPositionX = -offset;
        }
        // Example in Ltr: anchor left 100, anchor alignment giving 20, menu alignment giving 30
        // and offset 5 yield 100 + 20 - 30 + 5 = 95. In any other direction the offset becomes -5,
        // giving 85.
        return anchorBounds.getLeft() + arrowPositionX + alignPositionX + offsetPositionX;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HorizontalPositionProvider)) {
            return false;
        }

        HorizontalPositionProvider other = (HorizontalPositionProvider) obj;

        if (!Intrinsics.areEqual(menuAlignment, other.menuAlignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(anchorAlignment, other.anchorAlignment)) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = menuAlignment.hashCode();
        result = 31 * result + anchorAlignment.hashCode();
        result = 31 * result + offset;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "Horizontal(" +
               "menuAlignment=" + menuAlignment + ", " +
               "anchorAlignment=" + anchorAlignment + ", " +
               "offset=" + offset +
               ")";
    }
}
