package com.elbelia.forum.ui;

import org.jetbrains.annotations.NotNull;

import unnamed.CustomError;

/**
 * The view of a paged list that a presenter (e.g. GiphyPresenter) drives: a refresh that replaces
 * the list, a next page appended at its end, rows removed when the query changes, and the empty
 * state. RefreshableListAdapterListener implements it over a RecyclerView with a footer.
 */
public interface ListContentView {
    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    void showEmptyState(boolean visible);

    void notifyDataChanged();

    void notifyItemsInserted(int positionStart, int itemCount);

    void notifyItemsRemoved(int positionStart, int itemCount);

    void onLoadMoreStarted();

    void onLoadMoreSucceeded();

    void onRefreshSucceeded();

    void showRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError);

    void showLoadMoreError(@NotNull Throwable throwable, @NotNull CustomError customError);
}
