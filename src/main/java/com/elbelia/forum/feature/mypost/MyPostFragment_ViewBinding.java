/*
 * Binds the empty-state view, the list and the refresh layout into the fragment's fields by id,
 * throwing if any of them is missing or has the wrong type. unbind sets those fields to null again
 * and throws IllegalStateException on a second call, because the target is cleared first.
 */
package com.elbelia.forum.feature.mypost;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import butterknife.internal.Utils;

public class MyPostFragment_ViewBinding implements Unbinder {
    private MyPostFragment target;

    public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
        this.target = target;

        target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
        target.rvMyPosts = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvMyPosts'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyStateView = null;
        target.rvMyPosts = null;
        target.swipeRefreshLayout = null;
    }
}
