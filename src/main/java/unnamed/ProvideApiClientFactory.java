package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiClientFactory implements Factory<ApiClient> {
  private final ServiceRegistry module;

  private final Provider<ApiClient2> provider;

  public ProvideApiClientFactory(ServiceRegistry module, Provider<ApiClient2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApiClient get() {
    // Each call pulls a fresh ApiClient2 from the provider and passes it to
    // ServiceRegistry.provideApiClient; nothing is cached.
    return provideValue(module, provider.get());
  }

  public static ProvideApiClientFactory create(ServiceRegistry module, Provider<ApiClient2> provider) {
    return new ProvideApiClientFactory(module, provider);
  }

  public static ApiClient provideValue(ServiceRegistry instance, ApiClient2 value) {
    return Preconditions.checkNotNull(instance.provideApiClient(value));
  }
}
