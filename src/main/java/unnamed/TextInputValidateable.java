package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field of a form: runs its rules over the text of the EditText inside a TextInputLayout
 * and shows the message of a failed check as the layout's error, which a pass or a reset clears.
 * A {@link FieldGroupValidateable} reports it under the id given with {@link #setId(int)}.
 */
public class TextInputValidateable extends AbstractValidator<CharSequence> implements ValidationRule {
    private final TextInputLayout textInputLayout;
    private final boolean isRequired;
    private int id = View.NO_ID;
    /** How many rules were added (AbstractValidator keeps each distinct rule once). */
    private int ruleCount;

    /**
     * isRequired: whether a group that validates only some of its fields (after a restore) counts
     * this one while it is left out.
     */
    public TextInputValidateable(TextInputLayout textInputLayout, boolean isRequired) {
        // Every rule runs, so the field shows the messages of all the rules that fail.
        super(false);
        this.textInputLayout = textInputLayout;
        this.isRequired = isRequired;
    }

    /**
     * The text the rules check: what the layout's EditText holds.
     */
    public CharSequence getField() {
        return textInputLayout.getEditText().getText();
    }

    @Override
    public CharSequence getTarget() {
        return getField();
    }

    @Override
    public void addRule(Converter<CharSequence> rule) {
        super.addRule(rule);
        ruleCount++;
    }

    @Override
    public int getRuleCount() {
        return ruleCount;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public ValidationResult validate() {
        ValidationResult result = super.validate();
        textInputLayout.setError(result.isValid() ? null : result.getMessage());
        return result;
    }

    @Override
    public void reset() {
        super.reset();
        textInputLayout.setError(null);
    }
}
