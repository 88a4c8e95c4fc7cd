/*
 * Turns PostSourceModule.provideCloudSubscriptionDataSource into a Factory of
 * SubscriptionDataStore, fed by a SubscriptionRepository. get() fetches the repository from its
 * provider, and the static helper calls the module and null-checks the result. Nothing is stored
 * between calls, so each get() runs the module method once more.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SubscriptionDataStore from
 * PostSourceModule.provideCloudSubscriptionDataSource, with fresh values from its providers on
 * each get().
 */
public final class ProvideCloudSubscriptionDataSourceFactory implements Factory<SubscriptionDataStore> {
    private final PostSourceModule module;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public ProvideCloudSubscriptionDataSourceFactory(PostSourceModule module, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        this.module = module;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    public static ProvideCloudSubscriptionDataSourceFactory create(PostSourceModule module, Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        return new ProvideCloudSubscriptionDataSourceFactory(module, subscriptionRepositoryProvider);
    }

    public static SubscriptionDataStore provideCloudSubscriptionDataSource(PostSourceModule module, SubscriptionRepository subscriptionRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
        // null SubscriptionDataStore is injected.
        return Preconditions.checkNotNullFromProvides(module.provideCloudSubscriptionDataSource(subscriptionRepository));
    }

    @Override
    public SubscriptionDataStore get() {
        // The SubscriptionRepository is resolved through the provider on each request, not at
        // construction.
        return provideCloudSubscriptionDataSource(module, subscriptionRepositoryProvider.get());
    }
}
