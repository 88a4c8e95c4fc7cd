/*
 * Looks up the fragment's views by id and stores them in its fields, then wires the filter label
 * and the sort icon to onFilterClicked through debouncing click listeners. The lookups throw if a
 * required view is missing or has the wrong type. unbind reverses the wiring and throws
 * IllegalStateException if it is called a second time.
 */
package com.elbelia.forum.feature.liveposting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LivePostingFragment_ViewBinding implements Unbinder {
    private LivePostingFragment target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View filterView;
    private View sortView;

    public LivePostingFragment_ViewBinding(final LivePostingFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The filter label is both a bound field and a click target, so it is found once, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.txt_filter, "field 'filterOption' and method 'onFilterClicked'");
        target.filterOption = Utils.castView(view, R.id.txt_filter, "field 'filterOption'", ScalableImageTextView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilterClicked();
            }
        });
        // The sort icon has no field; only its click is wired.
        view = Utils.findRequiredView(source, R.id.img_sort, "method 'onFilterClicked'");
        sortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second call fails fast. Then each bound field and each
        // listener is set to null.
        LivePostingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyStateView = null;
        target.swipeRefreshLayout = null;
        target.filterOption = null;

        filterView.setOnClickListener(null);
        filterView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
