/*
 * One interval of lazy-list content. It holds an optional key function that maps an item index to
 * a key, and a composable content function called with the item scope, the index, a Composer and
 * an int. The item type is not stored; getType asks LazyIntervalDefaults for it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/** lazy区域 中。 item 有内容lambda 和可选key lambda 提供。 */
public final class KeyedContent implements LazyIntervalContent.Interval {
    /**
     * May be null, so callers of getKey must handle a missing key function.
     */
    @Nullable
    private final Function1<Integer, Object> key;
    @NotNull
    private final Function4<LazyItemScope, Integer, Composer, Integer, Unit> content;

    public KeyedContent(
            @Nullable Function1<? super Integer, ? extends Object> key,
            @NotNull Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> content) {
        // The unchecked casts narrow the wildcard-typed parameters to the stored field types.
        this.key = (Function1<Integer, Object>) key;
        this.content = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) content;
    }

    @NotNull
    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getContent() {
        return content;
    }

    @Override
    @Nullable
    public Function1<Integer, Object> getKey() {
        return key;
    }

    @Override
    public Function1 getType() {
        return LazyIntervalDefaults.getType(this);
    }
}
