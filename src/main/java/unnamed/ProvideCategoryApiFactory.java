/*
 * Supplies a CategoryApi by passing the provided Repository to ServiceRegistry.provideCategoryApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CategoryApi from ServiceRegistry.provideCategoryApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideCategoryApiFactory implements Factory<CategoryApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideCategoryApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCategoryApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCategoryApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers holding a Repository can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException if the module yields null.
     */
    public static CategoryApi provideCategoryApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideCategoryApi(repository));
    }

    @Override
    public CategoryApi get() {
        // The provider and module are called again on each get, so no CategoryApi is reused here.
        return provideCategoryApi(module, repositoryProvider.get());
    }
}
