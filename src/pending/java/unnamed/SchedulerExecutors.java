/*
 * Hands the background executor option key and the given executor to the config's retrieveOption
 * and returns whatever it yields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerExecutors {
    public static Executor getExecutor(BackgroundExecutorConfig backgroundExecutorConfig, Executor executor) {
        return backgroundExecutorConfig.retrieveOption(BackgroundExecutorConfig.backgroundExecutorOption, executor);
    }
}
