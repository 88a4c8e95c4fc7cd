/*
 * Binds the quoted message bar layout to typed view fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id. bind returns a binding that holds the root
 * FrameLayout and five children, or throws if any child is absent; callers then read the public
 * fields directly.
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

public final class QuotedMessageBarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView quotedImgSticker;

  @NonNull
  public final TextView textView;

  private QuotedMessageBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout container, @NonNull TextView nameView, @NonNull ImageView quotedImgSticker, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.nameView = nameView;
    this.quotedImgSticker = quotedImgSticker;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotedMessageBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false, so the parent only supplies layout params and the
    // view is attached by hand below. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.quoted_message_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotedMessageBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the first
    // missing view. For example, if name_view is absent, the close button and container are found,
    // the block exits with id set to R.id.name_view, and that name goes into the message.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.quoted_img_sticker;
      ImageView quotedImgSticker = ViewBindings.findChildViewById(rootView, id);
      if (quotedImgSticker == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new QuotedMessageBarBinding((FrameLayout) rootView, closeButton, container, nameView, quotedImgSticker, textView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
