/*
 * Holds gender codes, each with an integer value and a display label. A code can be found from
 * either form, and any unmatched input gives UNKNOWN.
 */
package com.elbelia.core.enums;

public enum Gender {
    UNKNOWN(0, "Leave Empty"),
    MALE(1, "Male"),
    FEMALE(2, "Female");

    private int mValue;
    private String mStringValue;

    private Gender(int value, String stringValue) {
        mValue = value;
        mStringValue = stringValue;
    }

    public int getValue() {
        return mValue;
    }

    public String getStringValue() {
        return mStringValue;
    }

    /**
     * Rotates the order by one so UNKNOWN's label comes last, giving {"Male", "Female", "Leave
     * Empty"}.
     */
    public static String[] getStringValues() {
        Gender[] values = values();
        String[] stringValues = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // For three values, i=0 picks MALE, i=1 picks FEMALE, and i=2 wraps round to
            // values[0], which is UNKNOWN.
            Gender gender = i + 1 == values.length ? values[0] : values[i + 1];
            stringValues[i] = gender.getStringValue();
        }
        return stringValues;
    }

    public static Gender fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return MALE;
            case 2:
                return FEMALE;
            default:
                return UNKNOWN;
        }
    }

    /**
     * A null value throws NullPointerException, because a switch on a String dereferences it.
     */
    public static Gender fromValue(String value) {
        switch (value) {
            case "Leave Empty":
                return UNKNOWN;
            case "Male":
                return MALE;
            case "Female":
                return FEMALE;
            default:
                return UNKNOWN;
        }
    }
}
