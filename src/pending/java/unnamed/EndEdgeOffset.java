/*
 * Stateless KeyLookup that asks the item's layout for the range around the given size.
 * Transformer's end strategy passes it to EdgeSnapping.snapTo.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class EndEdgeOffset implements KeyLookup {
    public static final EndEdgeOffset INSTANCE = new EndEdgeOffset();

    @Override
    public final long lookup(@NotNull EdgeItem $this$snapTo, int size) {
        return $this$snapTo.getLayout().rangeAround(size);
    }
}
