package unnamed;

/**
 * Fails an empty (or missing) text with its message, e.g. "Password must not be empty".
 */
public class NotEmptyRule extends BaseValidator<CharSequence> {

    public NotEmptyRule(String message) {
        super(message);
    }

    @Override
    public ValidationResult validate(CharSequence value) {
        if (value == null || value.length() == 0) {
            return new ValidationResult(false, getMessage());
        }
        return new ValidationResult(true, "");
    }
}
