package unnamed;

/**
 * Fails a text shorter than a minimum length, e.g. a password of 5 characters where 8 are needed.
 * An empty text passes, as with {@link LengthRangeValidator}: forms pair it with a
 * {@link NotEmptyRule}.
 */
public class MinLengthRule extends LengthRangeValidator {

    public MinLengthRule(int minLength, String message) {
        super(minLength, Integer.MAX_VALUE, message);
    }
}
