/*
 * Abstract data-binding class for the layout fragment_blocklist_form: it holds the form's button,
 * two text inputs, three text-input layouts and a recipient picker as final fields, plus a view
 * model. The static inflate methods inflate that layout through ViewDataBinding.inflateInternal
 * and cast the result to this class, so the cast only succeeds when the layout's generated binding
 * extends it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.feature.privatemessage.RecipientCompletionView;

public abstract class BaseBinding extends ViewDataBinding {
    public final Button blockButton;
    /**
     * Set by the concrete binding, not by the constructor, so it stays null until bindViewModel
     * runs.
     */
    protected BlockUserFormViewModel viewModel;
    public final EditText reasonInput;
    public final TextInputLayout reasonLayout;
    public final EditText noteInput;
    public final TextInputLayout noteLayout;
    public final RecipientCompletionView userSelectionView;
    public final TextInputLayout usernameLayout;

    /**
     * Implemented by the concrete binding, which decides how the model reaches the views.
     */
    public abstract void bindViewModel(BlockUserFormViewModel blocklistViewModel);

    /**
     * The parameter order differs from the field order. The layouts come in the order of the
     * generated fields' names (til_block_reason, til_community, til_users): the reason layout, the
     * note (community) layout, then the username layout.
     */
    protected BaseBinding(Object obj, View view, int i, Button button, EditText editText, EditText editText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, RecipientCompletionView userSelectionCompletionView) {
        // obj is the binding component and i the count of local observable fields, both handed
        // straight to ViewDataBinding.
        super(obj, view, i);
        this.blockButton = button;
        this.reasonInput = editText;
        this.noteInput = editText2;
        this.reasonLayout = textInputLayout;
        this.noteLayout = textInputLayout2;
        this.usernameLayout = textInputLayout3;
        this.userSelectionView = userSelectionCompletionView;
    }

    public static BaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the default component set on DataBindingUtil; z says whether the inflated root is
        // attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_blocklist_form, viewGroup, z, obj);
    }
}
