/*
 * Supplies FriendApi instances by calling ServiceRegistry.provideFriendApi with a Repository taken
 * from the provider at request time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FriendApi from ServiceRegistry.provideFriendApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideFriendApiFactory implements Factory<FriendApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideFriendApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideFriendApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideFriendApiFactory(module, repositoryProvider);
    }

    /**
     * Usable without a factory object; a null FriendApi from the module ends in
     * NullPointerException from checkNotNullFromProvides rather than being injected.
     */
    public static FriendApi provideFriendApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideFriendApi(repository));
    }

    @Override
    public FriendApi get() {
        // The module method runs again on every call, so whether callers see the same FriendApi
        // depends on the module and the provider's scope.
        return provideFriendApi(module, repositoryProvider.get());
    }
}
