/*
 * Produces a BanUserTracker on each get() by pulling an analytics tracker from its provider and
 * passing it to the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BanUserTracker that FeatureModule.provideBanUserAnalytics builds from a
 * ElbeliaAnalyticsTracker.
 */
public final class ConfigProvideFactory implements Factory<BanUserTracker> {
    private final FeatureModule module;
    private final Provider<ElbeliaAnalyticsTracker> analyticsProvider;

    public ConfigProvideFactory(FeatureModule module, Provider<ElbeliaAnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConfigProvideFactory create(FeatureModule module, Provider<ElbeliaAnalyticsTracker> analyticsProvider) {
        return new ConfigProvideFactory(module, analyticsProvider);
    }

    public static BanUserTracker provideConfig(FeatureModule module, ElbeliaAnalyticsTracker analytics) {
        // Throws if the module returns null, so callers never receive a null tracker.
        return Preconditions.checkNotNull(module.provideBanUserAnalytics(analytics));
    }

    @Override
    public BanUserTracker get() {
        // Nothing is cached here: every call asks the provider again and builds through the
        // module.
        return provideConfig(module, analyticsProvider.get());
    }
}
