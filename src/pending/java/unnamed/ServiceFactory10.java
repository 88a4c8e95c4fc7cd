/*
 * Dagger factory that builds an ApiService by asking the ServiceRegistry for one that uses the
 * current Repository, and rejects a null result through checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory10 implements Factory<ApiService> {
   private final ServiceRegistry apiComponent;

   private final Provider<Repository> repositoryProvider;

   public ServiceFactory10(ServiceRegistry apiComponent, Provider<Repository> repositoryProvider) {
      this.apiComponent = apiComponent;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public ApiService get() {
      // Each call gets the repository from its provider again and asks the registry again; no
      // service is kept here.
      return provideService(apiComponent, repositoryProvider.get());
   }

   public static ServiceFactory10 create(ServiceRegistry apiComponent,
       Provider<Repository> repositoryProvider) {
      return new ServiceFactory10(apiComponent, repositoryProvider);
   }

   public static ApiService provideService(ServiceRegistry apiComponent, Repository repository) {
      return Preconditions.checkNotNullFromProvides(apiComponent.provideApiService(repository));
   }
}
