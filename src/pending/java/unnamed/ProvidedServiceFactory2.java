/*
 * Dagger factory that gets an EventCheckinScannerTracker from EventBoothModule. get resolves the
 * fragment, analytics tracker and session service providers and passes their values to the
 * module's provideEventBoothPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidedServiceFactory2 implements Factory<EventCheckinScannerTracker> {
  /**
   * The module is held as an instance, not a Provider, and the same one is reused on every get
   * call.
   */
  private final EventBoothModule moduleProvider;

  private final Provider<EventCheckinScannerFragment> serviceProvider;

  private final Provider<ElbeliaAnalyticsTracker> repositoryProvider;

  private final Provider<SessionService> clientProvider;

  public ProvidedServiceFactory2(EventBoothModule moduleProvider,
      Provider<EventCheckinScannerFragment> serviceProvider,
      Provider<ElbeliaAnalyticsTracker> repositoryProvider,
      Provider<SessionService> clientProvider) {
    this.moduleProvider = moduleProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  public static ProvidedServiceFactory2 create(EventBoothModule moduleProvider,
      Provider<EventCheckinScannerFragment> serviceProvider,
      Provider<ElbeliaAnalyticsTracker> repositoryProvider,
      Provider<SessionService> clientProvider) {
    // Static counterpart to the constructor, taking the module and the three providers in the same
    // order.
    return new ProvidedServiceFactory2(moduleProvider, serviceProvider, repositoryProvider, clientProvider);
  }

  public static EventCheckinScannerTracker provideService(EventBoothModule instance,
      EventCheckinScannerFragment service, ElbeliaAnalyticsTracker repository,
      SessionService client) {
    // A null result from the module is rejected. checkNotNull throws instead of handing null to
    // the injector.
    return Preconditions.checkNotNull(instance.provideEventBoothPresenter(service, repository, client));
  }

  @Override
  public EventCheckinScannerTracker get() {
    // Each call resolves all three providers again before asking the module, so a new tracker may
    // be built per call.
    return provideService(moduleProvider, serviceProvider.get(), repositoryProvider.get(), clientProvider.get());
  }
}
