/*
 * Holds the five named child views of the sticker_own layout and its LinearLayout root. inflate
 * builds the view tree and hands the root to bind, which either finds all five by id or throws
 * NullPointerException naming the first one missing.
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

public final class StickerOwnBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardView;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final LinearLayout layoutQuotedMessage;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView timeText;

  private StickerOwnBinding(@NonNull LinearLayout rootView, @NonNull View cardView, @NonNull ImageView imgSticker, @NonNull LinearLayout layoutQuotedMessage, @NonNull FrameLayout messageContainer, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgSticker = imgSticker;
    this.layoutQuotedMessage = layoutQuotedMessage;
    this.messageContainer = messageContainer;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the new root itself, carrying the parent's
    // layout params. addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.sticker_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerOwnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming that view. For
    // example, if layout_quoted_message is absent, its check exits the block and the message names
    // it rather than a later view.
    missingId: {
      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This line is reached only when all five views were found. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new StickerOwnBinding((LinearLayout) rootView, cardView, imgSticker, layoutQuotedMessage, messageContainer, timeText);
    }
    // The message carries the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
