/*
 * View binding for the create-new-password layout, holding the save button, the password input and
 * its text-input layout under a LinearLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up each required child in turn and fails on the first one it can't find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;

public final class CreateNewPasswordBinding {
    private final LinearLayout rootView;
    public final Button saveButton;
    public final PasswordText newPasswordInput;
    public final TextInputLayout newPasswordLayout;

    private CreateNewPasswordBinding(LinearLayout linearLayout, Button button, PasswordText passwordText, TextInputLayout textInputLayout) {
        rootView = linearLayout;
        saveButton = button;
        newPasswordInput = passwordText;
        newPasswordLayout = textInputLayout;
    }

    /**
     * viewId is moved on before each lookup, so on failure it names the child that was missing;
     * e.g. if the button is found but the password field is not, the message carries the resource
     * name of et_new_password.
     */
    public static CreateNewPasswordBinding bind(View view) {
        int viewId = R.id.btn_save_password;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_save_password);
        if (button != null) {
            viewId = R.id.et_new_password;
            PasswordText passwordText = (PasswordText) ViewBindings.findChildViewById(view, R.id.et_new_password);
            if (passwordText != null) {
                viewId = R.id.til_new_password;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_new_password);
                if (textInputLayout != null) {
                    // The root view is cast to LinearLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    return new CreateNewPasswordBinding((LinearLayout) view, button, passwordText, textInputLayout);
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CreateNewPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added by hand only when attachToParent is set; viewGroup must
        // then be non-null.
        View view = layoutInflater.inflate(R.layout.fragment_create_new_password, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return CreateNewPasswordBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
