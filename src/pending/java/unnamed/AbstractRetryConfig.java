/*
 * Read-only holder of retry settings (retry count, error handler, executor, listener, strategy);
 * the class has no setters, so a changed copy has to come from newBuilder, which seeds a
 * DefaultRetryConfigBuilder with this instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AbstractRetryConfig {
    private int retryCount;
    private ResultCallback7<Throwable> errorHandler;
    private Executor executor;
    private ImageProcessor2 listener;
    private ImageProcessor strategy;

    private static final List<Integer> retryableCodes =
            Arrays.asList(1, 2, 3, 7);

    public RetryConfigBuilder newBuilder() {
        return new DefaultRetryConfigBuilder(this);
    }

    public ResultCallback7<Throwable> getErrorHandler() {
        return this.errorHandler;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public ImageProcessor2 getListener() {
        return this.listener;
    }

    public ImageProcessor getStrategy() {
        return this.strategy;
    }

    public int getMaxRetries() {
        return this.retryCount;
    }
}
