/*
 * One-argument function that ignores the item index and always returns the key it was built with.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ItemKeyProvider extends Lambda implements Function1 {
    final Object key;

    @NotNull
    public final Object invoke(int it) {
        return this.key;
    }

    @Override
    public Object invoke(Object index) {
        // Unboxes the index; non-Number arguments throw ClassCastException.
        return this.invoke(((Number) index).intValue());
    }

    ItemKeyProvider(Object key) {
        super(1);
        this.key = key;
    }
}
