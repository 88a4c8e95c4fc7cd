package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * serviceRegistry is held directly. An ServiceCreator is requested from the provider on each get().
 */
public final class RepositoryFactory6 implements Factory<DataRepository> {
    private final ServiceRegistry serviceRegistry;
    private final Provider<ServiceCreator> apiClientProvider;

    public RepositoryFactory6(ServiceRegistry serviceRegistry, Provider<ServiceCreator> apiClientProvider) {
        this.serviceRegistry = serviceRegistry;
        this.apiClientProvider = apiClientProvider;
    }

    public static RepositoryFactory6 create(ServiceRegistry serviceRegistry,
            Provider<ServiceCreator> apiClientProvider) {
        return new RepositoryFactory6(serviceRegistry, apiClientProvider);
    }

    public static DataRepository provideRepository(ServiceRegistry serviceRegistry, ServiceCreator apiClient) {
        // The registry's result passes through Preconditions.checkNotNull before it is returned.
        return Preconditions.checkNotNull(serviceRegistry.provideDataRepository(apiClient));
    }

    @Override
    public DataRepository get() {
        return provideRepository(serviceRegistry, apiClientProvider.get());
    }
}
