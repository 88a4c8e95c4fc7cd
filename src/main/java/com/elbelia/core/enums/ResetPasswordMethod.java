/*
 * Holds two password reset methods with integer values. getInstance maps 0 to PHONE_METHOD and
 * every other value to EMAIL_METHOD.
 */
package com.elbelia.core.enums;

import java.io.Serializable;

public enum ResetPasswordMethod implements Serializable {
    PHONE_METHOD(0),
    EMAIL_METHOD(1);

    private final int mValue;

    ResetPasswordMethod(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static ResetPasswordMethod getInstance(int value) {
        switch (value) {
            case 0:
                return ResetPasswordMethod.PHONE_METHOD;
            // Every value except 0, such as 1, 5 or -1, falls through to EMAIL_METHOD.
            default:
                return ResetPasswordMethod.EMAIL_METHOD;
        }
    }
}
