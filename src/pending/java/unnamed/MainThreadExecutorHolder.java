/*
 * Lazily creates a single scheduled executor that posts to a Handler on the main looper.
 * Double-checked locking lets later calls skip the lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

final class MainThreadExecutorHolder {

    private MainThreadExecutorHolder() {
    }

    /**
     * volatile, so a thread that skips the lock sees the fully constructed instance.
     */
    private static volatile ScheduledExecutorService instance;

    static ScheduledExecutorService getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadExecutorHolder.class) {
            if (instance == null) {
                instance = new HandlerScheduledExecutorService(new Handler(Looper.getMainLooper()));
            }
        }

        return instance;
    }
}
