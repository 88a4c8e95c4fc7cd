/*
 * Holds typed references to the views of a post-item layout so callers avoid repeated lookups.
 * inflate builds the layout and hands its root to bind. bind looks up the profile picture, date,
 * description and username views in that fixed order and fails on the first missing one, naming
 * its resource. The root itself must be a ForegroundConstraintLayout, because bind casts it to
 * that type for getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.ForegroundConstraintLayout;

public final class LivePostingPostItemBinding {
  private final ForegroundConstraintLayout rootView;

  public final ImageView profilePicture;

  public final TextView dateText;

  public final TextView descriptionText;

  public final TextView usernameText;

  private LivePostingPostItemBinding(ForegroundConstraintLayout rootView,
      ImageView profilePicture, TextView dateText,
      TextView descriptionText, TextView usernameText) {
    this.rootView = rootView;
    this.profilePicture = profilePicture;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.usernameText = usernameText;
  }

  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  public static LivePostingPostItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it,
    // and the returned View is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_live_posting_post, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LivePostingPostItemBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block. Any lookup that returns null breaks out with id still holding the failed
    // view's id, so the constructor is skipped.
    missingId: {
      id = R.id.img_profile_picture;
      ImageView profilePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_decription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // If the root is any other view type, this cast throws ClassCastException rather than the
      // NullPointerException used for missing children.
      return new LivePostingPostItemBinding((ForegroundConstraintLayout) rootView, profilePicture,
          dateText, descriptionText, usernameText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
