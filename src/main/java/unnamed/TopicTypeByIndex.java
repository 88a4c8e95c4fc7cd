/*
 * Maps a list index to the selector's result for the element at that index, turning a per-item
 * function into the per-index form that the lazy row's items call takes.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TopicTypeByIndex extends Lambda implements Function1 {
    final Function1 selector;
    final List topics;

    public TopicTypeByIndex(Function1 selector, List topics) {
        super(1);
        this.selector = selector;
        this.topics = topics;
    }

    @Nullable
    public final Object typeAt(int index) {
        // An index outside the list throws from List.get; index 2, for example, returns the
        // selector applied to topics.get(2).
        return selector.invoke(topics.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return typeAt(((Number) index).intValue());
    }
}
