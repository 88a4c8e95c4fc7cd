/*
 * Dagger factory for a SessionBoundFragment: each get() pulls a CollectCoinInfoFragment, an
 * analytics tracker and a SessionService from their providers and hands them to
 * CollectCoinModule4.provideCollectCoinPresenter.
 */
package unnamed;

import com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectCoinInfoFactory implements Factory<SessionBoundFragment> {
    private final CollectCoinModule4 module;
    private final Provider<CollectCoinInfoFragment> infoProvider;
    private final Provider<ElbeliaAnalyticsTracker> secondaryProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public CollectCoinInfoFactory(CollectCoinModule4 module, Provider<CollectCoinInfoFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = module;
        this.infoProvider = provider;
        this.secondaryProvider = provider2;
        this.sessionServiceProvider = provider3;
    }

    public static CollectCoinInfoFactory create(CollectCoinModule4 module4, Provider<CollectCoinInfoFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new CollectCoinInfoFactory(module4, provider, provider2, provider3);
    }

    /**
     * Usable without a factory instance; a null from the module makes Preconditions.checkNotNull
     * throw NullPointerException.
     */
    public static SessionBoundFragment provideCollectCoinInfo(CollectCoinModule4 module, CollectCoinInfoFragment fragment, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
        return Preconditions.checkNotNull(module.provideCollectCoinPresenter(fragment, analyticsTracker, sessionService));
    }

    @Override
    public SessionBoundFragment get() {
        // Providers are queried afresh on every call, in parameter order, so whether instances are
        // shared depends on the providers and module, not on this factory.
        return provideCollectCoinInfo(this.module, this.infoProvider.get(), this.secondaryProvider.get(), this.sessionServiceProvider.get());
    }
}
