/*
 * Dagger-facing wrapper around ServiceRegistry.provideCommunityRestApi that resolves one
 * Repository per get() and returns the module's CommunityRestApi after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gets a CommunityRestApi from ServiceRegistry.provideCommunityRestApi with the repository provided on each get.
 */
public final class ProvideCommunityRestApiFactory implements Factory<CommunityRestApi> {
    private final ServiceRegistry module;
    /**
     * Not resolved at construction, so any failure in getting a Repository is deferred to the
     * first get().
     */
    private final Provider<Repository> repositoryProvider;

    public ProvideCommunityRestApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideCommunityRestApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideCommunityRestApiFactory(module, repositoryProvider);
    }

    public static CommunityRestApi provideCommunityRestApi(ServiceRegistry module, Repository repository) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideCommunityRestApi(repository));
    }

    @Override
    public CommunityRestApi get() {
        // Each call is independent; the factory keeps nothing between calls.
        return provideCommunityRestApi(this.module, repositoryProvider.get());
    }
}
