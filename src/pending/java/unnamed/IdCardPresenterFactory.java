/*
 * Dagger factory for the IdCardPresenter interface type. It takes an IdCardPresenterImpl from its
 * provider and passes it through IdCardModule.provideIdCardPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdCardPresenterFactory implements Factory<com.elbelia.forum.feature.idcard.IdCardPresenter> {
    private final IdCardModule module;
    private final Provider<IdCardPresenterImpl> presenterProvider;

    public IdCardPresenterFactory(IdCardModule module, Provider<IdCardPresenterImpl> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static IdCardPresenterFactory create(IdCardModule module, Provider<IdCardPresenterImpl> provider) {
        return new IdCardPresenterFactory(module, provider);
    }

    public static com.elbelia.forum.feature.idcard.IdCardPresenter provideIdCardPresenter(IdCardModule module, IdCardPresenterImpl presenter) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideIdCardPresenter(presenter));
    }

    @Override // javax.inject.Provider, unnamed.Factory
    public com.elbelia.forum.feature.idcard.IdCardPresenter get() {
        // Asks the provider again on every call, so the provider's scoping decides whether the
        // implementation instance is shared.
        return provideIdCardPresenter(this.module, this.presenterProvider.get());
    }
}
