/*
 * Lets Dagger obtain a CoinApi: get() fetches a Repository, and the static provideCoinApi passes
 * it to ServiceRegistry and null-checks the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CoinApi from ServiceRegistry.provideCoinApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideDraftApiFactory implements Factory<CoinApi> {
    private final ServiceRegistry module;
    /**
     * Resolved anew on each get(); whether the Repository is shared depends on this provider.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideDraftApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideDraftApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideDraftApiFactory(module, repositoryProvider);
    }

    public static CoinApi provideCoinApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCoinApi(repository));
    }

    @Override
    public CoinApi get() {
        // The static and instance paths share this one module call.
        return provideCoinApi(module, repositoryProvider.get());
    }
}
