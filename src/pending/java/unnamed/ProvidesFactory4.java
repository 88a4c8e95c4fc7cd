/*
 * Dagger-style factory for ApiService. Each get() takes a fresh ServiceCreator from the provider
 * and asks the ServiceRegistry module to build the service. Preconditions.checkNotNullFromProvides
 * throws NullPointerException on a null result. The factory keeps no result, so every get() calls
 * provideService again.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory4 implements BindingFactory<ApiService> {
  private final ServiceRegistry module;

  private final Provider<ServiceCreator> repositoryProvider;

  public ProvidesFactory4(ServiceRegistry module, Provider<ServiceCreator> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiService get() {
    return proxyProvideDependency(module, repositoryProvider.get());
  }

  public static ProvidesFactory4 create(ServiceRegistry module,
      Provider<ServiceCreator> repositoryProvider) {
    return new ProvidesFactory4(module, repositoryProvider);
  }

  public static ApiService proxyProvideDependency(ServiceRegistry instance,
      ServiceCreator repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(repository));
  }
}
