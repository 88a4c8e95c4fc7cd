/*
 * Dagger factory that builds a ProvinceLocationService by passing a repository and a scheduler
 * composer from their providers to the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory10 implements Factory<ProvinceLocationService> {
    /**
     * Module whose provide method supplies the service. It is held for every get call.
     */
    private final ServiceProviderModule module;
    private final Provider<ProvinceLocationRepository> dataProvider;
    private final Provider<NewSchedulerComposer> serviceProvider;

    public ServiceProviderFactory10(
            ServiceProviderModule module,
            Provider<ProvinceLocationRepository> dataProvider,
            Provider<NewSchedulerComposer> serviceProvider
    ) {
        this.module = module;
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
    }

    public static ServiceProviderFactory10 create(
            ServiceProviderModule module,
            Provider<ProvinceLocationRepository> dataProvider,
            Provider<NewSchedulerComposer> serviceProvider
    ) {
        return new ServiceProviderFactory10(module, dataProvider, serviceProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNull before being returned.
     */
    public static ProvinceLocationService provideService
            (ServiceProviderModule module, ProvinceLocationRepository repository, NewSchedulerComposer composer) {
        // A null result from the module therefore throws NullPointerException instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(module.provide(repository, composer));
    }

    @Override
    public ProvinceLocationService get() {
        // Nothing is cached here: each call asks both providers again and invokes module.provide
        // again.
        return provideService(this.module, this.dataProvider.get(), this.serviceProvider.get());
    }
}
