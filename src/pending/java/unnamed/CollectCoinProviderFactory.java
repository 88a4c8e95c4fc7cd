/*
 * Dagger factory that builds a CollectCoinPresenter by asking CollectCoinModule.collectCoin for
 * one, using a fragment, an analytics tracker and a SessionService drawn from providers.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.CollectCoinFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectCoinProviderFactory implements Factory<CollectCoinPresenter> {
    private final Provider<CollectCoinFragment> collectCoinProvider;
    private final CollectCoinModule module;
    /**
     * networkProvider supplies the SessionService and sessionProvider supplies the tracker; the
     * constructor and create take them in the order fragment, tracker, session.
     */
    private final Provider<SessionService> networkProvider;
    private final Provider<ElbeliaAnalyticsTracker> sessionProvider;

    public CollectCoinProviderFactory(CollectCoinModule collectCoinModule, Provider<CollectCoinFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = collectCoinModule;
        this.collectCoinProvider = provider;
        this.sessionProvider = provider2;
        this.networkProvider = provider3;
    }

    /**
     * Reads each provider afresh on every call and holds no instance, so whether presenters are
     * shared depends on the module and the providers.
     */
    @Override
    public CollectCoinPresenter get() {
        return provideCollectCoin(this.module, this.collectCoinProvider.get(), this.sessionProvider.get(), this.networkProvider.get());
    }

    public static CollectCoinProviderFactory create(CollectCoinModule collectCoinModule, Provider<CollectCoinFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new CollectCoinProviderFactory(collectCoinModule, provider, provider2, provider3);
    }

    /**
     * Throws NullPointerException if the module returns null, so get never yields null.
     */
    public static CollectCoinPresenter provideCollectCoin(CollectCoinModule collectCoinModule, CollectCoinFragment collectCoinFragment, ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, SessionService sessionService) {
        return Preconditions.checkNotNull(collectCoinModule.collectCoin(collectCoinFragment, elbeliaAnalyticsTracker, sessionService));
    }
}
