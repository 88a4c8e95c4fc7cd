/*
 * Assigns the empty state view, the RecyclerView and the swipe refresh layout of a
 * ProvinceFragment's layout to its fields, and nulls those three fields in unbind.
 */
package com.elbelia.forum.feature.provincelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.EmptyStateView;

import butterknife.internal.Utils;

public class ProvinceFragment_ViewBinding implements Unbinder {
  private ProvinceFragment target;

  public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from source or if the view is not of the
    // given class, so construction fails on a layout that does not match.
    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProvinceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target here makes any repeated unbind throw at the check above.
    this.target = null;

    target.emptyStateView = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
