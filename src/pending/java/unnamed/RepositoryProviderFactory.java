package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProviderFactory
   implements Factory<ApiService> {
   private final ServiceRegistry module;
   private final Provider<ApiClient2> apiClientProvider;

   public RepositoryProviderFactory(ServiceRegistry module, Provider<ApiClient2> apiClientProvider) {
      this.module = module;
      this.apiClientProvider = apiClientProvider;
   }

   public static RepositoryProviderFactory create(ServiceRegistry module, Provider<ApiClient2> apiClientProvider) {
      return new RepositoryProviderFactory(module, apiClientProvider);
   }

   public static ApiService provide(ServiceRegistry instance, ApiClient2 apiClient) {
      // checkNotNullFromProvides fails when provideApiService returns null.
      return Preconditions.checkNotNullFromProvides(
         instance.provideApiService(apiClient));
   }

   @Override
   public ApiService get() {
      // A new ApiClient2 is taken from its provider on every get before it is passed to the
      // module.
      return provide(module, apiClientProvider.get());
   }
}
