/*
 * Looks up the reputation screen's views in source and stores them in the fragment's fields, and
 * unbind sets those fields back to null. Build it only after the layout holding these ids has been
 * inflated, because each lookup is required. Call unbind only once, since a second call finds
 * target null and throws.
 */
package com.elbelia.forum.feature.reputation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.EmptyStateView;

import butterknife.internal.Utils;

public class ReputationFragment_ViewBinding implements Unbinder {
  private ReputationFragment target;

  public ReputationFragment_ViewBinding(ReputationFragment target, View source) {
    this.target = target;

    target.emptyStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
    target.rvReputations = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvReputations'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.totalReputations = Utils.findRequiredViewAsType(source, R.id.txt_total_reputations, "field 'totalReputations'", TextView.class);
    // divider uses findRequiredView, not the typed variant, so it is stored as a plain View with
    // no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    ReputationFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes any later call to unbind reach the exception above.
    this.target = null;

    // After this the fragment holds no references to the old views.
    target.emptyStateView = null;
    target.rvReputations = null;
    target.swipeRefreshLayout = null;
    target.totalReputations = null;
    target.divider = null;
  }
}
