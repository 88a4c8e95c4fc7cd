/*
 * Produces the TopUpApi. get() resolves a Repository and calls the static provideTopUpApi with it
 * and the stored ServiceRegistry; that method delegates to the registry and refuses a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a TopUpApi from ServiceRegistry.provideTopUpApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideTopUpApiFactory implements Factory<TopUpApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideTopUpApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideTopUpApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideTopUpApiFactory(module, repositoryProvider);
    }

    public static TopUpApi provideTopUpApi(ServiceRegistry module, Repository repository) {
        // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
        // registry's value as is.
        return Preconditions.checkNotNullFromProvides(module.provideTopUpApi(repository));
    }

    @Override
    public TopUpApi get() {
        // Builds anew on each call; any sharing comes from the registry or the component scope.
        return provideTopUpApi(module, repositoryProvider.get());
    }
}
