/*
 * Typed view binding for the showcase activity layout. bind finds a status sub-layout and a web
 * view under the root, and wraps the status view in its own PartialMmtStatusBinding. A missing
 * view ends in a NullPointerException that names its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ActivityMmtShowcaseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialMmtStatusBinding statusLayout;

  @NonNull
  public final WebView webView;

  private ActivityMmtShowcaseBinding(@NonNull LinearLayout rootView, @NonNull PartialMmtStatusBinding statusLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.webView = webView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmtShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmtShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mmt_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmtShowcaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null skips the rest, and id then
      // names that view.
      id = R.id.status_layout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      // The included status layout is bound through its own binding class, so its children are
      // reached through statusLayout's fields rather than by id here.
      PartialMmtStatusBinding binding_statusLayout = PartialMmtStatusBinding.bind(statusLayout);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMmtShowcaseBinding((LinearLayout) rootView, binding_statusLayout, webView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
