/*
 * Creates one shared asynchronous Handler on the main looper the first time it is asked for, using
 * double-checked locking on a volatile field so that later calls return it without taking the
 * lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandler {
    private static volatile Handler handler;

    public static Handler getHandler() {
        Handler current = handler;
        if (current != null) {
            return current;
        }
        synchronized (MainHandler.class) {
            if (handler == null) {
                handler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return handler;
    }

    private MainHandler() {
    }
}
