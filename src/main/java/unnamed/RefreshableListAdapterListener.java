package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.elbelia.forum.ui.ListContentView;

/**
 * The list screen a paged presenter drives, over a RecyclerView whose adapter is wrapped with a
 * footer: rows appended by a page are announced through the footer wrapper, the footer
 * shows while the next page loads, and an error of the next page goes to the error handler; the
 * refresh spinner, the empty view, a full redraw and a refresh error go to the state view (e.g.
 * ThreadListViewBinder). Presenters reach it as a TaskListener, a BaseView, a PagedListView or a
 * ListContentView; the members of the last three are the same events under those interfaces'
 * names. Screens extend it with their presenter's own view members.
 */
public class RefreshableListAdapterListener implements TaskListener, BaseView, PagedListView, ListContentView {

    private final AdapterWithFooter<?> adapterWithFooter;
    private final ErrorHandler errorHandler;
    private final LivePostingAdapterCallback stateView;
    private final RecyclerView recyclerView;

    public RefreshableListAdapterListener(@NotNull RecyclerView recyclerView, @NotNull AdapterWithFooter<?> adapterWithFooter,
            @NotNull ErrorHandler errorHandler, @NotNull LivePostingAdapterCallback stateView) {
        this.adapterWithFooter = adapterWithFooter;
        this.errorHandler = errorHandler;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    @Override
    public void showEmpty(boolean empty) {
        stateView.showEmpty(empty);
    }

    @Override
    public void onItemsChanged() {
        stateView.onItemsChanged();
    }

    @Override
    public void showLoading(boolean loading) {
        stateView.showLoading(loading);
    }

    @Override
    public void onLoadCompleted() {
        stateView.onLoadCompleted();
    }

    @Override
    public void showError(Throwable error, CustomError errorMessage) {
        stateView.showError(error, errorMessage);
    }

    /**
     * No presenter of the tree reports this one; the list has nothing to redraw for it.
     */
    @Override
    public void onPositionChanged(int newX, int newY) {
    }

    /**
     * A page of itemCount rows was appended at positionStart.
     */
    @Override
    public void onSizeChanged(int positionStart, int itemCount) {
        adapterWithFooter.notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * The footer shows while the next page loads.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        adapterWithFooter.setLoading(visible);
    }

    /**
     * The footer follows onVisibilityChanged, so the start and the end of a page load change
     * nothing more here; screens that track them override these.
     */
    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onFailure(Throwable t, CustomError customError) {
        errorHandler.handleError(t, customError);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        showLoading(refreshing);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        onVisibilityChanged(loadingMore);
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        showEmpty(visible);
    }

    @Override
    public void notifyDataSetChanged() {
        onItemsChanged();
    }

    @Override
    public void showRefreshError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        showError(throwable, customError);
    }

    @Override
    public void showLoadMoreError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        onFailure(throwable, customError);
    }

    @Override
    public void onLoadMoreStarted() {
        onStarted();
    }

    @Override
    public void onLoadMoreCompleted() {
        onFinished();
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        showEmpty(visible);
    }

    @Override
    public void notifyDataChanged() {
        onItemsChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        onVisibilityChanged(loading);
    }

    @Override
    public void showLoadingFooter() {
        onStarted();
    }

    /**
     * Whether a pull may start a refresh: the list sits in its swipe-refresh layout (list_layout).
     */
    public void setRefreshEnabled(boolean enabled) {
        ((View) recyclerView.getParent()).setEnabled(enabled);
    }

    /**
     * The list was replaced: its rows and the footer are bound again.
     */
    public void refreshFooter() {
        adapterWithFooter.notifyDataSetChanged();
    }

    public void setFooterVisible(boolean visible) {
        adapterWithFooter.setLoading(visible);
    }

    @Override
    public void onLoadMoreFinished() {
        onFinished();
    }

    @Override
    public void onRefreshComplete() {
        onLoadCompleted();
    }

    /**
     * itemCount rows were removed at positionStart.
     */
    @Override
    public void onItemsRemoved(int positionStart, int itemCount) {
        adapterWithFooter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void showEmptyState(boolean visible) {
        showEmpty(visible);
    }

    @Override
    public void notifyItemsInserted(int positionStart, int itemCount) {
        onSizeChanged(positionStart, itemCount);
    }

    @Override
    public void notifyItemsRemoved(int positionStart, int itemCount) {
        onItemsRemoved(positionStart, itemCount);
    }

    @Override
    public void onLoadMoreSucceeded() {
        onFinished();
    }

    @Override
    public void onRefreshSucceeded() {
        onLoadCompleted();
    }
}
