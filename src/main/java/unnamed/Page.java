package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A page-numbered list: the items loaded so far and the paging of the last page that came in.
 * Loaders keep one Page and append each next page to it.
 */
public class Page<T> {
    @NotNull
    private final List<T> list;
    @NotNull
    private PageInfo pageInfo;

    public Page() {
        this(new ArrayList<T>(), new PageInfo());
    }

    public Page(@NotNull List<? extends T> list, @Nullable PageInfo pageInfo) {
        this.list = new ArrayList<>(list);
        this.pageInfo = pageInfo != null ? pageInfo : new PageInfo();
    }

    @NotNull
    public final List<T> getList() {
        return list;
    }

    /**
     * The same list as getList().
     */
    @NotNull
    public final List<T> getItems() {
        return list;
    }

    @NotNull
    public final PageInfo getPageInfo() {
        return pageInfo;
    }

    /**
     * The same paging as getPageInfo().
     */
    @NotNull
    public final PageInfo getPagination() {
        return pageInfo;
    }

    /**
     * The number of items on the server, over all pages.
     */
    public final long getTotal() {
        return pageInfo.getTotal();
    }

    public final boolean hasNextPage() {
        return pageInfo.getPage() < pageInfo.getPageCount();
    }

    public final boolean hasMore() {
        return hasNextPage();
    }

    public final boolean isLastPage() {
        return !hasNextPage();
    }

    public final int size() {
        return list.size();
    }

    public final boolean isEmpty() {
        return list.isEmpty();
    }

    public final T get(int position) {
        return list.get(position);
    }

    /**
     * Adds the next page's items after these and takes over its paging.
     */
    public final void append(@NotNull Page<? extends T> page) {
        list.addAll(page.list);
        pageInfo = page.pageInfo;
    }

    /**
     * Drops what was loaded and holds the given page instead.
     */
    public final void replace(@NotNull Page<? extends T> page) {
        list.clear();
        append(page);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Page<?> that = (Page<?>) o;
        return list.equals(that.list) && pageInfo.equals(that.pageInfo);
    }

    @Override
    public int hashCode() {
        return 31 * list.hashCode() + pageInfo.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Page(list=" + list + ", pageInfo=" + pageInfo + ")";
    }
}
