package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Comparison used by the binary search over visible items: item index minus the target index.
final class ScrollIndexDistance extends Lambda<Integer> implements Function1<VisibleItemInfo, Integer> {
    final int targetIndex;

    ScrollIndexDistance(int index) {
        super(1);
        this.targetIndex = index;
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull VisibleItemInfo it) {
        // Negative when the item comes before the target, zero on a match, positive after it.
        return it.getIndex() - this.targetIndex;
    }
}
