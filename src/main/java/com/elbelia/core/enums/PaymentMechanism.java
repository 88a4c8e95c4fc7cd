/*
 * Lists payment mechanisms keyed by numeric string ids, where each constant's id matches the
 * string fromId accepts for it.
 */
package com.elbelia.core.enums;

public enum PaymentMechanism {
    UNKNOWN("0"),
    COD("1"),
    NEGO("2"),
    BUY_NOW("3");

    private String mId;

    private PaymentMechanism(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    /**
     * Any id outside "1" to "3", including "0", gives UNKNOWN. A null id throws
     * NullPointerException from the String switch.
     */
    public static PaymentMechanism fromId(String id) {
        switch (id) {
            case "1":
                return COD;
            case "2":
                return NEGO;
            case "3":
                return BUY_NOW;
            default:
                return UNKNOWN;
        }
    }
}
