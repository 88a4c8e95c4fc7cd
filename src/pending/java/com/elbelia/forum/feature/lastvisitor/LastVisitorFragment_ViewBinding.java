/*
 * Binds five views of the last-visitor screen to LastVisitorFragment's fields: the empty-state
 * view, the total-visits text, the divider, the list and the swipe-refresh container. Each lookup
 * is by id and fails with an exception naming the field if the view is absent or of another type.
 * The fragment's onDestroyView calls unbind, which clears every field so the fragment no longer
 * holds the destroyed views.
 */
package com.elbelia.forum.feature.lastvisitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.EmptyStateView;

import butterknife.internal.Utils;

public class LastVisitorFragment_ViewBinding implements Unbinder {
    private LastVisitorFragment target;

    public LastVisitorFragment_ViewBinding(LastVisitorFragment target, View source) {
        this.target = target;

        target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
        target.totalVisits = Utils.findRequiredViewAsType(source, R.id.txt_total_visits, "field 'totalVisits'", TextView.class);
        // The divider is taken as a plain View, so no type check applies to it.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LastVisitorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyStateView = null;
        target.totalVisits = null;
        target.divider = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
