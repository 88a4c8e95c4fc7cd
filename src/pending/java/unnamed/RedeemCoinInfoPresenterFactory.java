/*
 * Dagger factory for RedeemCoinInfoPresenter: it stores the module and three providers, and each
 * get() reads the fragment, analytics tracker and session service from them and hands them to
 * provideInstance, which asks RedeemCoinInfoModule.createPresenter for the presenter. Nothing is
 * cached, so every get() goes to the module again.
 */
package unnamed;

import com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RedeemCoinInfoPresenterFactory implements Factory<RedeemCoinInfoPresenter> {
    private final RedeemCoinInfoModule module;
    private final Provider<RedeemCoinInfoFragment> fragmentProvider;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public RedeemCoinInfoPresenterFactory(RedeemCoinInfoModule module, Provider<RedeemCoinInfoFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    /**
     * Static construction helper with the same argument order as the constructor.
     */
    public static RedeemCoinInfoPresenterFactory create(
            RedeemCoinInfoModule module, Provider<RedeemCoinInfoFragment> fragmentProvider, Provider<ElbeliaAnalyticsTracker> analyticsProvider, Provider<SessionService> sessionServiceProvider) {
        return new RedeemCoinInfoPresenterFactory(module, fragmentProvider, analyticsProvider, sessionServiceProvider);
    }

    /**
     * Static, so the presenter can be built without a factory instance. The module's result passes
     * through Preconditions.checkNotNull.
     */
    public static RedeemCoinInfoPresenter provideInstance(
            RedeemCoinInfoModule module, RedeemCoinInfoFragment fragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService) {
        return Preconditions.checkNotNull(module.createPresenter(fragment, analytics, sessionService));
    }

    @Override
    public RedeemCoinInfoPresenter get() {
        // Providers are read in the parameter order of provideInstance; a null from
        // createPresenter surfaces here as the exception thrown by checkNotNull.
        return provideInstance(module, fragmentProvider.get(), analyticsProvider.get(), sessionServiceProvider.get());
    }
}
