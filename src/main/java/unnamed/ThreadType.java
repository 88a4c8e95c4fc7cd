/*
 * Enum of thread kinds, each with an integer code. getInstance turns a code back into its constant
 * through a static map built from values(), and logs and returns UNKNOWN for any code not in the
 * map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Map;

public enum ThreadType {

    FORUM_THREAD(10),
    FJB_THREAD(20),
    FJB_LAPAK(21),
    UNKNOWN(Integer.MIN_VALUE);

    /**
     * Enum static fields are initialized after all constants exist, which values() in
     * initThreadCodeToInstance relies on.
     */
    private static final Map<Integer, ThreadType> MAP = initThreadCodeToInstance();
    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "Thread Code ID %s is not found";

    private final int threadCode;


    ThreadType(final int cycleBuyCode) {
        this.threadCode = cycleBuyCode;
    }

    public static ThreadType getInstance(final int id) {
        // For example, 21 gives FJB_LAPAK, while 99 logs and gives UNKNOWN. Integer.MIN_VALUE
        // finds UNKNOWN directly, without logging.
        ThreadType threadType = MAP.get(id);

        if (threadType == null) {
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, id);
            threadType = UNKNOWN;
        }

        return threadType;
    }

    private static Map<Integer, ThreadType> initThreadCodeToInstance() {
        ThreadType[] cycleBuyTypes = ThreadType.values();
        Map<Integer, ThreadType> map = new ArrayMap<>(cycleBuyTypes.length);
        for (ThreadType cycleBuyType : cycleBuyTypes) {
            map.put(cycleBuyType.getThreadCode(), cycleBuyType);
        }

        return map;
    }

    public int getThreadCode() {
        return threadCode;
    }
}
