/*
 * Reports whether the item at a flat index has a span function returning a6b.b.a(), after fetching
 * that index's interval from items.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class LazyItemInteractions {
    @NotNull
    private final uy5<LazyListItemSpec> items;

    public LazyItemInteractions(@NotNull uy5<LazyListItemSpec> items) {
        this.items = items;
    }

    public final boolean isEnabledAt(int index) {
        boolean z = true;
        // An index below 0 or at or past items.getSize() reports false without a lookup, and so
        // does a null span.
        if (!(index < 0 || index >= this.items.getSize())) {
            uy5.a<LazyListItemSpec> interval = this.items.get(index);
            Function1<Integer, a6b> span = interval.c().b();
            // For example, index 13 with interval.b() of 10 passes 3 to span.
            int localIndex = index - interval.b();
            if (span == null || span.invoke(Integer.valueOf(localIndex)) != a6b.b.a()) {
                z = false;
            }
            return z;
        }
        return false;
    }
}
