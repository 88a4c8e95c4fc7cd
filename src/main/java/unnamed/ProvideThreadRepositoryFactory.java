/*
 * Produces a ThreadRepository. get() obtains a Repository from its provider and passes it, with
 * the stored ServiceRegistry, to the static provideThreadRepository, which calls the registry and
 * rejects null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a ThreadRepository from ServiceRegistry.provideThreadRepository with the repository provided on each get.
 */
public final class ProvideThreadRepositoryFactory implements Factory<ThreadRepository> {
    private final ServiceRegistry module;
    /**
     * This is the only provider that feeds the registry call, and it is asked again on every
     * get().
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideThreadRepositoryFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideThreadRepositoryFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideThreadRepositoryFactory(module, repositoryProvider);
    }

    public static ThreadRepository provideThreadRepository(ServiceRegistry module, Repository repository) {
        // Throws NullPointerException when the registry returns null, rather than passing null on
        // to the caller.
        return Preconditions.checkNotNullFromProvides(module.provideThreadRepository(repository));
    }

    @Override
    public ThreadRepository get() {
        return provideThreadRepository(this.module, repositoryProvider.get());
    }
}
