package unnamed;

/**
 * A check of one value that fails with a fixed message.
 */
public abstract class BaseValidator<T> implements Converter<T> {

    private final String message;

    public BaseValidator(String message) {
        this.message = message;
    }

    /**
     * The message a failed check reports.
     */
    public String getMessage() {
        return message;
    }

    public abstract ValidationResult validate(T value);

    /**
     * A form field runs its rules through this.
     */
    @Override
    public ValidationResult convert(T value) {
        return validate(value);
    }
}
