package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * A task wrapping a runnable that records the thread running it.
 */
public final class TrackedRunnable extends TaskHolder implements Runnable {

    private static final long serialVersionUID = 1811839108042568751L;

    /**
     * Constructor that takes the runnable to wrap.
     *
     * @param run the runnable to wrap
     */
    public TrackedRunnable(Runnable run) {
        super(run);
    }

    @Override
    public void run() {
        // runner is cleared on both paths. A throw marks the task FINISHED and goes to
        // RxJavaPlugins.onError, not back to the caller.
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            lazySet(FINISHED);
            RxJavaPlugins.onError(ex);
        }
    }
}
