/*
 * Checks that text, once cleaned, parses to a long no smaller than the minimum. Null or empty
 * input passes, and cleaned text that is empty counts as zero. Text that cannot be parsed fails
 * after its stack trace is printed. A failing result carries getMessage.
 */
package unnamed;

/**
 * Validate a number is not smaller than minimum
 */
public class MinLongValidator extends BaseValidator<CharSequence> {

    private final long minValue;
    private final StringCleaner stringCleaner;

    public MinLongValidator(long min, String message) {
        this(min, message, StringCleaners.defaultCleaner());

    }

    public MinLongValidator(long min, String message, StringCleaner stringCleaner) {
        super(message);
        this.minValue = min;
        this.stringCleaner = stringCleaner;
    }

    @Override
    public ValidationResult validate(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0)
            return new ValidationResult(true, "");
        return meetsMinimum(charSequence.toString()) ?
                new ValidationResult(true, "") : new ValidationResult(false, getMessage());
    }

    private boolean meetsMinimum(String value) {
        final String cleaned = stringCleaner.clean(value);
        try {
            long number;
            // Example: with a minimum of 5, input that cleans to nothing becomes 0 and fails,
            // while "7" passes.
            if (!cleaned.isEmpty()) {
                number = Long.parseLong(cleaned);
            } else {
                number = 0;
            }
            return (number >= minValue);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }
}
