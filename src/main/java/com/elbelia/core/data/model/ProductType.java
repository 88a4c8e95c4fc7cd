/*
 * Links product kinds to integer keys, with lookup by key that never fails.
 */
package com.elbelia.core.data.model;

public enum ProductType {
    UNKNOWN(0),
    ESCROW(1),
    NON_ESCROW(2);

    private int mKey;

    /**
     * Any key other than 1 or 2, such as 0, -5 or 3, resolves to UNKNOWN.
     */
    public static ProductType getByKey(int key) {
        switch (key) {
            case 1:
                return ESCROW;

            case 2:
                return NON_ESCROW;
        }

        return UNKNOWN;
    }

    private ProductType(int key) {
        this.mKey = key;
    }

    public int getKey() {
        return mKey;
    }
}
