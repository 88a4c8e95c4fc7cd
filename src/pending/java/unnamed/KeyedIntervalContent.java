package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.Composer;

/**
 * Exposes every item as one interval of length count, all sharing the same content and key
 * function.
 */
final class KeyedIntervalContent extends IntervalContent<KeyedContent> {

    @NotNull
    private final Function4<ItemScope, Integer, Composer, Integer, Unit> itemContent;

    @Nullable
    private final Function1<Integer, Object> key;
    private final int count;

    @NotNull
    private final IntervalList<KeyedContent> items;

    public KeyedIntervalContent(
            @NotNull Function4<? super ItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent,
            @Nullable Function1<? super Integer, ? extends Object> key,
            int count
    ) {
        // Unchecked casts narrow the wildcard types; safe to read from since the functions only
        // consume these arguments.
        this.itemContent = (Function4<ItemScope, Integer, Composer, Integer, Unit>) itemContent;
        this.key = (Function1<Integer, Object>) key;
        this.count = count;

        MutableIntervalList<KeyedContent> list = new MutableIntervalList<>();
        // With count zero the list still gets one call, holding no items.
        list.addInterval(count, new KeyedContent(key, itemContent));
        items = list;
    }

    @NotNull
    @Override
    public IntervalList<KeyedContent> getIntervals() {
        return items;
    }
}
