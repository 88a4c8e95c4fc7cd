/*
 * Supplies a PostApi: get() takes a Repository from repositoryProvider, then the static
 * providePostApi calls ServiceRegistry.providePostApi with it and passes the result through
 * Dagger's non-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostApi from ServiceRegistry.providePostApi, with fresh values
 * from its providers on each get().
 */
public final class ProvidePostApiFactory implements Factory<PostApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePostApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvidePostApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePostApiFactory(module, repositoryProvider);
    }

    public static PostApi providePostApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePostApi(repository));
    }

    @Override
    public PostApi get() {
        // The provider is queried on every call, so later calls see whatever repositoryProvider
        // supplies at that moment.
        return providePostApi(module, repositoryProvider.get());
    }
}
