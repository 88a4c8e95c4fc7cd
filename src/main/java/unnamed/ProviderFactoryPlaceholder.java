/*
 * Dagger factory that yields an AuthRepository. It passes the CloudAuthDataSource from its
 * provider to PostSourceModule.provideCloudAuthDataSource. get resolves the provider on every
 * call, so this factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactoryPlaceholder implements Factory<AuthRepository> {
    private final PostSourceModule module;
    private final Provider<CloudAuthDataSource> tenantProvider;


    public ProviderFactoryPlaceholder(PostSourceModule module, Provider<CloudAuthDataSource> tenantProvider) {
        this.module = module;
        this.tenantProvider = tenantProvider;
    }

    public static ProviderFactoryPlaceholder create(PostSourceModule module, Provider<CloudAuthDataSource> tenantProvider) {
        return new ProviderFactoryPlaceholder(module, tenantProvider);
    }

    public static AuthRepository provideService(PostSourceModule module, CloudAuthDataSource tenant) {

        // Throws if the module method returns null, so get never hands out a null repository.
        return Preconditions.checkNotNullFromProvides(module.provideCloudAuthDataSource(tenant));
    }


    @Override
    public AuthRepository get() {
        return provideService(module, tenantProvider.get());
    }
}
