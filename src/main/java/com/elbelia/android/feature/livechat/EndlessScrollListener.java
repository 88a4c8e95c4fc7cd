/*
 * Turns RecyclerView scroll events into listener callbacks. Every scroll reports whether the list
 * sits at its bottom, and a settled scroll reports idle. While the Toggleable is enabled, showing
 * the last adapter item reports near end. The bottom and near-end callbacks are posted to the
 * RecyclerView, so they run after the current scroll callback returns. The second constructor
 * adapts a plain OnLoadMore, forwarding only the near-end event.
 */
package com.elbelia.android.feature.livechat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import unnamed.Toggleable;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @NotNull
    private final Toggleable continuable;

    @NotNull
    private final OnScrollMoreListener listener;

    public EndlessScrollListener(@NotNull Toggleable continuable, @NotNull OnScrollMoreListener onScrollMoreListener) {
        Intrinsics.checkNotNullParameter(continuable, "continuable");
        Intrinsics.checkNotNullParameter(onScrollMoreListener, "onScrollMoreListener");
        this.continuable = continuable;
        this.listener = onScrollMoreListener;

    }

    public EndlessScrollListener(@NotNull Toggleable continuable, @NotNull OnLoadMore onLoadMore) {
        this(continuable, new OnScrollMoreListener() {
            public void onNotAtBottom() {
            }

            public void onIdle() {
            }

            public void onReachedBottom() {
            }

            public void onNearEnd() {
                onLoadMore.onLoadMore();
            }
        });
    }

    /**
     * These static helpers are the bodies of the posted runnables; each forwards to the matching
     * listener method.
     */
    private static final void postReachedBottom(EndlessScrollListener this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onReachedBottom();
    }

    private static final void postNotAtBottom(EndlessScrollListener this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onNotAtBottom();
    }

    private static final void postNearEnd(EndlessScrollListener this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onNearEnd();
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // Only the settled state triggers onIdle; dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.listener.onIdle();
        }
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager must be a LinearLayoutManager or null. With null the event is
        // ignored, and any other type fails this cast.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager != null) {
            // The flag is read once, so near end is decided by its value at the moment of this
            // scroll event.
            final boolean canLoadMore = this.continuable.isEnabled();
            // Direction 1 asks about scrolling down, so false means the list can't move any
            // further down.
            if (!recyclerView.canScrollVertically(1)) {
                recyclerView.post(() -> postReachedBottom(this));
            } else {
                recyclerView.post(() -> postNotAtBottom(this));
            }
            int lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);

            int totalItemCount = adapter.getItemCount();
            // With 20 items the threshold is 19, so seeing position 19 posts near end. An empty
            // list also fires it when enabled: findLastVisibleItemPosition returns NO_POSITION
            // (-1) with no views, and -1 >= -1 holds.
            if (canLoadMore && (lastVisibleItemPos >= totalItemCount - 1)) {
                recyclerView.post(() -> postNearEnd(EndlessScrollListener.this));
            }
        }
    }

    public interface OnScrollMoreListener {

        void onNotAtBottom();

        void onIdle();

        void onReachedBottom();

        void onNearEnd();
    }

    public interface OnLoadMore {

        void onLoadMore();
    }
}
