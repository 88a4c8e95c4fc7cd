/*
 * Dagger factory for SmileyCategoryApi. create and the constructor are equivalent, and get asks
 * the provider for its value on every call. provideService hands that value to
 * ServiceRegistry.provideSmileyCategoryApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new SmileyCategoryApi through the module, using the current ServiceCreator from
 * the provider.
 */
public final class SmileyCategoryApiFactory implements Factory<SmileyCategoryApi> {
  private final ServiceRegistry module;

  private final Provider<Repository> provider;

  public SmileyCategoryApiFactory(ServiceRegistry module, Provider<Repository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SmileyCategoryApi get() {
    return provideService(module, provider.get());
  }

  public static SmileyCategoryApiFactory create(ServiceRegistry module,
      Provider<Repository> provider) {
    return new SmileyCategoryApiFactory(module, provider);
  }

  public static SmileyCategoryApi provideService(ServiceRegistry module, ServiceCreator apiClient) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // API.
    return Preconditions.checkNotNullFromProvides(module.provideSmileyCategoryApi(apiClient));
  }
}
