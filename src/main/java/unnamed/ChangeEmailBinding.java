/*
 * Binds the change-email form layout to typed references for its submit button, its three input
 * fields and the layouts that wrap them. Callers use inflate to create the layout and get a
 * binding, or bind to wrap a view they already have. bind looks up each child by ID in a fixed
 * order. The first child it cannot find stops the lookup and causes an exception that names that
 * ID. After binding, the public fields give direct access to the views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;

/**
 * Holds one binding per inflated layout. All fields are final and set only by bind, so no field of
 * a returned binding is ever null.
 */
public final class ChangeEmailBinding {
    private final LinearLayout rootView;

    public final Button submitButton;

    public final EditText currentEmailInput;

    public final EditText newEmailInput;

    public final PasswordText passwordInput;

    public final TextInputLayout currentEmailLayout;

    public final TextInputLayout newEmailLayout;

    public final TextInputLayout passwordLayout;

    private ChangeEmailBinding(LinearLayout rootView, Button submitButton,
                               EditText currentEmailInput, EditText newEmailInput,
                               PasswordText passwordInput,
                               TextInputLayout currentEmailLayout,
                               TextInputLayout newEmailLayout,
                               TextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.currentEmailInput = currentEmailInput;
        this.newEmailInput = newEmailInput;
        this.passwordInput = passwordInput;
        this.currentEmailLayout = currentEmailLayout;
        this.newEmailLayout = newEmailLayout;
        this.passwordLayout = passwordLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent decides whether the new view is added to parent; parent must be non-null when
     * it is true.
     */
    public static ChangeEmailBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand if asked. This way bind
        // receives the new root view itself rather than the parent that inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeEmailBinding bind(View rootView) {
        // id always holds the ID being looked up, so after an early break it names the view that
        // could not be found.
        int id;
        // Any failed lookup leaves this labeled block through break and goes to the throw below.
        // Only a full success reaches the return inside the block.
        missingId: {
            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_current_email;
            EditText currentEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (currentEmailInput == null) {
                break missingId;
            }

            id = R.id.et_new_email;
            EditText newEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (newEmailInput == null) {
                break missingId;
            }

            id = R.id.et_password;
            PasswordText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.til_current_email;
            TextInputLayout currentEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentEmailLayout == null) {
                break missingId;
            }

            id = R.id.til_new_email;
            TextInputLayout newEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (newEmailLayout == null) {
                break missingId;
            }

            id = R.id.til_password;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a view of any other type gives a
            // ClassCastException here even when every child was found.
            return new ChangeEmailBinding((LinearLayout) rootView, submitButton, currentEmailInput,
                newEmailInput, passwordInput, currentEmailLayout, newEmailLayout, passwordLayout);
        }
        // The numeric ID is turned into its resource name so the exception message says which view
        // is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
