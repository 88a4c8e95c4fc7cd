/*
 * Runs submitted tasks one after another on a delegate executor. execute wraps each task and
 * queues it, starting it only when nothing is active. Each wrapper starts the next queued task
 * after its own finishes. The queue and the active slot are guarded by lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor3 implements PendingTaskExecutor {
    private Runnable active;
    private final Executor delegate;
    final Object lock;
    private final ArrayDeque<SerialTask> tasks;

    static class SerialTask implements Runnable {
        final SerialExecutor3 serialExecutor;
        final Runnable task;

        SerialTask(SerialExecutor3 serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public void run() {
            try {
                this.task.run();
            } finally {
                synchronized (this.serialExecutor.lock) {
                    // Placed in finally so that a throwing task still hands off to the next one.
                    // Holding lock keeps this step in line with execute.
                    this.serialExecutor.scheduleNext();
                }
            }
        }
    }

    public SerialExecutor3(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override // unnamed.PendingTaskExecutor
    public boolean hasPendingTasks() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }

    /**
     * Callers must hold lock. poll removes the task from the queue, so a running task is never
     * counted by hasPendingTasks, and a null poll clears active so the next execute restarts the
     * chain.
     */
    void scheduleNext() {
        Runnable poll = this.tasks.poll();
        this.active = poll;
        if (poll != null) {
            this.delegate.execute(poll);
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            // Starts a task at once only when none is active; otherwise the wrapper of the running
            // task picks this one up later.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
