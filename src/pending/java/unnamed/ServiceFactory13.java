/*
 * Dagger factory whose get takes a ShortUrlRepository from its provider and passes it to the
 * module's provideCloudBinding3 to yield the ShortUrlRepositoryContract. The static create and
 * provideService let generated code use it with or without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory13 implements Factory<ShortUrlRepositoryContract> {
   private final AppModule module;
   private final Provider<ShortUrlRepository> dependencyProvider;

   public ServiceFactory13(AppModule module, Provider<ShortUrlRepository> dependencyProvider) {
      this.module = module;
      this.dependencyProvider = dependencyProvider;
   }

   public static ServiceFactory13 create(AppModule module, Provider<ShortUrlRepository> dependencyProvider) {
      return new ServiceFactory13(module, dependencyProvider);
   }

   public static ShortUrlRepositoryContract provideService(AppModule module, ShortUrlRepository dependency) {
      // Preconditions.checkNotNull throws NullPointerException if the module returns null.
      return (ShortUrlRepositoryContract)Preconditions.checkNotNull(module.provideCloudBinding3(dependency));
   }

   public ShortUrlRepositoryContract get() {
      return provideService(this.module, (ShortUrlRepository)this.dependencyProvider.get());
   }
}
