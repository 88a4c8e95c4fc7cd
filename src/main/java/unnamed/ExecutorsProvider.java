package unnamed;

import dagger.internal.Factory;

/**
 * Factory of JobExecutor's injected constructor: provide() returns the one shared factory, and
 * get() a new JobExecutor (the graph scopes it).
 */
public final class ExecutorsProvider implements Factory<JobExecutor> {

    private static final class InstanceHolder {
        private static final ExecutorsProvider instance = new ExecutorsProvider();
    }

    public static ExecutorsProvider provide() {
        return InstanceHolder.instance;
    }

    public static JobExecutor newInstance() {
        return new JobExecutor();
    }

    @Override
    public JobExecutor get() {
        return newInstance();
    }
}
