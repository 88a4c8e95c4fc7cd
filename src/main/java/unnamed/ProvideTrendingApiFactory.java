/*
 * Supplies TrendingApi instances. get() takes a Repository from its provider and passes it, with
 * the stored ServiceRegistry, to the static provideTrendingApi, which delegates to the registry
 * and checks for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TrendingApi from ServiceRegistry.provideTrendingApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideTrendingApiFactory implements Factory<TrendingApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideTrendingApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideTrendingApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideTrendingApiFactory(module, repositoryProvider);
    }

    public static TrendingApi provideTrendingApi(ServiceRegistry module, Repository repository) {
        // A null from the registry raises NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideTrendingApi(repository));
    }

    @Override
    public TrendingApi get() {
        // Every call resolves the provider and asks the registry again.
        return provideTrendingApi(module, repositoryProvider.get());
    }
}
