/*
 * Holds thread types keyed by integer thread code, looked up through a code-to-constant map built
 * when the class is initialised. An unmatched code is logged and mapped to UNKNOWN. UNKNOWN's
 * code, Integer.MIN_VALUE, is kept apart from the real codes 10, 20 and 21.
 */
package com.elbelia.core.enums;

import java.util.Map;

import unnamed.AppLogger;
import androidx.collection.ArrayMap;

public enum ThreadType {
    FORUM_THREAD(10),
    FJB_THREAD(20),
    FJB_LAPAK(21),
    UNKNOWN(Integer.MIN_VALUE);

    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "Thread Code ID %s is not found";
    private static final Map<Integer, ThreadType> MAP = initThreadCodeToInstance();

    private final int threadCode;

    /**
     * getInstance(99) logs 99 and returns UNKNOWN. getInstance(Integer.MIN_VALUE) finds UNKNOWN in
     * the map and logs nothing.
     */
    public static ThreadType getInstance(int threadCode) {
        ThreadType type = MAP.get(threadCode);

        if (type == null) {
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, threadCode);
            return UNKNOWN;
        }
        return type;
    }

    private ThreadType(int threadCode) {
        this.threadCode = threadCode;
    }

    public int getThreadCode() {
        return threadCode;
    }

    private static Map<Integer, ThreadType> initThreadCodeToInstance() {
        ThreadType[] values = values();
        Map<Integer, ThreadType> codeToInstance = new ArrayMap<>(values.length);

        for (ThreadType type : values) {
            codeToInstance.put(type.getThreadCode(), type);
        }
        return codeToInstance;
    }
}
