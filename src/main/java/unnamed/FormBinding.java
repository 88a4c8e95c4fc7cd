/*
 * Declares the data-binding base for a form layout. It holds one final field for each view the
 * layout exposes: a submit button, a check box, a text input inside its layout, three tintable
 * radio buttons in a radio group, a scroll view, a root and a content layout, and five text views.
 * A generated subclass passes every view into the constructor and implements setViewModel to
 * attach a DeletePostFormViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.forum.ui.widget.TintableRadioButton;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    public final Button submitButton;
    public final CheckBox checkBox;
    public final TextInputEditText inputText;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final TintableRadioButton firstRadioButton;
    public final TintableRadioButton secondRadioButton;
    public final TintableRadioButton thirdRadioButton;
    public final RadioGroup radioGroup;
    public final NestedScrollView scrollView;
    public final TextInputLayout inputLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final TextView errorView;
    /**
     * Protected so that the concrete binding can keep the view model handed to setViewModel;
     * nothing in this class assigns it.
     */
    protected DeletePostFormViewModel mViewModel;

    /**
     * Stores each view reference exactly as passed, so a field is only as non-null as its
     * argument. The binding component, the root view and the local field count go unchanged to
     * ViewDataBinding.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Button submitButton, CheckBox checkBox, TextInputEditText inputText,
                          LinearLayout contentLayout, RelativeLayout rootLayout,
                          TintableRadioButton firstRadioButton, TintableRadioButton secondRadioButton,
                          TintableRadioButton thirdRadioButton, RadioGroup radioGroup,
                          NestedScrollView scrollView, TextInputLayout inputLayout, TextView titleView,
                          TextView subtitleView, TextView descriptionView, TextView footerView,
                          TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.inputText = inputText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.errorView = errorView;
    }

    /**
     * Abstract, so each generated binding decides how the given view model is stored and bound to
     * the views above.
     */
    public abstract void setViewModel(DeletePostFormViewModel viewModel);
}
