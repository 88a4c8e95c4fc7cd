/*
 * The module method builds the value, and this factory only supplies its two inputs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RxJava 1 transformer provider: ApplicationModule.provideAsyncRunner over the thread
 * executor and the post-execution thread, each read from its provider on every get().
 */
public final class ObservableTransformerFactory implements Factory<ObservableTransformerProvider> {
    private final ApplicationModule module;
    /**
     * Typed as ForumRepository, and get passes it to the module as the job executor argument.
     */
    private final Provider<ForumRepository> jobExecutorProvider;
    private final Provider<PostExecutionThread> mainThreadExecutorProvider;

    public ObservableTransformerFactory(ApplicationModule module, Provider<ForumRepository> jobExecutorProvider,
            Provider<PostExecutionThread> mainThreadExecutorProvider) {
        this.module = module;
        this.jobExecutorProvider = jobExecutorProvider;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    }

    @Override
    public ObservableTransformerProvider get() {
        // Both providers are read again on every call, so whether the inputs are shared depends on
        // how those providers are scoped; this factory keeps no result.
        return provideAsyncRunner(module, jobExecutorProvider.get(), mainThreadExecutorProvider.get());
    }

    /**
     * Only stores its arguments; nothing is provided until get is called.
     */
    public static ObservableTransformerFactory create(ApplicationModule module, Provider<ForumRepository> jobExecutorProvider,
            Provider<PostExecutionThread> mainThreadExecutorProvider) {
        return new ObservableTransformerFactory(module, jobExecutorProvider, mainThreadExecutorProvider);
    }

    /**
     * Static so generated component code can build the value without a factory instance.
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * never get null.
     */
    public static ObservableTransformerProvider provideAsyncRunner(ApplicationModule module, ForumRepository jobExecutor,
            PostExecutionThread mainThreadExecutor) {
        return Preconditions.checkNotNullFromProvides(module.provideAsyncRunner(jobExecutor, mainThreadExecutor));
    }
}
