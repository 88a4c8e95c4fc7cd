/*
 * Each get asks the provider again and keeps nothing, so whether the same UiThread comes back
 * depends on the provider's scope. The static method lets code call the module without a factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RxJava 1 post-execution thread: ApplicationModule.provideMainThreadExecutor over the
 * UiThread from its provider.
 */
public final class AsyncRunnerFactory implements Factory<PostExecutionThread> {
    private final ApplicationModule module;
    private final Provider<UiThread> uiThreadProvider;

    public AsyncRunnerFactory(ApplicationModule module, Provider<UiThread> uiThreadProvider) {
        this.module = module;
        this.uiThreadProvider = uiThreadProvider;
    }

    @Override
    public PostExecutionThread get() {
        return provideMainThreadExecutor(module, uiThreadProvider.get());
    }

    public static AsyncRunnerFactory create(ApplicationModule module, Provider<UiThread> uiThreadProvider) {
        return new AsyncRunnerFactory(module, uiThreadProvider);
    }

    public static PostExecutionThread provideMainThreadExecutor(ApplicationModule module, UiThread uiThread) {
        // checkNotNullFromProvides throws if the module's method returned null, so a bad binding
        // fails here instead of later in a caller.
        return Preconditions.checkNotNullFromProvides(module.provideMainThreadExecutor(uiThread));
    }
}
