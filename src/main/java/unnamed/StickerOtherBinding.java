/*
 * Holds the seven named child views of the sticker_other layout and its LinearLayout root. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order, then either builds the binding with all seven or throws, so a binding never holds a null
 * view.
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

public final class StickerOtherBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardMessage;

  @NonNull
  public final ImageView imgProfilePicture;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final LinearLayout layoutQuotedMessage;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout profileContainer;

  private StickerOtherBinding(@NonNull LinearLayout rootView, @NonNull View cardMessage, @NonNull ImageView imgProfilePicture, @NonNull ImageView imgSticker, @NonNull LinearLayout layoutQuotedMessage, @NonNull FrameLayout messageContainer, @NonNull TextView nameText, @NonNull FrameLayout profileContainer) {
    this.rootView = rootView;
    this.cardMessage = cardMessage;
    this.imgProfilePicture = imgProfilePicture;
    this.imgSticker = imgSticker;
    this.layoutQuotedMessage = layoutQuotedMessage;
    this.messageContainer = messageContainer;
    this.nameText = nameText;
    this.profileContainer = profileContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Inflating with true would return the parent rather
    // than the inflated root that bind expects, so attaching goes through addView instead.
    View root = inflater.inflate(R.layout.sticker_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. The first missing view in this order is reported: for example img_sticker,
    // when card_message and img_profile_picture were found but it was not.
    missingId: {
      id = R.id.card_message;
      View cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePicture == null) {
        break missingId;
      }

      id = R.id.img_sticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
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

      // rootView must be the layout's LinearLayout; a root of any other type makes this cast throw
      // ClassCastException.
      return new StickerOtherBinding((LinearLayout) rootView, cardMessage, imgProfilePicture, imgSticker, layoutQuotedMessage, messageContainer, nameText, profileContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
