/*
 * Lists the kinds of OTP action, each with the lowercase string that getAction returns.
 */
package com.elbelia.core.enums;

public enum OtpAction {
    USER("user"),
    PHONE("phone"),
    BRANKAS("brankas"),
    BANK_ACCOUNT("bank_account"),
    EMAIL("email");

    private String mAction;

    OtpAction(String action) {
        mAction = action;
    }

    public String getAction() {
        return mAction;
    }
}
