/*
 * Read-only view of one page of results: paging numbers, a filter, the page's items, and totals.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PagedResult {
    int getLimit();

    int getPage();

    int getPageSize();

    @NotNull
    Orientation2 getFilter();

    @NotNull
    List<PageItem> getItems();

    int getOffset();

    long getTotal();

    int getTotalPages();
}
