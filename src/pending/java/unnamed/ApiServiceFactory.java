package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ApiService. Each get() resolves ApiClient2 from its provider and calls the registry
 * again, and no instance is held here.
 */
public final class ApiServiceFactory implements Factory<ApiService> {

    private final ServiceRegistry module;
    private final Provider<ApiClient2> apiClientProvider;

    public ApiServiceFactory(
            ServiceRegistry serviceRegistry, Provider<ApiClient2> apiClientProvider) {
        this.module = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    public static ApiServiceFactory create(
            ServiceRegistry serviceRegistry, Provider<ApiClient2> apiClientProvider) {
        return new ApiServiceFactory(serviceRegistry, apiClientProvider);
    }

    public static ApiService provideApiService(
            ServiceRegistry serviceRegistry, ApiClient2 apiClient2) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.provideApiService(apiClient2));
    }

    @Override
    public ApiService get() {
        return provideApiService(module, apiClientProvider.get());
    }
}
