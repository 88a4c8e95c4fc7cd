/*
 * Supplies a PostVoteApi: get() resolves a Repository and hands it with the stored ServiceRegistry
 * to the static providePostVoteApi, which calls the module and rejects a null result with a
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostVoteApi from ServiceRegistry.providePostVoteApi, with fresh
 * values from its providers on each get().
 */
public final class ProvidePostVoteApiFactory implements Factory<PostVoteApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvidePostVoteApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same effect as the constructor; no provider is queried until get() runs, so the Repository
     * is resolved only when an instance is requested.
     */
    public static ProvidePostVoteApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvidePostVoteApiFactory(module, repositoryProvider);
    }

    public static PostVoteApi providePostVoteApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.providePostVoteApi(repository));
    }

    @Override
    public PostVoteApi get() {
        return providePostVoteApi(module, repositoryProvider.get());
    }
}
