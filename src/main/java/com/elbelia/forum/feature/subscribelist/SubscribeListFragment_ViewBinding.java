/*
 * Looks up three views of a SubscribeListFragment's layout by id and type and stores them in the
 * fragment's fields, then clears those fields on unbind; the constructor binds, and unbind may run
 * once per binding.
 */
package com.elbelia.forum.feature.subscribelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbelia.android.R;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public class SubscribeListFragment_ViewBinding implements Unbinder {
	/**
	 * Kept only so unbind can reach the fragment; null afterwards marks the binding as spent.
	 */
	private SubscribeListFragment<?, ?> target;

	public SubscribeListFragment_ViewBinding(SubscribeListFragment<?, ?> target, View source) {
		this.target = target;

		// Each lookup fails here if the view is missing or of another type, naming the field in
		// its message.
		target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		// A second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		SubscribeListFragment<?, ?> target = this.target;
		// The field is nulled before the views are cleared, so a repeated unbind meets the guard
		// above.
		this.target = null;

		target.emptyStateView = null;
		target.recyclerView = null;
		target.swipeRefreshLayout = null;
	}
}
