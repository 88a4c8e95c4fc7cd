/*
 * Translates integer subscription notification ids into constants through a static map built from
 * values() at class load. getInstance logs any id it does not know and returns DO_NOT_SUBSCRIBE,
 * so an unexpected server value behaves like having no subscription.
 */
package com.elbelia.core.data.model;

import java.util.Map;

import unnamed.AppLogger;
import java.util.HashMap;

public enum ThreadSubscriptionNotificationMode {
    /**
     * Besides being a known id, this constant is the fallback that getInstance returns for any id
     * missing from the map.
     */
    DO_NOT_SUBSCRIBE(9999),
    NO_EMAIL(0),
    INSTANT_EMAIL(1);

    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "ThreadSubscriptionNotificationMode ID=%d is not found";
    private static final Map<Integer, ThreadSubscriptionNotificationMode> MAP = initIdToInstance();

    private int mId;

    ThreadSubscriptionNotificationMode(int id) {
        mId = id;
    }

    public static ThreadSubscriptionNotificationMode getInstance(int id) {
        // The int is boxed to Integer for the lookup, so for example getInstance(1) finds
        // INSTANT_EMAIL and getInstance(2) finds nothing.
        ThreadSubscriptionNotificationMode instance = MAP.get(id);

        if (instance == null) {
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, id);
            instance = DO_NOT_SUBSCRIBE;
        }

        return instance;
    }

    public int getId() {
        return mId;
    }

    private static Map<Integer, ThreadSubscriptionNotificationMode> initIdToInstance() {
        ThreadSubscriptionNotificationMode[] values = values();
        Map<Integer, ThreadSubscriptionNotificationMode> map = new HashMap<>(values.length);

        for (ThreadSubscriptionNotificationMode instance : values) {
            map.put(instance.getId(), instance);
        }

        return map;
    }
}
