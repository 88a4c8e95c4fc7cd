/*
 * Event loop bound to one thread, which subclasses supply, with helpers to wake that thread and to
 * schedule delayed tasks.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.DefaultExecutor;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadEventLoop extends EventLoop {

    @NotNull
    protected abstract Thread getThread();

    protected final void unparkIfNotCurrent() {
        Thread thread = this.getThread();
        // The loop's own thread cannot be parked while it runs this code, so only a call from
        // another thread needs to unpark it.
        if (Thread.currentThread() != thread) {
            ThreadUnparkHook.onUnpark();
            LockSupport.unpark(thread);
        }
    }

    protected void scheduleDelayed(long delayNanos, @NotNull EventLoopImpl.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(delayNanos, task);
    }
}
