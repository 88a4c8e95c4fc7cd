/*
 * One page of located results: key, label, optional labeled filters, a list of entries, a total
 * and paging flags. A cursor, the only mutable state, lets successive nextItem calls walk the
 * entries and turn each one into a SourceLocation, possibly wrapping back to startIndex.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ResultPage {

    @Nullable
    private final String key;

    @Nullable
    private final String label;

    @Nullable
    private final List<LabeledIndex> filters;

    @NotNull
    private final List<ItemEntry> entries;
    private final int total;
    private final int startIndex;
    private final boolean hasMore;
    private final boolean isLoaded;
    /**
     * Starts at 0, and each non-null result from nextItem moves it forward by one.
     */
    private int cursor;

    public ResultPage(@Nullable String key, @Nullable String label, int total, @NotNull List<ItemEntry> entries, int startIndex, @Nullable List<LabeledIndex> filters, boolean hasMore, boolean isLoaded) {
        this.key = key;
        this.label = label;
        this.total = total;
        this.entries = entries;
        this.startIndex = startIndex;
        this.filters = filters;
        this.hasMore = hasMore;
        this.isLoaded = isLoaded;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    public final int getTotal() {
        return this.total;
    }

    @Nullable
    public final List<LabeledIndex> getFilters() {
        return this.filters;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final boolean hasMore() {
        return this.hasMore;
    }

    public final boolean isLoaded() {
        return this.isLoaded;
    }

    @Nullable
    public final SourceLocation nextItem() {
        // Past the end, restart from startIndex when one is set
        if (this.cursor >= this.entries.size()) {
            // With 3 entries and startIndex 1, calls return entries 0, 1, 2, 1, 2, 1, and so on. A
            // negative startIndex, or one not below the entry count, makes every later call return
            // null once the entries run out.
            int i = this.startIndex;
            if (i >= 0) {
                this.cursor = i;
            }
        }
        if (this.cursor < this.entries.size()) {
            ItemEntry itemEntry = this.entries.get(this.cursor);
            this.cursor++;
            Integer line = itemEntry.getLine();
            Integer column = itemEntry.getColumn();
            Integer offset = itemEntry.getOffset();
            // A missing line, column or offset becomes -1, and each location carries the page's
            // label and total.
            return new SourceLocation(line != null ? line.intValue() : -1, column != null ? column.intValue() : -1, offset != null ? offset.intValue() : -1, this.label, this.total);
        }
        return null;
    }
}
