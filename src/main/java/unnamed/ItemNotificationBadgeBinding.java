/*
 * Gives typed access to item_notification_badge, whose one required child is the badge text.
 * inflate creates the row, optionally adds it to parent, and then binds it. bind either returns a
 * full instance or throws a NullPointerException that names the missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemNotificationBadgeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBadge;

  private ItemNotificationBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.txtBadge = txtBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but does not receive the view; with attachToParent true,
    // the addView call below attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_badge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNotificationBadgeBinding((LinearLayout) rootView, txtBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
