package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * The thread executor behind ForumRepository: a small pool of background threads that the
 * schedulers subscribe work on.
 */
@Singleton
public final class JobExecutor implements ForumRepository {
    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_SECONDS = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        this.threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    private static final class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public java.lang.Thread newThread(@NotNull Runnable runnable) {
            return new java.lang.Thread(runnable, "job_executor_" + counter++);
        }
    }
}
