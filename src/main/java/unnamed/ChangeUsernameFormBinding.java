/*
 * Abstract data-binding holder for a form view. The constructor stores the bound submit button,
 * password input, password text widget and two input layouts as final fields, and a concrete
 * subclass supplies setViewModel for a ChangeUsernameViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.ui.widget.PasswordText;

public abstract class ChangeUsernameFormBinding extends androidx.databinding.ViewDataBinding {
    public final TextInputLayout confirmLayout;

    /**
     * Protected so the subclass's setViewModel can store it; the constructor never sets it.
     */
    protected ChangeUsernameViewModel mViewModel;
    public final TextInputLayout inputLayout;
    public final EditText passwordInput;
    public final PasswordText passwordText;
    public final Button submitButton;

    protected ChangeUsernameFormBinding(Object obj, View view, int i, Button submitButton, EditText passwordInput, PasswordText passwordText, TextInputLayout inputLayout, TextInputLayout confirmLayout) {
        // The Object and int arguments go straight to ViewDataBinding before any widget field is
        // assigned.
        super(obj, view, i);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordText = passwordText;
        this.inputLayout = inputLayout;
        this.confirmLayout = confirmLayout;
    }

    public abstract void setViewModel(ChangeUsernameViewModel viewModel);
}
