/*
 * Dagger factory that produces an ApiService by asking the ServiceRegistry module to build one
 * from a ServiceCreator; create and the constructor only store the module and the provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProviderFactory
   implements Factory<ApiService> {
   private final ServiceRegistry module;
   private final Provider<ServiceCreator> apiClientProvider;

   public RepositoryProviderFactory(ServiceRegistry module, Provider<ServiceCreator> apiClientProvider) {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
   }

   public static RepositoryProviderFactory create(ServiceRegistry module, Provider<ServiceCreator> apiClientProvider) {
      return new RepositoryProviderFactory(module, apiClientProvider);
   }

   public static ApiService provide(ServiceRegistry instance, ServiceCreator apiClient) {
      // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
      // neither provide nor get ever returns null.
      return Preconditions.checkNotNullFromProvides(
         instance.provideApiService(apiClient));
   }

   @Override
   public ApiService get() {
      // A new ServiceCreator is taken from its provider on every get before it is passed to the
      // module.
      return provide(module, apiClientProvider.get());
   }
}
