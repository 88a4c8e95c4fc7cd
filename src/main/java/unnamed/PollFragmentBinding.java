/*
 * View binding for the poll fragment layout, whose root is a CustomSwipeRefreshLayout that doubles
 * as the swipeRefresh field and must contain a WebView. inflate builds the tree and hands it to
 * bind, which looks up the WebView and throws if it is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

public final class PollFragmentBinding {
  private final CustomSwipeRefreshLayout rootView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final WebView webView;

  private PollFragmentBinding(CustomSwipeRefreshLayout rootView,
      CustomSwipeRefreshLayout swipeRefresh, WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static PollFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView places the root under parent only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PollFragmentBinding bind(View rootView) {
    CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;

    int id;
    // Breaking out of this block skips the return and falls through to the error naming the
    // missing id.
    missingId: {
      id = R.id.webview;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PollFragmentBinding((CustomSwipeRefreshLayout) rootView, swipeRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
