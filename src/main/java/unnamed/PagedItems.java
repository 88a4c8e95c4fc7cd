package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The items a list's LiveDataHolder hands its view, with the kind of change that brought them
 * (ItemsReplaced, ItemsAppended, RangeList; the first commit also names the base ListWrapper).
 */
public abstract class PagedItems<T> {
    @NotNull
    private final List<T> items;

    @SuppressWarnings("unchecked")
    protected PagedItems(@NotNull List<? extends T> items, DefaultConstructorMarker marker) {
        this.items = (List<T>) items;
    }

    @NotNull
    public final List<T> getItems() {
        return items;
    }
}
