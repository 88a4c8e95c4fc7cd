/*
 * Validates the text of a TextView as a form field and shows the result on the view. validate and
 * reset run the base class logic, then showValidationError turns the result into setError on the
 * TextView or clears it. The error is applied through textView.post, so it reaches the view after
 * the current call returns. Nothing is shown when errorEnabled is false.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * {@link FormField} backed by a {@link TextView}; validation errors are shown on the view.
 */
public class TextViewErrorField extends FormField<CharSequence> {


    private final TextView textView;
    private boolean errorEnabled;
    private boolean iconRequested;
    private Drawable errorIcon = null;

    public TextViewErrorField(TextView textView, boolean optional,
                              boolean errorEnabled) {
        super(optional);
        this.textView = textView;
        this.errorEnabled = errorEnabled;
        this.iconRequested = false;
    }

    @Override
    public int getViewId() {
        return textView.getId();
    }

    @Override
    public CharSequence getValue() {
        // The value is trimmed while hasValue checks the untrimmed length, so text made only of
        // spaces counts as present yet yields an empty value.
        return textView.getText().toString().trim();
    }

    @Override
    public void reset() {
        super.reset();
        // Shows or clears the error for the result the base class holds after its reset; a null
        // result clears it.
        showValidationError(getResult());
    }

    @Override
    public boolean hasValue() {
        return textView.getText().length() > 0;
    }

    @Override
    public ValidationResult validate() {
        ValidationResult result = super.validate();
        showValidationError(result);
        return result;
    }

    private void showValidationError(ValidationResult result) {
        if (errorEnabled) {
            if (result == null || result.isValid()) {
                showError(null, null);
            } else if (iconRequested || errorIcon != null) {
                showError(result.getMessage(), errorIcon);
            } else {
                showError(result.getMessage(), null);
            }
        }
    }


    private void showError(final String message, final Drawable icon) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (icon != null) {
                    getTextView(TextViewErrorField.this).setError(message, icon);
                } else {
                    getTextView(TextViewErrorField.this).setError(message);
                }
            }
        });
    }

    static TextView getTextView(TextViewErrorField instance) {
        return instance.textView;
    }
}
