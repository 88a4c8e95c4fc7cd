package unnamed;

import rx.Scheduler;

/**
 * The thread that results are delivered on (the main thread), as an RxJava 1 scheduler; the
 * RxJava 2 form is StateHolder.
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
