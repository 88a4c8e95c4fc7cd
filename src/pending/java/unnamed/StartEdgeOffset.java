/*
 * Stateless KeyLookup that finds the range around the given size within the item's text using
 * TextBoundaries. Transformer's start strategy uses it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class StartEdgeOffset implements KeyLookup {
    public static final StartEdgeOffset INSTANCE = new StartEdgeOffset();

    @Override
    public final long lookup(@NotNull EdgeItem $this$snapTo, int size) {
        return TextBoundaries.rangeAround($this$snapTo.getText(), size);
    }
}
