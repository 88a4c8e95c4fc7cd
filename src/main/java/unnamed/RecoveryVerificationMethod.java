package unnamed;

import java.io.Serializable;

public enum RecoveryVerificationMethod implements Serializable {
    PHONE_METHOD(0),
    EMAIL_METHOD(1);

    private final int mValue;

    RecoveryVerificationMethod(int value) {
        mValue = value;
    }

    /**
     * 0 maps to PHONE_METHOD. Every other value, including unknown ones, maps to EMAIL_METHOD.
     */
    public static RecoveryVerificationMethod getInstance(int value) {
        if (value == 0) {
            return PHONE_METHOD;
        }
        return EMAIL_METHOD;
    }

    public int getValue() {
        return mValue;
    }
}
