/*
 * Binds the fragment_notifications layout: a list with its refresh container, plus a "see new
 * notification" button and a FrameLayout of the same name. inflate and bind are split, so bind can
 * also wrap a root the caller inflated elsewhere. bind checks all four views in a fixed order and
 * throws for the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentNotificationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeNewNotification;

  @NonNull
  public final FrameLayout layoutSeeNewNotification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeNewNotification, @NonNull FrameLayout layoutSeeNewNotification, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnSeeNewNotification = btnSeeNewNotification;
    this.layoutSeeNewNotification = layoutSeeNewNotification;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the add happens before bind, so a
      // failed lookup still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_see_new_notification;
      // The result of the generic lookup is assigned to a Button, so a view of another class under
      // this ID throws ClassCastException rather than breaking to the missing-ID report.
      Button btnSeeNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeNewNotification == null) {
        break missingId;
      }

      id = R.id.layout_see_new_notification;
      FrameLayout layoutSeeNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeNewNotification == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((LinearLayout) rootView, btnSeeNewNotification, layoutSeeNewNotification, recyclerView, swipeContainer);
    }
    // Because id was set just before the failed lookup, this resolves the name of exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
