package unnamed;

/**
 * Fails a text whose length is not exactly the given one, e.g. an identity number (NIK) of 16
 * digits (written from its caller, VerifyIdCardFragment; LengthRangeValidator is its sibling). An
 * empty text passes: NotEmptyRule reports that one.
 */
public class LengthValidator extends BaseValidator<CharSequence> {
    private final int length;

    public LengthValidator(int length, String message) {
        super(message);
        this.length = length;
    }

    @Override
    public ValidationResult validate(CharSequence value) {
        if (value == null || value.length() == 0 || value.length() == length) {
            return new ValidationResult(true, "");
        }
        return new ValidationResult(false, getMessage());
    }
}
