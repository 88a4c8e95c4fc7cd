package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cursor-paged list (the search results' pages, SearchResultsPresenter): the items, the cursor
 * of the page after them (blank or null when there is none), its own item count (offset: the
 * items a later page of the same request replaces) and the spell-check suggestions the search
 * returned with it.
 */
public final class CursorPage<T> {
    @NotNull
    private final List<T> list;
    @Nullable
    private final String nextCursor;
    private final int offset;
    @NotNull
    private final List<String> spellCheckResults;
    @Nullable
    private final String spellCheckQuery;
    private final long spellCheckTimestamp;

    public CursorPage(@NotNull List<T> list, @Nullable String nextCursor, int offset, @NotNull List<String> spellCheckResults,
            @Nullable String spellCheckQuery, long spellCheckTimestamp) {
        this.list = list;
        this.nextCursor = nextCursor;
        this.offset = offset;
        this.spellCheckResults = spellCheckResults;
        this.spellCheckQuery = spellCheckQuery;
        this.spellCheckTimestamp = spellCheckTimestamp;
    }

    @NotNull
    public List<T> getList() {
        return list;
    }

    @Nullable
    public String getNextCursor() {
        return nextCursor;
    }

    public int getOffset() {
        return offset;
    }

    @NotNull
    public List<String> getSpellCheckResults() {
        return spellCheckResults;
    }

    @Nullable
    public String getSpellCheckQuery() {
        return spellCheckQuery;
    }

    public long getSpellCheckTimestamp() {
        return spellCheckTimestamp;
    }
}
