/*
 * Holds a ServiceRegistry and a Repository provider; get() resolves the Repository and passes both
 * to the static provideSearchApi, which can also be used directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a SearchApi from ServiceRegistry.provideSearchApi with the repository provided on each get.
 */
public final class ProvideSearchApiFactory implements Factory<SearchApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideSearchApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideSearchApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideSearchApiFactory(module, repositoryProvider);
    }

    public static SearchApi provideSearchApi(ServiceRegistry module, Repository repository) {
        // A null from ServiceRegistry.provideSearchApi is turned into a NullPointerException by
        // Dagger's check, so callers receive a non-null SearchApi or an exception.
        return Preconditions.checkNotNullFromProvides(module.provideSearchApi(repository));
    }

    @Override
    public SearchApi get() {
        return provideSearchApi(this.module, repositoryProvider.get());
    }
}
