/*
 * A Dagger factory that builds the ApiService by asking the registry module to create it from a
 * ServiceCreator. get takes a creator from the provider on each call and asks the module again, so
 * this class caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory9 implements Factory<ApiService> {
    private final ServiceRegistry module;
    private final Provider<ServiceCreator> provider;

    public ServiceFactory9(ServiceRegistry module, Provider<ServiceCreator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceFactory9 create(ServiceRegistry module, Provider<ServiceCreator> provider) {
        return new ServiceFactory9(module, provider);
    }

    /**
     * Preconditions.checkNotNull throws if the module returns null, so callers never receive a
     * null service.
     */
    public static ApiService provideService(ServiceRegistry module, ServiceCreator client) {
        return Preconditions.checkNotNull(
                module.provideApiService(client)
        );
    }

    @Override
    public ApiService get() {
        return provideService(module, provider.get());
    }
}
