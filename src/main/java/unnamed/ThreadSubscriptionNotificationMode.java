/*
 * Enumerates subscription notification modes, each with a numeric id, and maps an id back to its
 * mode. An unknown id falls back to DO_NOT_SUBSCRIBE with a warning.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Map;

public enum ThreadSubscriptionNotificationMode {
    DO_NOT_SUBSCRIBE(9999),
    NO_EMAIL(0),
    INSTANT_EMAIL(1);
    
    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "ThreadSubscriptionNotificationMode ID=%d is not found";
    /**
     * Initialised after the enum constants exist, so values() is already complete when the map is
     * built.
     */
    private static final Map<Integer, ThreadSubscriptionNotificationMode> MAP = initIdToInstance();
    private int mId;

    private static Map<Integer, ThreadSubscriptionNotificationMode> initIdToInstance() {
        ThreadSubscriptionNotificationMode[] modes = values();
        Map<Integer, ThreadSubscriptionNotificationMode> map = new ArrayMap<>(modes.length);
        for (ThreadSubscriptionNotificationMode mode : modes) {
            // The three ids 9999, 0 and 1 are distinct, so no entry overwrites another.
            map.put(Integer.valueOf(mode.getId()), mode);
        }
        return map;
    }

    private ThreadSubscriptionNotificationMode(int id) {
        this.mId = id;
    }

    public int getId() {
        return this.mId;
    }

    public static ThreadSubscriptionNotificationMode getInstance(int id) {
        ThreadSubscriptionNotificationMode result = MAP.get(Integer.valueOf(id));
        if (result != null) {
            return result;
        }
        AppLogger.warn(ID_NOT_FOUND_MESSAGE_FORMAT, Integer.valueOf(id));
        // For example, getInstance(2) finds no entry, logs the id and returns DO_NOT_SUBSCRIBE.
        return DO_NOT_SUBSCRIBE;
    }
}
