/*
 * Holds typed references to the live chat layout's views. inflate builds the tree, and bind looks
 * up each view by id under the root in a fixed order, stopping at the first one not found. The
 * quoted message bar is wrapped in its own QuotedMessageBarBinding, so its children are bound too.
 * Every field is final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.ElbeliaKeyboardTools;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class LiveChatBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ElbeliaKeyboardTools elbeliaKeyboardTools;

  @NonNull
  public final View emptyHint;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final View loadingIndicator;

  /**
   * This is the bar's binding, not its view; bind builds it from the view found under
   * quoted_message.
   */
  @NonNull
  public final QuotedMessageBarBinding quotedMessage;

  @NonNull
  public final FloatingActionButton scrollDownButton;

  @NonNull
  public final EditText txtMessage;

  private LiveChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatList, @NonNull ElbeliaKeyboardTools elbeliaKeyboardTools, @NonNull View emptyHint, @NonNull EmptyStateView emptyState, @NonNull TextInputLayout inputLayout, @NonNull View loadingIndicator, @NonNull QuotedMessageBarBinding quotedMessage, @NonNull FloatingActionButton scrollDownButton, @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.elbeliaKeyboardTools = elbeliaKeyboardTools;
    this.emptyHint = emptyHint;
    this.emptyState = emptyState;
    this.inputLayout = inputLayout;
    this.loadingIndicator = loadingIndicator;
    this.quotedMessage = quotedMessage;
    this.scrollDownButton = scrollDownButton;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always gets the layout's root
    // LinearLayout; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatBinding bind(@NonNull View rootView) {
    // id records the last id tried, so the error at the end names the view whose lookup came back
    // null, for example chat_list if the first lookup fails.
    int id;
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.elbelia_keyboard_tools;
      ElbeliaKeyboardTools elbeliaKeyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (elbeliaKeyboardTools == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      View emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The bar is found as a plain View and then handed to QuotedMessageBarBinding.bind; any
      // exception that bind throws passes straight out, without going through the shared
      // missing-id message below.
      id = R.id.quoted_message;
      View quotedMessage = ViewBindings.findChildViewById(rootView, id);
      if (quotedMessage == null) {
        break missingId;
      }
      QuotedMessageBarBinding binding_quotedMessage = QuotedMessageBarBinding.bind(quotedMessage);

      id = R.id.scroll_down_button;
      FloatingActionButton scrollDownButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownButton == null) {
        break missingId;
      }

      id = R.id.txt_message;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's root is a
      // LinearLayout and otherwise throws ClassCastException.
      return new LiveChatBinding((LinearLayout) rootView, chatList, elbeliaKeyboardTools, emptyHint, emptyState, inputLayout, loadingIndicator, binding_quotedMessage, scrollDownButton, txtMessage);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
