/*
 * Maps a grid index to a value by applying `transform` to the item at that index in the captured
 * list. The grid uses it to look up each item's content type.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ItemTransform
extends Lambda
implements Function1 {
    final Function1 transform;
    final List items;

    public ItemTransform(Function1 function1, List list) {
        super(1);
        this.transform = function1;
        this.items = list;
    }

    @Nullable
    public final Object mapItem(int n) {
        return this.transform.invoke(this.items.get(n));
    }

    @Override
    public Object invoke(Object object) {
        return this.mapItem(((Number) object).intValue());
    }
}
