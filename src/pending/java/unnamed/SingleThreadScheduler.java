/*
 * Runs RxJava work on a ScheduledExecutorService that each scheduler instance creates in its
 * constructor and reads through an AtomicReference on every scheduling call. Direct calls wrap the
 * run in a tracking task, submit it immediately or after a delay, and return that task as the
 * Disposable. Workers use the same executor but keep their own CompositeDisposable of pending
 * runs. Each path reports a RejectedExecutionException to RxJavaPlugins.onError and returns
 * EmptyDisposable instead of throwing.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler backed by a shared, single-threaded ScheduledExecutorService.
 */
public final class SingleThreadScheduler extends Scheduler {

    static final NamedThreadFactory SINGLE_PRIORITY;
    final AtomicReference<ScheduledExecutorService> executor;
    final ThreadFactory threadFactory;

    static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    static {
        // This executor is shut down right after creation, so any task submitted to it is
        // rejected.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
        // The rx2.single-priority system property, which defaults to 5 when unset or unparseable,
        // is clamped to 1..10 before it reaches the thread factory: 0 becomes 1, 20 becomes 10,
        // and 7 stays 7.
        int maxThreads = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5)));
        SINGLE_PRIORITY = new NamedThreadFactory("RxSingleScheduler", maxThreads, true);
    }

    /**
     * Creates a SingleThreadScheduler with the SINGLE_PRIORITY thread factory.
     */
    public SingleThreadScheduler() {
        this(SINGLE_PRIORITY);
    }

    /**
     * Creates a SingleThreadScheduler with a specific ThreadFactory
     * @param threadFactory the factory to use, not null
     */
    public SingleThreadScheduler(ThreadFactory threadFactory) {
        this.executor = new AtomicReference<ScheduledExecutorService>();
        this.threadFactory = threadFactory;
        // The reference is set once here; no method in this class replaces it.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return ScheduledPoolManager.createScheduledExecutor(threadFactory);
    }

    /**
     * Creates a worker that schedules on the shared executor.
     * @return the worker
     */
    @Override
    public Worker createWorker() {
        // Each worker captures the current executor and shares it with the scheduler and all other
        // workers.
        return new SingleWorker(executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ThreadTrackingTask task = new ThreadTrackingTask(RxJavaPlugins.onBeforeSchedule(run));

        try {
            Future<?> f;
            // A delay of zero or less submits the task without delay; a positive delay, such as 50
            // with MILLISECONDS, schedules it after that time. The future is stored on the task
            // before the task is returned.
            if (delay <= 0L) {
                f = executor.get().submit(task);
            } else {
                f = executor.get().schedule(task, delay, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Runnable decoratedRun = RxJavaPlugins.onBeforeSchedule(run);

        // scheduleAtFixedRate rejects a non-positive period with IllegalArgumentException, so a
        // period of zero or less goes through InstantPeriodicTask instead. Its first future is
        // recorded with setFirst.
        if (period <= 0L) {
            final ScheduledExecutorService exec = executor.get();
            InstantPeriodicTask periodicWrapper = new InstantPeriodicTask(decoratedRun, exec);
            Future<?> f;
            try {
                if (initialDelay <= 0L) {
                    f = exec.submit(periodicWrapper);
                } else {
                    f = exec.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFirst(f);
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return periodicWrapper;
        }

        final TrackedRunnable periodicTask = new TrackedRunnable(decoratedRun);
        try {
            // With a positive period, the executor repeats the task at a fixed rate; for example,
            // initialDelay 0 and a period of 1 second runs it at 0, 1 and 2 seconds. The future is
            // stored so the returned task holds it.
            Future<?> f = executor.get().scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
            return periodicTask;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    static final class SingleWorker extends Worker {
        final ScheduledExecutorService executor;
        final CompositeDisposable tasks;

        volatile boolean disposed;

        SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // After dispose, every schedule call returns EmptyDisposable without touching the
            // executor.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = RxJavaPlugins.onBeforeSchedule(action);

            ScheduledRunnable run = new ScheduledRunnable(decoratedRun, tasks);
            // The run is added to tasks, with tasks as its parent, before it is submitted, so
            // disposing the worker also reaches runs that are still queued.
            tasks.add(run);

            try {
                Future<?> f;
                if (delayTime <= 0) {
                    // The Callable cast selects the Callable overloads of submit and schedule,
                    // since ScheduledRunnable is both a Runnable and a Callable.
                    f = executor.submit((Callable<Object>)run);
                } else {
                    f = executor.schedule((Callable<Object>)run, delayTime, unit);
                }
                run.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // A rejection disposes the whole worker, so its other pending runs are disposed
                // too and later schedule calls return EmptyDisposable.
                dispose();
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }

            return run;
        }

        @Override
        public void dispose() {
            // Repeated calls do nothing. The disposed flag is volatile, so schedule running on
            // other threads sees it.
            if (!disposed) {
                disposed = true;
                // Only this worker's tracked runs are disposed; the executor keeps running for the
                // scheduler and the other workers.
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
