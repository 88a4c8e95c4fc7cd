/*
 * Fills WebViewFragment's webView field with the view of id webview from the inflated layout,
 * failing if that view is missing or is not a WebView. unbind nulls the field again and throws if
 * it is called twice.
 */
package com.elbelia.forum.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
