package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page of a thread search (threads, their categories, page, page size, total, page count), as
 * UserSearchApi.searchPosts gives it. Pages are numbered from 1.
 */
public final class ThreadSearchResult<T> {
    @NotNull
    private final List<T> list;
    @NotNull
    private final List<?> categories;
    private final int page;
    private final int pageSize;
    private final long total;
    private final int pageCount;

    public ThreadSearchResult(@NotNull List<T> list, @NotNull List<?> categories, int page, int pageSize, long total, int pageCount) {
        this.list = list;
        this.categories = categories;
        this.page = page;
        this.pageSize = pageSize;
        this.total = total;
        this.pageCount = pageCount;
    }

    @NotNull
    public List<T> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }
}
