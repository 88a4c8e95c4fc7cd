package unnamed;

import androidx.arch.core.executor.TaskExecutor;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Rx schedulers over the app's executors.
 */
public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    /**
     * A scheduler whose work runs on the executor's background threads.
     */
    public static Scheduler from(TaskExecutor threadExecutor) {
        return Schedulers.from(threadExecutor::executeOnDiskIO);
    }
}
