package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds PrayerTimeApi through ServiceRegistry. Each get() resolves ApiClient2 again
 * and calls the registry again, so nothing is cached.
 */
public final class PrayerTimeApiFactory implements Factory<PrayerTimeApi> {
    private final ServiceRegistry dependencyProvider;

    private final Provider<ApiClient2> repositoryProvider;

    public PrayerTimeApiFactory(ServiceRegistry serviceRegistry, Provider<ApiClient2> provider) {
        dependencyProvider = serviceRegistry;
        repositoryProvider = provider;
    }

    public static PrayerTimeApiFactory create(ServiceRegistry serviceRegistry,
            Provider<ApiClient2> provider) {
        return new PrayerTimeApiFactory(serviceRegistry, provider);
    }

    /**
     * A null from the registry fails here.
     */
    public static PrayerTimeApi provideService(ServiceRegistry serviceRegistry, ApiClient2 apiClient) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.providePrayerTimeApi(apiClient));
    }

    @Override
    public PrayerTimeApi get() {
        return provideService(dependencyProvider, repositoryProvider.get());
    }
}
