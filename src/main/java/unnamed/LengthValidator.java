package unnamed;

/**
 * Fails a text whose length is not exactly the given one, e.g. an identity number (NIK) of 16
 * digits (written from its caller, VerifyIdCardFragment): LengthRangeValidator with both bounds at
 * that length. An empty text passes: NotEmptyRule reports that one.
 */
public class LengthValidator extends LengthRangeValidator {

    public LengthValidator(int length, String message) {
        super(length, length, message);
    }
}
