/*
 * Runs and cancels Runnables on the main looper through one Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements TaskScheduler {

    private final Handler handler;

    public MainThreadScheduler() {
        this.handler = HandlerFactory.create(Looper.getMainLooper());
    }

    @Override
    public void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void postDelayed(long delay, Runnable runnable) {
        // The argument order differs here: the Handler takes the Runnable first and then the delay
        // in milliseconds.
        handler.postDelayed(runnable, delay);
    }
}
