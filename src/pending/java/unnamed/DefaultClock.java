/*
 * Clock backed by Android's SystemClock. a() returns uptime milliseconds and elapsedRealtime()
 * returns real elapsed time. createHandler wraps a new Handler on the given looper and callback,
 * and c() does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class DefaultClock implements Clock {
    protected DefaultClock() {
    }

    @Override
    public long a() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapperImpl(new Handler(looper, callback));
    }

    @Override
    public void c() {
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
