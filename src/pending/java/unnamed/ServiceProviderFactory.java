/*
 * Dagger factory for Service. get pulls a ServiceCreator from its provider and passes it, with the
 * ServiceRegistry, to provideValue, which calls provideService and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates a Service through ServiceRegistry. A new ServiceCreator is fetched from the provider on
 * every get.
 */
public final class ServiceProviderFactory implements Factory<Service> {
    private final ServiceRegistry module;
    private final Provider<ServiceCreator> apiClientProvider;

    public ServiceProviderFactory(ServiceRegistry module,
                                  Provider<ServiceCreator> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Service get() {
        return provideValue(module, apiClientProvider.get());
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static ServiceProviderFactory create(
            ServiceRegistry module, Provider<ServiceCreator> apiClientProvider) {
        return new ServiceProviderFactory(module, apiClientProvider);
    }

    public static Service provideValue(
            ServiceRegistry instance, ServiceCreator clientService) {
        // checkNotNullFromProvides throws NullPointerException when provideService returns null,
        // instead of handing null back to get.
        return Preconditions.checkNotNullFromProvides(instance.provideService(clientService));
    }
}
