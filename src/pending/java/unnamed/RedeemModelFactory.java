/*
 * Dagger factory whose get() yields a SessionAwareFragment from
 * RedeemCoinModule.provideRedeemCoin. Each call pulls a RedeemCoinHistoryFragment, the analytics
 * tracker and the session service from their providers, in that order, and passes them through the
 * static provideRedeemCoin. create() and the constructor only store the module and the providers,
 * so no provider is touched until get() runs.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryFragment;

public final class RedeemModelFactory implements Factory<SessionAwareFragment> {

    private final RedeemCoinModule module;
    /**
     * Supplies the fragment passed as the module's first argument. Each new get() asks this
     * provider again rather than reusing an earlier fragment.
     */
    private final Provider<RedeemCoinHistoryFragment> presenterProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionProvider;

    public RedeemModelFactory(
            RedeemCoinModule redeemCoinModule,
            Provider<RedeemCoinHistoryFragment> myRedeemCoinPresenterProvider,
            Provider<ElbeliaAnalyticsTracker> analyticsProvider,
            Provider<SessionService> sessionServiceProvider) {
        module = redeemCoinModule;
        presenterProvider = myRedeemCoinPresenterProvider;
        this.analyticsProvider = analyticsProvider;
        sessionProvider = sessionServiceProvider;
    }

    public static RedeemModelFactory create(
            RedeemCoinModule redeemCoinModule,
            Provider<RedeemCoinHistoryFragment> myRedeemCoinPresenterProvider,
            Provider<ElbeliaAnalyticsTracker> analyticsProvider,
            Provider<SessionService> sessionServiceProvider) {

        return new RedeemModelFactory(
                redeemCoinModule,
                myRedeemCoinPresenterProvider,
                analyticsProvider,
                sessionServiceProvider);
    }

    public static SessionAwareFragment provideRedeemCoin(
            RedeemCoinModule redeemCoinModule,
            RedeemCoinHistoryFragment presenter,
            ElbeliaAnalyticsTracker analytics,
            SessionService sessionService) {
        // checkNotNullFromProvides turns a null result from the module into a NullPointerException
        // here, rather than later in the caller.
        return Preconditions.checkNotNullFromProvides(
                redeemCoinModule.provideRedeemCoin(
                        presenter, analytics, sessionService));
    }

    @Override
    public SessionAwareFragment get() {
        return provideRedeemCoin(
                module, presenterProvider.get(), analyticsProvider.get(), sessionProvider.get());
    }
}
