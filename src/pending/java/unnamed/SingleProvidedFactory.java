/*
 * Dagger factory that creates a new FormPresenter on every get, taking its FormDependency from the
 * provider each time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProvidedFactory implements Factory<FormPresenter> {
    private final Provider<FormDependency> provider;

    public SingleProvidedFactory(Provider<FormDependency> provider) {
        this.provider = provider;
    }

    public static SingleProvidedFactory create(Provider<FormDependency> provider) {
        return new SingleProvidedFactory(provider);
    }

    /**
     * Static entry point, so the presenter can also be built from an already obtained dependency
     * without a factory instance.
     */
    public static FormPresenter newInstance(FormDependency dependency) {
        return new FormPresenter(dependency);
    }

    @Override
    public FormPresenter get() {
        return newInstance(this.provider.get());
    }
}
