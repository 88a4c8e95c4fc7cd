package unnamed;

import java.util.concurrent.Executor;

/**
 * The thread executor that background work runs on: callers turn it into a scheduler
 * (Schedulers.from) to subscribe on, and ApplicationModule binds JobExecutor to it.
 */
public interface ForumRepository extends Executor {
}
