/*
 * Supplies PostService to Dagger by pulling a Repository per request and passing it to
 * ServiceRegistry.providePostService, whose result must be non-null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostService from ServiceRegistry.providePostService, with fresh
 * values from its providers on each get().
 */
public final class ProvideFjbApiFactory implements Factory<PostService> {
    private final ServiceRegistry module;
    /**
     * Not touched until get(); its scoping decides whether PostService instances share a
     * Repository.
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideFjbApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Same as the constructor; no provider is resolved yet.
     */
    public static ProvideFjbApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideFjbApiFactory(module, repositoryProvider);
    }

    public static PostService providePostService(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException if providePostService returns null.
        return Preconditions.checkNotNullFromProvides(module.providePostService(repository));
    }

    @Override
    public PostService get() {
        return providePostService(module, repositoryProvider.get());
    }
}
