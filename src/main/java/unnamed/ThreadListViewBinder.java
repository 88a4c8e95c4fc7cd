/*
 * Maps list-loading callbacks onto a swipe-refresh list screen. Loading drives the refresh
 * spinner, errors go to the ErrorHandler and item changes trigger a full adapter refresh. An
 * optional empty-state view is toggled as well. The recycler's original background is saved once
 * at construction so it can be restored after the empty state clears it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.view.View;

public class ThreadListViewBinder implements LivePostingAdapterCallback {
    private final Drawable defaultBackground;
    private final View emptyStateView;
    private final ErrorHandler errorHandler;
    private final RecyclerView recyclerView;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public ThreadListViewBinder(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ErrorHandler errorHandler, View emptyStateView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.errorHandler = errorHandler;
        this.emptyStateView = emptyStateView;
        // The background is saved only when an empty view exists, since only showEmpty reads it.
        // Otherwise it stays null.
        this.defaultBackground = this.emptyStateView != null ? recyclerView.getBackground() : null;
    }

    @Override
    public void onLoadCompleted() {
    }

    @Override
    public void showLoading(boolean isRefreshing) {
        this.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showEmpty(boolean visible) {
        // Without an empty view this does nothing, so the background is also left alone.
        if (this.emptyStateView != null) {
            if (visible) {
                this.emptyStateView.setVisibility(View.VISIBLE);
                // The list turns transparent while empty. Hiding the empty view restores the
                // background saved at construction.
                this.recyclerView.setBackgroundResource(android.R.color.transparent);
                return;
            }
            // INVISIBLE rather than GONE, so the empty view keeps its layout space.
            this.emptyStateView.setVisibility(View.INVISIBLE);
            ViewBindingAdapter.setBackground(this.recyclerView, this.defaultBackground);
        }
    }

    @Override
    public void showError(Throwable throwable, CustomError customError) {
        this.errorHandler.handleError(throwable, customError);
    }

    @Override
    public void onItemsChanged() {
        // getAdapter() is dereferenced directly, so an adapter must be attached before this runs.
        // Every item is treated as changed.
        this.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
