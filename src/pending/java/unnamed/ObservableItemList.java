/*
 * Wraps a MutableVector and runs the onChanged callback after each change made through setItem,
 * clear or removeAt. Reads such as getItem, size and toList do not call it. Changes made directly
 * on the vector returned by getItems bypass it.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.collection.MutableVector;

public final class ObservableItemList<T> {

    @NotNull
    private final MutableVector<T> items;

    @NotNull
    private final Function0<Unit> onChanged;

    public ObservableItemList(@NotNull MutableVector<T> items, @NotNull Function0<Unit> onChanged) {
        this.items = items;
        this.onChanged = onChanged;
    }

    /**
     * The callback runs after the store, so it sees the new element; if set throws, the callback
     * is not run.
     */
    public final void setItem(int index, T element) {
        items.set(index, element);
        onChanged.invoke();
    }

    @NotNull
    public final List<T> toList() {
        return items.asList();
    }

    public final void clear() {
        items.clear();
        onChanged.invoke();
    }

    public final T getItem(int index) {
        return items.toArray()[index];
    }

    public final int size() {
        return items.getSize();
    }

    @NotNull
    public final MutableVector<T> getItems() {
        return items;
    }

    public final T removeAt(int index) {
        T item = items.removeAt(index);
        onChanged.invoke();
        return item;
    }

    public static final int DEFAULT_FLAGS = MutableVector.STABILITY;
}
