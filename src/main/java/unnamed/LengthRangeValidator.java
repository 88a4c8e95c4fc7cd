package unnamed;

/**
 * Length validator check if the length of a character sequence is in one specified interval.
 */
public class LengthRangeValidator extends BaseValidator<CharSequence> {

    private final int minLength;
    private final int maxLength;

    /**
     * Creates a LengthRangeValidator.
     * @param minLength the minimum value length
     * @param maxLength the maximum value length
     * @param message the message to be displayed
     */
    public LengthRangeValidator(int minLength, int maxLength, String message){
        super(message);

        // Normalize lower and upper bounds
        if (maxLength < minLength) {
            // Reversed bounds are swapped, e.g. (10, 3) becomes min 3 and max 10.
            int temp = maxLength;
            maxLength = minLength;
            minLength = temp;
        }
        // Lower bound must not be negative
        this.minLength = Math.max(0, minLength);
        // When both bounds are negative, e.g. (-5, -2), the result is min 0 and max -2. Every
        // non-empty value then fails.
        this.maxLength = Math.min(Integer.MAX_VALUE, maxLength);
    }

    @Override
    public ValidationResult validate(CharSequence value) {
        int length;

        // Treat empty string as valid
        if (value == null || (length = value.length()) == 0) {
            return new ValidationResult(true, "");
        }

        // Both bounds are inclusive. With (3, 10), lengths 3 and 10 pass, while 2 and 11 fail.
        if (length >= minLength && length <= maxLength) {
            return new ValidationResult(true, "");
        }
        // Violation detected
        return new ValidationResult(false, getMessage());
    }
}
