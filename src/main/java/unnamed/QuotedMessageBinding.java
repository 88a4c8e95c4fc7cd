/*
 * Holds typed references to the views of the quoted_message layout. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up the three child views by ID and
 * wraps them together with the root. bind can also be used on a root inflated elsewhere, as long
 * as that root is a LinearLayout holding all three IDs.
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

public final class QuotedMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View quotedImgSticker;

  @NonNull
  public final TextView quotedText;

  @NonNull
  public final TextView quotedUsername;

  private QuotedMessageBinding(@NonNull LinearLayout rootView, @NonNull View quotedImgSticker, @NonNull TextView quotedText, @NonNull TextView quotedUsername) {
    this.rootView = rootView;
    this.quotedImgSticker = quotedImgSticker;
    this.quotedText = quotedText;
    this.quotedUsername = quotedUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.quoted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotedMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, and the message below reports that view.
    missingId: {
      id = R.id.quoted_img_sticker;
      View quotedImgSticker = ViewBindings.findChildViewById(rootView, id);
      if (quotedImgSticker == null) {
        break missingId;
      }

      id = R.id.quoted_text;
      TextView quotedText = ViewBindings.findChildViewById(rootView, id);
      if (quotedText == null) {
        break missingId;
      }

      id = R.id.quoted_username;
      TextView quotedUsername = ViewBindings.findChildViewById(rootView, id);
      if (quotedUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new QuotedMessageBinding((LinearLayout) rootView, quotedImgSticker, quotedText, quotedUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
