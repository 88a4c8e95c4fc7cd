/*
 * Holds phone verification states keyed by the integer ids -1, 0 and 1. Lookup goes through an
 * id-to-constant map that is built once when the class is initialised. An unknown id is logged,
 * and null is returned instead of a fallback constant.
 */
package com.elbelia.core.enums;

import java.util.Map;

import unnamed.AppLogger;
import androidx.collection.ArrayMap;

public enum PhoneVerificationStatus {
    NOT_REGISTERED(-1),
    REGISTERED_NOT_VERIFIED(0),
    VERIFIED(1);

    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "Phone Verfication Status ID %d is not found";
    /**
     * This is declared after the constants, so values() is filled when initIdToInstance runs.
     */
    private static final Map<Integer, PhoneVerificationStatus> MAP = initIdToInstance();

    private int mId;

    /**
     * Callers must handle null here: getInstance(2), for example, logs the format message with 2
     * and then returns null.
     */
    public static PhoneVerificationStatus getInstance(int id) {
        PhoneVerificationStatus status = MAP.get(id);

        if (status == null) {
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, id);
        }
        return status;
    }

    private PhoneVerificationStatus(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    private static Map<Integer, PhoneVerificationStatus> initIdToInstance() {
        PhoneVerificationStatus[] values = values();
        Map<Integer, PhoneVerificationStatus> idToInstance = new ArrayMap<>(values.length);
        for (PhoneVerificationStatus status : values) {
            idToInstance.put(status.getId(), status);
        }
        return idToInstance;
    }
}
