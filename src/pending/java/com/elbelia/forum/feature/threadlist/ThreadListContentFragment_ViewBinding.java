/*
 * Looks up the thread list, swipe-refresh layout and pagination view under the source view and
 * assigns them to the fragment's fields. unbind nulls those three fields and throws
 * IllegalStateException if called a second time.
 */
package com.elbelia.forum.feature.threadlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PaginationView;

import butterknife.internal.Utils;

public class ThreadListContentFragment_ViewBinding implements Unbinder {
  private ThreadListContentFragment target;

  public ThreadListContentFragment_ViewBinding(ThreadListContentFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not of the given class.
    target.threadList = Utils.findRequiredViewAsType(source, R.id.rcv_thread_list, "field 'threadList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bottomPageNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_page_navigation, "field 'bottomPageNavigation'", PaginationView.class);
  }

  @Override
  public void unbind() {
    ThreadListContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails at the check above.
    this.target = null;

    target.threadList = null;
    target.swipeRefreshLayout = null;
    target.bottomPageNavigation = null;
  }
}
