/*
 * Finds the form's five views by index and attaches the submit click handler. No layout
 * expressions are bound, so a rebind only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The binding of fragment_change_username (ChangeUsernameFragment), written by hand like the class
 * that the data binding compiler generates: the submit button hands the new username and the
 * password to the form's view model (ChangeUsernameViewModel.changeUsername).
 */
public class ChangeUsernameFormBindingImpl extends ChangeUsernameFormBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the five views
     * take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.password_input, 2);
        sViewsWithIds.put(R.id.password_text, 3);
        sViewsWithIds.put(R.id.input_layout, 4);
        sViewsWithIds.put(R.id.confirm_layout, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ChangeUsernameFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChangeUsernameFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot given to that id above. Changing a view's type or its
        // index has to be done in both places.
        super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[2], (PasswordText) bindings[3],
                (TextInputLayout) bindings[4], (TextInputLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        submitButton.setOnClickListener(v -> {
            // Until a view model is set, a tap does nothing.
            if (mViewModel != null) {
                // The text of passwordInput goes in as the new username and the text of
                // passwordText as the password. Both are read at the moment of the tap.
                mViewModel.changeUsername(passwordInput.getText().toString(), passwordText.getText().toString());
            }
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(ChangeUsernameViewModel viewModel) {
        // The view model is only stored, so setting it schedules no rebind; the click handler
        // reads it on each tap.
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is reported as not handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; requestRebind then leads to
            // executeBindings, which sets the flag back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every access to mDirtyFlags is synchronized on this object.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
