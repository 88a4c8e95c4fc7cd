/*
 * Dagger factory for the thread executor. Each get() call takes a JobExecutor from the provider
 * and hands it to ApplicationModule.provideJobExecutor. The static provideJobExecutor can also be
 * called directly. checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the thread executor: ApplicationModule.provideJobExecutor over the JobExecutor from its
 * provider.
 */
public final class ForumRepositoryFactory implements Factory<ForumRepository> {
    private final ApplicationModule module;
    private final Provider<JobExecutor> jobExecutorProvider;

    public ForumRepositoryFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
        this.module = module;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public ForumRepository get() {
        // Asks the provider on every call, so whether callers share one executor depends on that
        // provider's scope.
        return provideJobExecutor(module, jobExecutorProvider.get());
    }

    public static ForumRepositoryFactory create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
        return new ForumRepositoryFactory(module, jobExecutorProvider);
    }

    public static ForumRepository provideJobExecutor(ApplicationModule module, JobExecutor jobExecutor) {
        return Preconditions.checkNotNullFromProvides(module.provideJobExecutor(jobExecutor));
    }
}
