/*
 * Binds the text_other layout to typed fields. inflate inflates the layout, may add it to a
 * parent, and hands the root to bind. bind looks up seven child views by id in a fixed order and
 * builds the binding only when all of them are found. The first id that finds nothing ends the
 * lookup and becomes a NullPointerException naming that id's resource, so each message points at
 * one absent view.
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

public final class TextOtherBinding {
  /**
   * The layout's root must be a LinearLayout, since bind casts to it and any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardMessage;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final LinearLayout layoutQuotedMessage;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout profileContainer;

  private TextOtherBinding(@NonNull LinearLayout rootView, @NonNull View cardMessage, @NonNull ImageView imgProfilePicture, @NonNull LinearLayout layoutQuotedMessage, @NonNull FrameLayout messageContainer, @NonNull TextView messageText, @NonNull TextView nameText, @NonNull FrameLayout profileContainer) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.imgProfilePicture = imgProfilePicture;
    this.layoutQuotedMessage = layoutQuotedMessage;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.nameText = nameText;
    this.profileContainer = profileContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and it returns
    // the inflated view itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.text_other, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOtherBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.card_message;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.layout_quoted_message;
      LinearLayout layoutQuotedMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotedMessage == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_container;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      return new TextOtherBinding((LinearLayout) rootView, cardMessage, imgProfilePicture, layoutQuotedMessage, messageContainer, messageText, nameText, profileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
