/*
 * Builds the notification_list layout's view holder: inflate creates the layout and passes it to
 * bind, which looks up four required child views by id and either wraps them with the root or
 * throws, naming the first one that is absent. Callers then reach the views through the public
 * fields and the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class NotificationListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeNewButton;

  @NonNull
  public final FrameLayout seeNewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NotificationListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView seeNewButton, @NonNull FrameLayout seeNewLayout, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seeNewButton = seeNewButton;
    this.seeNewLayout = seeNewLayout;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated unattached, and attaching is done here by hand, so bind receives
   * the layout's own root. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The lookups run in the order recycler_view, see_new_button, see_new_layout,
    // swipe_container. For example, if only the button is absent, the message names
    // see_new_button.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_new_button;
      TextView seeNewButton = ViewBindings.findChildViewById(rootView, id);
      if (seeNewButton == null) {
        break missingId;
      }

      id = R.id.see_new_layout;
      FrameLayout seeNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeNewLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new NotificationListBinding((LinearLayout) rootView, recyclerView, seeNewButton, seeNewLayout, swipeContainer);
    }
    // getResourceName gives the full "package:id/name" form, so the exception message names the
    // absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
