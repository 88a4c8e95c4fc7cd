/*
 * Finds the swipe-refresh container and the web view in ThreadDetailFragment's layout and stores
 * them in its fields. No listeners are attached, so unbind only nulls the two fields.
 */
package com.elbelia.forum.feature.thread.detail;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.ObservableWebView;

import butterknife.internal.Utils;

public class ThreadDetailFragment_ViewBinding implements Unbinder {
  private ThreadDetailFragment target;

  public ThreadDetailFragment_ViewBinding(ThreadDetailFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ObservableWebView.class);
  }

  @Override
  public void unbind() {
    ThreadDetailFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webView = null;
  }
}
