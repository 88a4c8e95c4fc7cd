/*
 * Supplies a WalletPresenter on demand: get draws one value from each stored provider and hands
 * them, with the module, to the static provideRepository, which delegates construction to the
 * module. The fields are final and set once, so instances hold no changing state.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds a WalletPresenter from the module with the three providers; each get call
 * asks every provider again.
 */
public final class ProvidesRepositoryFactory implements Factory<WalletPresenter> {

    /**
     * The module does the actual construction; this class only gathers its three arguments.
     */
    private final WalletProvidesModule module;
    private final Provider<ScheduleConfig>       scheduleConfigProvider;
    private final Provider<ElbeliaAnalyticsTracker>   analyticsTrackerProvider;
    private final Provider<SessionService>      sessionServiceProvider;

    public ProvidesRepositoryFactory(WalletProvidesModule module, Provider<ScheduleConfig> scheduleConfigProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.scheduleConfigProvider = scheduleConfigProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor directly.
     */
    public static ProvidesRepositoryFactory create(WalletProvidesModule module, Provider<ScheduleConfig> scheduleConfigProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider, Provider<SessionService> sessionServiceProvider) {
        return new ProvidesRepositoryFactory(module, scheduleConfigProvider, analyticsTrackerProvider, sessionServiceProvider);
    }

    /**
     * Usable without a factory instance when the three values are already at hand.
     */
    public static WalletPresenter provideRepository(WalletProvidesModule module, ScheduleConfig scheduleConfig, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
        // Fails if the module returns null, so callers never receive a null presenter.
        return Preconditions.checkNotNull(module.provideWalletPresenter(scheduleConfig, analyticsTracker, sessionService));
    }

    @Override
    public WalletPresenter get() {
        // Java evaluates arguments left to right, so providers are asked in order: schedule
        // config, analytics tracker, then session service.
        return provideRepository(module, scheduleConfigProvider.get(), analyticsTrackerProvider.get(), sessionServiceProvider.get());
    }
}
