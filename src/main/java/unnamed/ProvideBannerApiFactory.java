/*
 * Supplies a BannerApi by passing the provided Repository to ServiceRegistry.provideBannerApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a BannerApi from ServiceRegistry.provideBannerApi, with fresh
 * values from its providers on each get().
 */
public final class ProvideBannerApiFactory implements Factory<BannerApi> {
    private final ServiceRegistry module;
    private final Provider<Repository> repositoryProvider;

    public ProvideBannerApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProvideBannerApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
        return new ProvideBannerApiFactory(module, repositoryProvider);
    }

    /**
     * Static, so callers holding a Repository can skip the provider. checkNotNullFromProvides
     * throws a NullPointerException if the module yields null.
     */
    public static BannerApi provideBannerApi(ServiceRegistry module, Repository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideBannerApi(repository));
    }

    @Override
    public BannerApi get() {
        // The provider and module are both called again on each get, so no BannerApi is reused
        // here.
        return provideBannerApi(module, repositoryProvider.get());
    }
}
