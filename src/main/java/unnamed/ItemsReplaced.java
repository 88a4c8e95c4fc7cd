package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A list change that replaces every item shown with the given items.
 */
public final class ItemsReplaced<T> extends PagedItems<T> {

    public ItemsReplaced(@NotNull List<? extends T> items) {
        super(items, null);
    }
}
