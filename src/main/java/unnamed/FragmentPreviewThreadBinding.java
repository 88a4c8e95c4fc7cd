/*
 * Binds the fragment_preview_thread layout, whose root is a FrameLayout, to a loading text view, a
 * refresh container and a NestedWebView. bind requires all three by ID and throws, naming the
 * first one absent. inflate only creates the tree, optionally attaches it, and delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elbelia.forum.commonui.widget.NestedWebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentPreviewThreadBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  private FragmentPreviewThreadBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other bindings, because bind casts the
   * root to that type. A layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The lookup is assigned to NestedWebView, so a plain WebView or any other class under
      // web_view throws ClassCastException instead of reaching the missing-ID path.
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPreviewThreadBinding((FrameLayout) rootView, loadingView, swipeRefresh, webView);
    }
    // Reached only through a break; id then holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
