/*
 * Binds the text_own layout to five typed child views. inflate creates the root, may add it to a
 * parent, and calls bind. bind finds each view by id in order and either returns the binding or
 * throws for the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class TextOwnBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class can carry card_view.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final LinearLayout layoutQuotedMessage;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  private TextOwnBinding(@NonNull LinearLayout rootView, @NonNull View cardView, @NonNull LinearLayout layoutQuotedMessage, @NonNull FrameLayout messageContainer, @NonNull TextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutQuotedMessage = layoutQuotedMessage;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.text_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextOwnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_quoted_message;
      // A view found under this id but of another class than LinearLayout fails with
      // ClassCastException at this assignment, not with the missing-view error.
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

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all five lookups have passed.
      return new TextOwnBinding((LinearLayout) rootView, cardView, layoutQuotedMessage, messageContainer, messageText, timeText);
    }
    // getResourceName gives the full resource name, so the message ends in id/time_text when only
    // the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
