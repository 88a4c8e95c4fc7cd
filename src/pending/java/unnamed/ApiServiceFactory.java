/*
 * Dagger factory for ApiService. get() passes the ServiceCreator from its provider to
 * ServiceRegistry.provideApiService through the static provideApiService, which callers may also
 * use directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ApiService. Each get() resolves ServiceCreator from its provider and calls the registry
 * again, and no instance is held here.
 */
public final class ApiServiceFactory implements Factory<ApiService> {

    private final ServiceRegistry module;
    private final Provider<ServiceCreator> apiClientProvider;

    public ApiServiceFactory(
            ServiceRegistry serviceRegistry, Provider<ServiceCreator> apiClientProvider) {
        this.module = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Static creation entry point, equivalent to calling the public constructor.
     */
    public static ApiServiceFactory create(
            ServiceRegistry serviceRegistry, Provider<ServiceCreator> apiClientProvider) {
        return new ApiServiceFactory(serviceRegistry, apiClientProvider);
    }

    public static ApiService provideApiService(
            ServiceRegistry serviceRegistry, ServiceCreator serviceCreator) {
        // If the registry returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of passing null on.
        return Preconditions.checkNotNullFromProvides(serviceRegistry.provideApiService(serviceCreator));
    }

    @Override
    public ApiService get() {
        return provideApiService(module, apiClientProvider.get());
    }
}
