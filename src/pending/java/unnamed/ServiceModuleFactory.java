/*
 * Factory for ProvidedService. get() resolves a LocationRepository and a NewSchedulerComposer from
 * their providers on every call and passes them, with the module, to provideService, which returns
 * the module's result after a null check. create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceModuleFactory implements Factory<ProvidedService> {
  private final ServiceModule module;

  private final Provider<LocationRepository> factoryProvider;

  private final Provider<NewSchedulerComposer> serviceProvider;

  public ServiceModuleFactory(ServiceModule module,
      Provider<LocationRepository> factoryProvider,
      Provider<NewSchedulerComposer> serviceProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProvidedService get() {
    // Both providers are queried each time, factory first and then service, so no instance is
    // cached here.
    return provideService(module, factoryProvider.get(), serviceProvider.get());
  }

  public static ServiceModuleFactory create(ServiceModule module,
      Provider<LocationRepository> factoryProvider,
      Provider<NewSchedulerComposer> serviceProvider) {
    return new ServiceModuleFactory(module, factoryProvider, serviceProvider);
  }

  public static ProvidedService provideService(ServiceModule module, LocationRepository factory,
      NewSchedulerComposer service) {
    // The module's result is checked by Preconditions before it is returned.
    return Preconditions.checkNotNull(module.provideService(factory, service));
  }
}
