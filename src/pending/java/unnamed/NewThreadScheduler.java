/*
 * Gives each RxJava worker its own ScheduledExecutorWorker built from one thread factory. That
 * factory is the shared default unless another one is passed in.
 */
package unnamed;

import io.reactivex.Scheduler;
import java.util.concurrent.ThreadFactory;

/**
 * Schedules work on a new thread.
 */
public final class NewThreadScheduler extends Scheduler {
    private static final NamedThreadFactory DEFAULT_THREAD_FACTORY;
    static {
        // The system property value is clamped to the legal thread priority range: a setting of 15
        // becomes 10, and an unset property gives normal priority.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));
        DEFAULT_THREAD_FACTORY = new NamedThreadFactory("RxNewThreadScheduler", priority);
    }

    final ThreadFactory threadFactory;

    /**
     * Constructs a NewThreadScheduler with the default {@link ThreadFactory}.
     */
    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new ScheduledExecutorWorker(threadFactory);
    }
}
