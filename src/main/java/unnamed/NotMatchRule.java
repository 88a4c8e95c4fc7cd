package unnamed;

import android.widget.TextView;

/**
 * Fails a text that differs from another field's text, e.g. a repeated password that is not the
 * new one (ChangePasswordFragment). An empty text passes, as with {@link LengthRangeValidator}:
 * forms pair it with a {@link NotEmptyRule}.
 */
public class NotMatchRule extends BaseValidator<CharSequence> {

    private final TextView other;

    public NotMatchRule(String message, TextView other) {
        super(message);
        this.other = other;
    }

    @Override
    public ValidationResult validate(CharSequence value) {
        if (value == null || value.length() == 0 || value.toString().equals(other.getText().toString())) {
            return new ValidationResult(true, "");
        }
        return new ValidationResult(false, getMessage());
    }
}
