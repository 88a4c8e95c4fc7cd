/*
 * Supplies a CategoryTreeApi by passing the Repository from its provider to
 * ServiceRegistry.provideCategoryTreeApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CategoryTreeApi from ServiceRegistry.provideCategoryTreeApi, with
 * fresh values from its providers on each get().
 */
public final class ProvideCategoryTreeApiFactory implements Factory<CategoryTreeApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideCategoryTreeApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCategoryTreeApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCategoryTreeApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers that already hold a Repository can skip the provider.
     * checkNotNullFromProvides throws a NullPointerException if the module yields null.
     */
    public static CategoryTreeApi provideCategoryTreeApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideCategoryTreeApi(repository));
    }

    @Override
    public CategoryTreeApi get() {
        // Asks the provider and the module again on each call, so this class reuses no
        // CategoryTreeApi.
        return provideCategoryTreeApi(module, repositoryProvider.get());
    }
}
