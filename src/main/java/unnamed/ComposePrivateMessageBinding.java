/*
 * Binds the views of a private-message compose layout to typed fields. inflate builds the layout
 * and hands its root to bind, which looks up each required child by ID in a fixed order. If every
 * child is found, bind fills the private constructor; otherwise it throws, naming the first ID it
 * could not find. All fields are final and set once, so callers get a binding only through bind or
 * inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ComposePrivateMessageBinding {
  /**
   * Kept private and exposed through getRoot. It is the exact view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View keyboardTools;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final FrameLayout messageInputLayout;

  @NonNull
  public final FrameLayout recipientInputLayout;

  @NonNull
  public final View recipientView;

  @NonNull
  public final TextView subjectEditText;

  @NonNull
  public final FrameLayout subjectInputLayout;

  @NonNull
  public final TextView textCounter;

  private ComposePrivateMessageBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull View keyboardTools, @NonNull EditText messageEditText, @NonNull FrameLayout messageInputLayout, @NonNull FrameLayout recipientInputLayout, @NonNull View recipientView, @NonNull TextView subjectEditText, @NonNull FrameLayout subjectInputLayout, @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.keyboardTools = keyboardTools;
    this.messageEditText = messageEditText;
    this.messageInputLayout = messageInputLayout;
    this.recipientInputLayout = recipientInputLayout;
    this.recipientView = recipientView;
    this.subjectEditText = subjectEditText;
    this.subjectInputLayout = subjectInputLayout;
    this.textCounter = textCounter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposePrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root rather than the
    // parent, then attaches manually below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.compose_private_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposePrivateMessageBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still identifies the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups. Only when all nine views are found does the block return.
    missingId: {
      id = R.id.compose_view;
      // Returns null when no view with this ID is found, and that null triggers the break.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.keyboard_tools;
      View keyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTools == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      FrameLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.recipient_input_layout;
      FrameLayout recipientInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientInputLayout == null) {
        break missingId;
      }

      id = R.id.recipient_view;
      View recipientView = ViewBindings.findChildViewById(rootView, id);
      if (recipientView == null) {
        break missingId;
      }

      id = R.id.subject_edit_text;
      TextView subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subject_input_layout;
      FrameLayout subjectInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectInputLayout == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ComposePrivateMessageBinding((LinearLayout) rootView, composeView, keyboardTools, messageEditText, messageInputLayout, recipientInputLayout, recipientView, subjectEditText, subjectInputLayout, textCounter);
    }
    // For example, if recipient_view is absent, id still equals R.id.recipient_view here, so its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
