package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view side of a list that refreshes as a whole and also loads further pages at its end.
 */
public interface PagedListView {
    void setRefreshing(boolean refreshing);

    void setEmptyVisible(boolean visible);

    void notifyDataChanged();

    /**
     * True while a next page loads.
     */
    void setLoading(boolean loading);

    void showLoadingFooter();

    void onLoadMoreFinished();

    void showLoadMoreError(@Nullable Throwable throwable, @NotNull CustomError customError);

    void onRefreshComplete();

    void showRefreshError(@Nullable Throwable throwable, @NotNull CustomError customError);

    void onItemsRemoved(int positionStart, int itemCount);
}
