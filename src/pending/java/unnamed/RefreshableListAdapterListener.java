package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * The list screen a paged presenter drives (BaseView), over a RecyclerView whose adapter is
 * wrapped with a footer: the footer shows while the next page loads, the refresh spinner, the
 * empty view and a refresh error go to the state view (e.g. ThreadListViewBinder), and an error
 * of the next page goes to the error handler. Screens extend it with their presenter's own view
 * members. The list's adapter is the footer wrapper, so row changes are announced through it.
 */
public class RefreshableListAdapterListener implements BaseView {

    private final AdapterWithFooter<?> adapterWithFooter;
    private final ErrorHandler errorHandler;
    private final LivePostingAdapterCallback stateView;

    public RefreshableListAdapterListener(@NotNull RecyclerView recyclerView, @NotNull AdapterWithFooter<?> adapterWithFooter,
            @NotNull ErrorHandler errorHandler, @NotNull LivePostingAdapterCallback stateView) {
        this.adapterWithFooter = adapterWithFooter;
        this.errorHandler = errorHandler;
        this.stateView = stateView;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        stateView.showLoading(refreshing);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        adapterWithFooter.setLoading(loadingMore);
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        stateView.showEmpty(visible);
    }

    @Override
    public void notifyDataSetChanged() {
        adapterWithFooter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        stateView.showError(throwable, customError);
    }

    @Override
    public void showLoadMoreError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        errorHandler.handleError(throwable, customError);
    }

    /**
     * The footer follows setLoadingMore, so the start and the end of a page load change nothing
     * more here; screens that track them override these.
     */
    @Override
    public void onLoadMoreStarted() {
    }

    @Override
    public void onLoadMoreCompleted() {
    }
}
