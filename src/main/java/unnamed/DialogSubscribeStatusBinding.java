/*
 * Binds the subscribe-status dialog layout to typed fields: inflate builds the view tree, and bind
 * finds the button and three text views by ID and keeps them with the CardView root.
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

public final class DialogSubscribeStatusBinding {
    private final CardView rootView;

    public final Button btnOk;

    public final TextView lblSubscribe;

    public final TextView txtSubscribeInfo;

    public final TextView txtThreadTitle;

    private DialogSubscribeStatusBinding(
        CardView rootView,
        Button btnOk,
        TextView lblSubscribe,
        TextView txtSubscribeInfo,
        TextView txtThreadTitle)
    {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.lblSubscribe = lblSubscribe;
        this.txtSubscribeInfo = txtSubscribeInfo;
        this.txtThreadTitle = txtThreadTitle;
    }

    public CardView getRootView() {
        return rootView;
    }

    public static DialogSubscribeStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so bind always receives the inflated
        // layout rather than the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_subscribe_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSubscribeStatusBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first view that was not found.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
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

            // The cast requires the layout's root to be a CardView; any other root type throws
            // ClassCastException.
            return new DialogSubscribeStatusBinding((CardView) rootView, btnOk, lblSubscribe,
                    txtSubscribeInfo, txtThreadTitle);
        }
        // Reports the missing view by resource name, e.g. the name of R.id.lbl_subscribe when only
        // that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
