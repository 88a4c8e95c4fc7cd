package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Worker that runs its tasks on its own ScheduledExecutorService.
 */
public class ScheduledExecutorWorker extends Scheduler.Worker {

    private final ScheduledExecutorService executor;

    /**
     * Written by dispose or shutdown and read by schedule from any thread. Once true it is never
     * reset.
     */
    volatile boolean disposed;

    /**
     * Creates an instance of the worker with its own ScheduledExecutorService
     */
    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        executor = ScheduledPoolManager.createScheduledExecutor(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable run) {
        // A zero delay makes scheduleActual submit at once, so the null unit is never read.
        return schedule(run, 0, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // After disposal no task reaches the executor, and the caller gets a Disposable that does
        // nothing.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // No container is passed, so the task is not tracked and a rejection only goes to
        // RxJavaPlugins.onError.
        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        // Later calls do nothing once the flag is set. shutdownNow interrupts running tasks and
        // drops queued ones.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Schedules the given task on this worker thread possibly with a delay.
     *
     * @param run   the task to execute
     * @param delay the time "delay" to wait before running the task
     * @param unit  the unit of measure of the delay time
     * @param tasks the optional tracking container; if it does not allow the task, the task is not
     *              scheduled, and if the executor rejects the task, it is handed back to the container
     * @return the ScheduledRunnable instance that was created
     */
    public ScheduledRunnable scheduleActual(Runnable run, long delay, TimeUnit unit,
                                    DisposableContainer tasks) {

        // The plugin hook sees the caller's runnable before it is wrapped.
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, tasks);

        if (tasks != null) {
            // A refused task is returned without ever being submitted.
            if (!tasks.allows(sr)) {
                return sr;
            }
        }

        try {
            Future<?> f;
            if (delay <= 0) {
                // The cast selects the Callable overloads of submit and schedule.
                f = executor.submit((Callable<Object>) sr);
            } else {
                f = executor.schedule((Callable<Object>) sr, delay, unit);
            }
            // Storing the future lets disposing sr cancel the executor's copy of the task.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            if (tasks != null) {
                // A rejected task is handed back so the container stops tracking it. The error is
                // still reported below.
                tasks.rejects(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }

    /**
     * Schedules the given task on this worker thread possibly with a delay.
     *
     * @param run   the task to execute
     * @param delay the time "delay" to wait before running the task
     * @param unit  the unit of measure of the delay time
     * @return a Disposable that lets the caller cancel the task, or EmptyDisposable.INSTANCE if the
     *         executor rejected it
     */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Unlike schedule, this neither checks disposed nor uses a container.
        ThreadTrackingTask task = new ThreadTrackingTask(RxJavaPlugins.onSchedule(run));

        try {
            Future<?> f;
            if (delay <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delay, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Schedules a periodic execution of the given task with the given initial delay and period.
     *
     * @param run     the task to execute
     * @param delay   the time to wait before running the task the first time
     * @param period  the time to wait between further executions of the task
     * @param unit    the unit of measure of the delay and period time
     * @return a Disposable that lets the caller cancel the task, or EmptyDisposable.INSTANCE if the
     *         executor rejected it
     */
    public Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        // scheduleAtFixedRate throws IllegalArgumentException for a non-positive period, so such
        // periods use ImmediatePeriodicTask, which is given the executor.
        if (period <= 0L) {
            ImmediatePeriodicTask periodicWrapper = new ImmediatePeriodicTask(decoratedRun, executor);
            try {
                Future<?> f;
                if (delay <= 0L) {
                    f = executor.submit(periodicWrapper);
                } else {
                    f = executor.schedule(periodicWrapper, delay, unit);
                }
                periodicWrapper.setFuture(f);
                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
        TrackedRunnable task = new TrackedRunnable(decoratedRun);

        try {
            // Fixed rate: with delay 0 and period 100 ms, runs start near 0, 100 and 200 ms,
            // whatever each run takes.
            Future<?> f = executor.scheduleAtFixedRate(task, delay, period, unit);
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    /**
     * Unlike dispose, tasks already submitted still run while new ones are refused. It sets the
     * same flag, so a later dispose does nothing.
     */
    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
