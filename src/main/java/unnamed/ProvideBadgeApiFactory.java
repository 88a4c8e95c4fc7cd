/*
 * Supplies a BadgeApi by passing the provided Repository to ServiceRegistry.provideBadgeApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BadgeApi from ServiceRegistry.provideBadgeApi, with fresh values
 * from its providers on each get().
 */
public final class ProvideBadgeApiFactory implements Factory<BadgeApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideBadgeApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideBadgeApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideBadgeApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers holding a Repository can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException when the module yields null.
     */
    public static BadgeApi provideBadgeApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideBadgeApi(repository));
    }

    @Override
    public BadgeApi get() {
        // Each call reads the provider and calls the module again, so no BadgeApi is reused here.
        return provideBadgeApi(module, repositoryProvider.get());
    }
}
