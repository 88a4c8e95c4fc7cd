/*
 * Dagger factory for ApiClient: the static provideValue calls ServiceRegistry.provideApiClient
 * with a ServiceCreator and throws through Preconditions.checkNotNull if that returns null. get()
 * and create() are thin wrappers around that method and the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiClientFactory implements Factory<ApiClient> {
  private final ServiceRegistry module;

  private final Provider<ServiceCreator> provider;

  public ProvideApiClientFactory(ServiceRegistry module, Provider<ServiceCreator> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiClient get() {
    // Each call pulls a fresh ServiceCreator from the provider and passes it to
    // ServiceRegistry.provideApiClient; nothing is cached.
    return provideValue(module, provider.get());
  }

  /**
   * Only stores the arguments; the provider is not queried until get().
   */
  public static ProvideApiClientFactory create(ServiceRegistry module, Provider<ServiceCreator> provider) {
    return new ProvideApiClientFactory(module, provider);
  }

  public static ApiClient provideValue(ServiceRegistry instance, ServiceCreator value) {
    return Preconditions.checkNotNull(instance.provideApiClient(value));
  }
}
