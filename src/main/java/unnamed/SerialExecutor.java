/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. execute
 * wraps each task and queues it, and starts it only when nothing is active. When a wrapped task
 * finishes, even by throwing, it polls the next task and hands it on. One lock guards the queue
 * and the active slot.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerialExecutor implements Executor {

    private final Executor executor;
    private final ArrayDeque<Runnable> tasks;
    @Nullable
    private Runnable active;
    private final Object lock;

    public SerialExecutor(@NotNull Executor executor) {
        super();

        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    // Runs the task, then hands the next queued task to the executor.
    private static final void runTask(Runnable command, SerialExecutor serialExecutor) {
        try {
            command.run();
        } finally {
            serialExecutor.scheduleNext();
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            active = this.tasks.poll();
            if (active != null) {
                this.executor.execute(active);
            }
        }
    }

    @Override
    public void execute(@NotNull Runnable command) {
        synchronized (this.lock) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    runTask(command, SerialExecutor.this);
                }
            });

            // Only an idle executor starts work here; otherwise the running task's finally block
            // chains to the new task.
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
