package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that builds PrayerTimeApi through ServiceRegistry. Each get() resolves ServiceCreator again
 * and calls the registry again, so nothing is cached.
 */
public final class PrayerTimeApiFactory implements Factory<PrayerTimeApi> {
    private final ServiceRegistry dependencyProvider;

    private final Provider<ServiceCreator> repositoryProvider;

    public PrayerTimeApiFactory(ServiceRegistry serviceRegistry, Provider<ServiceCreator> provider) {
        dependencyProvider = serviceRegistry;
        repositoryProvider = provider;
    }

    public static PrayerTimeApiFactory create(ServiceRegistry serviceRegistry,
            Provider<ServiceCreator> provider) {
        return new PrayerTimeApiFactory(serviceRegistry, provider);
    }

    /**
     * A null from the registry fails here.
     */
    public static PrayerTimeApi provideService(ServiceRegistry serviceRegistry, ServiceCreator apiClient) {
        return Preconditions.checkNotNullFromProvides(serviceRegistry.providePrayerTimeApi(apiClient));
    }

    @Override
    public PrayerTimeApi get() {
        return provideService(dependencyProvider, repositoryProvider.get());
    }
}
