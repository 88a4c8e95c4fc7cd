package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The paged list screen a list presenter drives: pull-to-refresh and load-more indicators, the
 * empty view, row updates and the errors of a refresh or of a next page.
 */
public interface BaseView {
    void setRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    void setEmptyViewVisible(boolean visible);

    void notifyDataSetChanged();

    void showRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError);

    void showLoadMoreError(@NotNull Throwable throwable, @NotNull CustomError customError);

    void onLoadMoreStarted();

    void onLoadMoreCompleted();
}
