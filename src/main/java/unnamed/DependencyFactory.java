/*
 * Dagger factory that builds a StateHolder by passing a UiThread from its provider into
 * ApplicationModule.provideUiThreadExecutor. get() fetches the UiThread on each call and goes
 * through the static provideInstance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DependencyFactory implements Factory<StateHolder> {
    private final ApplicationModule module;
    private final Provider<UiThread> uiThreadProvider;

    public DependencyFactory(ApplicationModule module, Provider<UiThread> provider) {
        this.module = module;
        this.uiThreadProvider = provider;
    }

    @Override
    public StateHolder get() {
        return provideInstance(this.module, this.uiThreadProvider.get());
    }

    public static DependencyFactory create(ApplicationModule module, Provider<UiThread> provider) {
        return new DependencyFactory(module, provider);
    }

    public static StateHolder provideInstance(ApplicationModule module, UiThread uiThread) {
        // checkNotNullFromProvides throws if the module method returns null, so null is never
        // handed to the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideUiThreadExecutor(uiThread));
    }
}
