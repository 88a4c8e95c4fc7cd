/*
 * Holds typed references to the four child views of the item_user layout (a button, an image and
 * two text views) under a RelativeLayout root. Callers can inflate the layout with inflate, which
 * passes the new root to bind. They can also pass an already inflated view straight to bind. bind
 * looks up each child by id and builds the binding only when all four are found; otherwise it
 * throws, naming the first id that is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemUserBinding {
  private final RelativeLayout rootView;

  public final Button connectButton;

  public final ImageView profileImage;

  public final TextView titleText;

  public final TextView usernameText;

  private ItemUserBinding(RelativeLayout rootView, Button connectButton,
      ImageView profileImage, TextView titleText, TextView usernameText) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.profileImage = profileImage;
    this.titleText = titleText;
    this.usernameText = usernameText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters. Attaching is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the id of the view that
    // failed. The code after the block runs only after such a break.
    missingId: {
      id = R.id.btn_connection;
      Button connectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of any other view type fails here
      // with a ClassCastException.
      return new ItemUserBinding((RelativeLayout) rootView, connectButton, profileImage, titleText,
          usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
