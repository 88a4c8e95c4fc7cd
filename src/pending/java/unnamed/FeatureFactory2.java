/*
 * Dagger factory that builds a SessionAwareFragmentDelegate through the module's createFeature,
 * feeding it a RefreshableWebViewFragment, an analytics tracker and a SessionService. Each
 * dependency comes from its own Provider. A null result from the module is turned into a
 * NullPointerException by Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureFactory2 implements Factory<SessionAwareFragmentDelegate> {

    private final FeatureModule module;
    private final Provider<RefreshableWebViewFragment> storageProvider;
    private final Provider<ElbeliaAnalyticsTracker> repositoryProvider;
    private final Provider<SessionService> sessionServiceProvider;

    public FeatureFactory2(FeatureModule module, Provider<RefreshableWebViewFragment> storageProvider, Provider<ElbeliaAnalyticsTracker> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionServiceProvider = sessionServiceProvider;
    }

    public static FeatureFactory2 create(FeatureModule module, Provider<RefreshableWebViewFragment> storageProvider, Provider<ElbeliaAnalyticsTracker> repositoryProvider, Provider<SessionService> sessionServiceProvider) {
        return new FeatureFactory2(module, storageProvider, repositoryProvider, sessionServiceProvider);
    }

    /**
     * Static, so the same construction can run with ready-made arguments and without a factory
     * instance.
     */
    public static SessionAwareFragmentDelegate provideFeature(FeatureModule module, RefreshableWebViewFragment storage, ElbeliaAnalyticsTracker repository, SessionService sessionService) {
        return Preconditions.checkNotNull(module.createFeature(storage, repository, sessionService));
    }

    /**
     * Asks all three providers again on every call, in argument order, and builds a new delegate
     * each time.
     */
    @Override
    public SessionAwareFragmentDelegate get() {
        return provideFeature(module, storageProvider.get(), repositoryProvider.get(), sessionServiceProvider.get());
    }
}
