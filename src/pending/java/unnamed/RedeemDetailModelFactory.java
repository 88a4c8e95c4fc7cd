/*
 * Dagger factory that produces a RedeemTracker by calling RedeemCoinModule.providePresenter with a
 * RedeemCoinFragment, an ElbeliaAnalyticsTracker and a SessionService. get resolves all three
 * providers on every call and passes them, with the module, to the static providePresenter. That
 * method wraps the module call in checkNotNullFromProvides, so a null from the module becomes an
 * exception instead of a null tracker.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedeemDetailModelFactory implements Factory<RedeemTracker> {
    private final RedeemCoinModule module;
    private final Provider<RedeemCoinFragment> presenterProvider;
    private final Provider<ElbeliaAnalyticsTracker> repositoryProvider;
    private final Provider<SessionService> useCaseProvider;

    public RedeemDetailModelFactory(RedeemCoinModule module, Provider<RedeemCoinFragment> presenterProvider, Provider<ElbeliaAnalyticsTracker> repositoryProvider, Provider<SessionService> useCaseProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static RedeemDetailModelFactory create(RedeemCoinModule module, Provider<RedeemCoinFragment> presenterProvider, Provider<ElbeliaAnalyticsTracker> repositoryProvider, Provider<SessionService> useCaseProvider) {
        return new RedeemDetailModelFactory(module, presenterProvider, repositoryProvider, useCaseProvider);
    }

    /**
     * Throws NullPointerException when module.providePresenter returns null, so a null
     * RedeemTracker never reaches the caller.
     */
    public static RedeemTracker providePresenter(RedeemCoinModule module, RedeemCoinFragment presenter, ElbeliaAnalyticsTracker repository, SessionService useCase) {
        return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter, repository, useCase));
    }

    @Override
    public RedeemTracker get() {
        // Nothing is cached here. Each call resolves the providers afresh, in parameter order, and
        // asks the module for a new result.
        return providePresenter(module, presenterProvider.get(), repositoryProvider.get(), useCaseProvider.get());
    }
}
