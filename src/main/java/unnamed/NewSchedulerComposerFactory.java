/*
 * A Dagger factory that asks ApplicationModule.provideCompositeExecutor for a composer each time
 * get() runs, after reading the job executor and the state holder from their providers. The static
 * provideCompositeExecutor lets the component call the module directly with values it already
 * holds. If the module returns null, checkNotNullFromProvides throws.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RxJava 2 scheduler composer: ApplicationModule.provideCompositeExecutor over the thread
 * executor and the post-execution thread, each read from its provider on every get().
 */
public final class NewSchedulerComposerFactory implements Factory<NewSchedulerComposer> {
    private final ApplicationModule module;
    private final Provider<ForumRepository> jobExecutorProvider;
    private final Provider<StateHolder> uiThreadExecutorProvider;

    public NewSchedulerComposerFactory(ApplicationModule module, Provider<ForumRepository> jobExecutorProvider,
            Provider<StateHolder> uiThreadExecutorProvider) {
        this.module = module;
        this.jobExecutorProvider = jobExecutorProvider;
        this.uiThreadExecutorProvider = uiThreadExecutorProvider;
    }

    @Override
    public NewSchedulerComposer get() {
        // Argument order matters: the ForumRepository becomes the work scheduler and the
        // StateHolder supplies the observe scheduler.
        return provideCompositeExecutor(module, jobExecutorProvider.get(), uiThreadExecutorProvider.get());
    }

    public static NewSchedulerComposerFactory create(ApplicationModule module, Provider<ForumRepository> jobExecutorProvider,
            Provider<StateHolder> uiThreadExecutorProvider) {
        return new NewSchedulerComposerFactory(module, jobExecutorProvider, uiThreadExecutorProvider);
    }

    public static NewSchedulerComposer provideCompositeExecutor(ApplicationModule module, ForumRepository jobExecutor,
            StateHolder uiThreadExecutor) {
        return Preconditions.checkNotNullFromProvides(module.provideCompositeExecutor(jobExecutor, uiThreadExecutor));
    }
}
