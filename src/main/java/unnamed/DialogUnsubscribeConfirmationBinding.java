/*
 * Binds the views of the unsubscribe-confirmation dialog layout to typed fields. inflate creates
 * the layout and passes its root to bind, which looks up five required child views by id and
 * returns a binding holding them together with the root card view that getRoot returns. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elbelia.android.R;

public final class DialogUnsubscribeConfirmationBinding {
  private final CardView rootView;

  public final Button btnCancel;

  public final Button btnConfirm;

  public final TextView lblSubscribe;

  public final TextView txtSubscribeInfo;

  public final TextView txtThreadTitle;

  private DialogUnsubscribeConfirmationBinding(CardView rootView, Button btnCancel,
      Button btnConfirm, TextView lblSubscribe, TextView txtSubscribeInfo, TextView txtThreadTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.lblSubscribe = lblSubscribe;
    this.txtSubscribeInfo = txtSubscribeInfo;
    this.txtThreadTitle = txtThreadTitle;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static DialogUnsubscribeConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root itself is returned; attaching is done
    // separately below, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_unsubscribe_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnsubscribeConfirmationBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, skipping the
    // constructor; id then holds the id of the first missing view in lookup order.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_subscribe;
      TextView lblSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (lblSubscribe == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_info;
      TextView txtSubscribeInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.txt_thread_title;
      TextView txtThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new DialogUnsubscribeConfirmationBinding((CardView) rootView, btnCancel, btnConfirm,
          lblSubscribe, txtSubscribeInfo, txtThreadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
