/*
 * View binding for a layout whose root is a CustomSwipeRefreshLayout holding a WebView. inflate
 * creates the layout detached, optionally adds it to the parent, then passes the root to bind.
 * bind looks up the WebView by id and throws if it is absent. The same root object is exposed both
 * through getRoot() and through swipeRefresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

public final class FragmentRefreshableWebviewBinding {
  private final CustomSwipeRefreshLayout root;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final WebView webView;

  private FragmentRefreshableWebviewBinding(CustomSwipeRefreshLayout rootView,
      CustomSwipeRefreshLayout swipeRefresh, WebView webView) {
    this.root = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public CustomSwipeRefreshLayout getRoot() {
    return root;
  }

  public static FragmentRefreshableWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the inflated view itself as
    // the value, which bind then casts to the swipe layout.
    View root = inflater.inflate(R.layout.fragment_refreshable_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRefreshableWebviewBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below, which reports
    // the resource name of the id stored in id.
    missingId: {
      // The root itself is the swipe layout, so a root of any other type fails here with a
      // ClassCastException rather than the missing-id error.
      CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;
      id = R.id.webview;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentRefreshableWebviewBinding((CustomSwipeRefreshLayout) rootView, swipeRefresh,
          webView);
    }
    // Example: if the layout lacks the web view, the message ends with the resource name of
    // R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
