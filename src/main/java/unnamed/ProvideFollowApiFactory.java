/*
 * Gives Dagger a FollowApi by fetching a Repository per request and handing it to
 * ServiceRegistry.provideFollowApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FollowApi from ServiceRegistry.provideFollowApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideFollowApiFactory implements Factory<FollowApi> {
    private final ServiceRegistry module;
    /**
     * Consulted only inside get(); its scoping decides whether FollowApi instances share a
     * Repository.
     */
    private final Provider<Repository> repositoryProvider;

    /**
     * Stores references only; null arguments fail later, at get().
     */
    public ProvideFollowApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideFollowApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideFollowApiFactory(module, repositoryProvider);
    }

    public static FollowApi provideFollowApi(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException when the module returns null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideFollowApi(repository));
    }

    @Override
    public FollowApi get() {
        return provideFollowApi(module, repositoryProvider.get());
    }
}
