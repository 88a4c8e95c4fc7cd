/*
 * View binding for fragment_private_message_detail. The root is a CustomSwipeRefreshLayout, stored
 * both as rootView and as swipeRefresh, and it must contain a WebView with id webview.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

public final class PrivateMessageDetailBinding {
  private final CustomSwipeRefreshLayout rootView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final WebView webView;

  private PrivateMessageDetailBinding(CustomSwipeRefreshLayout rootView,
      CustomSwipeRefreshLayout swipeRefresh, WebView webView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public CustomSwipeRefreshLayout getRootView() {
    return rootView;
  }

  public static PrivateMessageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. When attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_private_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivateMessageDetailBinding bind(View rootView) {

    int id;
    // Labeled block: a missing child breaks out of it to build the error, and at that point id
    // still holds the id that was being looked up.
    missingId: {
      // This cast throws ClassCastException if the layout's root is some other view type.
      CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;

      id = R.id.webview;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PrivateMessageDetailBinding((CustomSwipeRefreshLayout) rootView, swipeRefresh,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
