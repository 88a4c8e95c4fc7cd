package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the module's state holder, built from the UI thread provider.
 */
public final class DependencyFactory implements Factory<StateHolder> {
    private final ApplicationModule module;
    private final Provider<UiThread> uiThreadProvider;

    public DependencyFactory(ApplicationModule appModule2, Provider<UiThread> provider) {
        this.module = appModule2;
        this.uiThreadProvider = provider;
    }

    @Override
    public StateHolder get() {
        return provideInstance(this.module, this.uiThreadProvider.get());
    }

    public static DependencyFactory create(ApplicationModule appModule2, Provider<UiThread> provider) {
        return new DependencyFactory(appModule2, provider);
    }

    public static StateHolder provideInstance(ApplicationModule appModule2, UiThread uiThread) {
        // Fails if the module returns null for the given UI thread.
        return Preconditions.checkNotNullFromProvides(appModule2.provideUiThreadExecutor(uiThread));
    }
}
