/*
 * Dagger factory that builds a new presenter holder on each get(), taking the presenter from the
 * provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterHolderFactory implements Factory<PresenterHolder> {
    private final Provider<ScreenPresenter> presenterProvider;

    public PresenterHolderFactory(Provider<ScreenPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PresenterHolderFactory create(Provider<ScreenPresenter> provider) {
        return new PresenterHolderFactory(provider);
    }

    /**
     * Used when the presenter is already at hand, without a provider.
     */
    public static PresenterHolder newInstance(ScreenPresenter presenter) {
        return new PresenterHolder(presenter);
    }

    @Override
    public PresenterHolder get() {
        return newInstance(this.presenterProvider.get());
    }
}
