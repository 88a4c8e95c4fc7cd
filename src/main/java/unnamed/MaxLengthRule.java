package unnamed;

/**
 * Fails a text longer than a maximum length, e.g. a reason of 201 characters where 200 are allowed.
 */
public class MaxLengthRule extends LengthRangeValidator {

    public MaxLengthRule(int maxLength, String message) {
        super(0, maxLength, message);
    }
}
