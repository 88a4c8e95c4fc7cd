package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A list change that adds a loaded page at the end: the page's items start at position start of
 * the list, and total is the number of items the server reports for the whole list.
 */
public final class ItemsAppended<T> extends PagedItems<T> {
    private final int start;
    private final long total;

    public ItemsAppended(int start, long total, @NotNull List<? extends T> items) {
        super(items, null);
        this.start = start;
        this.total = total;
    }

    public final int getStart() {
        return start;
    }
}
