/*
 * A singleton function that takes a (key, node) pair and returns the node. ItemGrouper uses
 * INSTANCE in its parent search to turn the filtered pairs into candidate nodes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

final class SecondSelector extends Lambda implements Function1 {
    public static final SecondSelector INSTANCE = new SecondSelector();

    SecondSelector() {
        super(1);
    }

    @NotNull
    public final ItemNode invoke(@NotNull Pair<? extends GroupKey, ItemNode> pair) {
        return pair.component2();
    }

    /**
     * Bridge for the erased Function1 interface; it casts to Pair, so any other argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }
}
