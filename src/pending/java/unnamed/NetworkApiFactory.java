/*
 * Makes a LocationRepository on each get() by taking a GeneralService from its provider and
 * passing it to NetworkModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkApiFactory implements Factory<LocationRepository> {
    private final NetworkModule module;
    private final Provider<GeneralService> dependencyProvider;

    public NetworkApiFactory(NetworkModule module, Provider<GeneralService> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static NetworkApiFactory create(NetworkModule module,
                                           Provider<GeneralService> dependencyProvider) {
        return new NetworkApiFactory(module, dependencyProvider);
    }

    public static LocationRepository provideNetworkApi(NetworkModule module, GeneralService locationService) {
        // A null repository from the module raises an exception instead of being returned.
        return Preconditions.checkNotNull(
                module.provideLocationRepository(locationService));
    }

    @Override
    public LocationRepository get(){
        // The provider is queried on every call; nothing is cached here.
        return provideNetworkApi(module, dependencyProvider.get());
    }
}
