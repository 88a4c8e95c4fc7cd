/*
 * Static access points to executors. mainExecutor, workerExecutor and scheduledExecutor return
 * shared instances from their getInstance methods, and defaultExecutor returns the coroutines
 * DefaultExecutor. handlerScheduledExecutor and serialExecutor build a new wrapper on each call
 * around the given Handler or Executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import kotlinx.coroutines.DefaultExecutor;

public final class ExecutorProvider {
    public static Executor mainExecutor() {
        return MainThreadExecutor.getInstance();
    }

    public static Executor workerExecutor() {
        return WorkerExecutor.getInstance();
    }

    public static Executor defaultExecutor() {
        return DefaultExecutor.INSTANCE;
    }

    public static ScheduledExecutorService scheduledExecutor() {
        return MainThreadExecutorHolder.getInstance();
    }

    public static ScheduledExecutorService handlerScheduledExecutor(Handler handler) {
        return new HandlerScheduledExecutor(handler);
    }

    public static Executor serialExecutor(Executor executor) {
        return new SerialExecutor(executor);
    }
}
