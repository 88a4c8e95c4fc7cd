/*
 * Abstract data-binding base that holds a final reference to each widget of one layout, all set
 * once in the constructor. It also keeps a view model reference that subclasses manage through
 * setViewModel. The base class adds no behaviour beyond handing the binding component, root and
 * local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.feature.communitysettings.KeywordCompletionView;
import com.elbelia.core.ui.widget.ScalableImageTextView;

public abstract class FragmentBindingBase extends ViewDataBinding {

    public final Button submitButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    public final CheckBox thirdCheckBox;

    public final EditText titleEditText;

    public final TextInputEditText descriptionEditText;

    public final KeywordCompletionView keywordView;

    public final TextView keywordLabel;

    public final ScalableImageTextView iconTextView;

    public final MaterialRadioButton firstRadioButton;

    public final MaterialRadioButton secondRadioButton;

    public final RadioGroup radioGroup;

    public final SwitchMaterial enableSwitch;

    public final TextView statusLabel;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final TextInputLayout thirdInputLayout;

    public final TextInputLayout fourthInputLayout;

    public final TextView sectionLabel;

    public final TextInputEditText extraEditText;

    public final TextView firstValueLabel;

    public final TextView secondValueLabel;

    public final TextView thirdValueLabel;

    public final TextView fourthValueLabel;

    public final TextView fifthValueLabel;

    public final TextView sixthValueLabel;

    public final TextView seventhValueLabel;
    /**
     * Unlike the widget fields this is not final and starts null. The base class never writes it
     * and leaves that to subclasses.
     */
    protected CommunitySettingsViewModel viewModel;

    /**
     * Arguments are matched by position, and runs of the same type go in order to the first,
     * second, third and later fields, for example the four TextInputLayouts and the seven trailing
     * TextViews. Swapping two same-typed arguments therefore swaps the widgets with no compile
     * error.
     */
    protected FragmentBindingBase(Object obj, View view, int i, Button button, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, EditText editText, TextInputEditText textInputEditText, KeywordCompletionView keywordCompletionView, TextView textView, ScalableImageTextView scalableImageTextView, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, RadioGroup radioGroup, SwitchMaterial switchMaterial, TextView textView2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView textView3, TextInputEditText textInputEditText2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // Hands ViewDataBinding the binding component, the root view and the count of observed
        // local fields before any widget field is assigned.
        super(obj, view, i);
        this.submitButton = button;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.titleEditText = editText;
        this.descriptionEditText = textInputEditText;
        this.keywordView = keywordCompletionView;
        this.keywordLabel = textView;
        this.iconTextView = scalableImageTextView;
        this.firstRadioButton = materialRadioButton;
        this.secondRadioButton = materialRadioButton2;
        this.radioGroup = radioGroup;
        this.enableSwitch = switchMaterial;
        this.statusLabel = textView2;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
        this.thirdInputLayout = textInputLayout3;
        this.fourthInputLayout = textInputLayout4;
        this.sectionLabel = textView3;
        this.extraEditText = textInputEditText2;
        this.firstValueLabel = textView4;
        this.secondValueLabel = textView5;
        this.thirdValueLabel = textView6;
        this.fourthValueLabel = textView7;
        this.fifthValueLabel = textView8;
        this.sixthValueLabel = textView9;
        this.seventhValueLabel = textView10;
    }

    /**
     * Left to a subclass, which decides how the given model is stored and applied to the views.
     */
    public abstract void setViewModel(CommunitySettingsViewModel communitySettingsViewModel);
}
