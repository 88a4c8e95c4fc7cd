/*
 * Gives typed access to the item_notification row: its container frame, its image and its
 * description text. inflate builds the row and delegates to bind, which resolves the three
 * children in order and throws with the resource name of the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView txtDescription;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull ImageView imgNotification, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.container = container;
    this.imgNotification = imgNotification;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation itself, so a parent can shape its layout params
    // without owning it. With attachToParent true, addView below attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, which is how the code after the block
    // knows which view was missing. A missing container, for example, stops the search before the
    // image or the text is looked up.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reaching this point means all three children were found; the cast to LinearLayout still
      // throws ClassCastException if the root has another type.
      return new ItemNotificationBinding((LinearLayout) rootView, container, imgNotification, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
