/*
 * Wraps ServiceRegistry.provideForumService so each get() resolves the Repository provider, hands
 * the value to the module and returns the non-null service.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a ForumService from ServiceRegistry.provideForumService with the repository provided on each get.
 */
public final class ProvideForumServiceFactory implements Factory<ForumService> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideForumServiceFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideForumServiceFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideForumServiceFactory(module, repositoryProvider);
    }

    /**
     * Any Repository, including null, goes straight to the module; only the returned ForumService
     * is checked, and a null one throws NullPointerException.
     */
    public static ForumService provideForumService(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideForumService(repository));
    }

    @Override
    public ForumService get() {
        // Because the provider is called per get(), two calls share one Repository only if that
        // provider is scoped.
        return provideForumService(this.module, repositoryProvider.get());
    }
}
