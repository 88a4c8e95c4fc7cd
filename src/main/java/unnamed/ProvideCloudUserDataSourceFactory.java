/*
 * Dagger factory that supplies a UserDataStore. Each get call draws a UserRepositoryImpl from the
 * provider and passes it to the module's provideCloudUserDataSource. The static provideModel does
 * that call and rejects a null result through Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCloudUserDataSourceFactory implements Factory<UserDataStore> {
   private final Provider<UserRepositoryImpl> implNewsSourceProvider;
   private final PostSourceModule module;

   public ProvideCloudUserDataSourceFactory(PostSourceModule module, Provider<UserRepositoryImpl> implNewsSourceProvider) {
      this.module = module;
      this.implNewsSourceProvider = implNewsSourceProvider;
   }

   public static ProvideCloudUserDataSourceFactory create(PostSourceModule module, Provider<UserRepositoryImpl> implNewsSourceProvider) {
      return new ProvideCloudUserDataSourceFactory(module, implNewsSourceProvider);
   }

   public static UserDataStore provideModel(PostSourceModule instance, UserRepositoryImpl implNewsSource) {
      return Preconditions.checkNotNull(instance.provideCloudUserDataSource(implNewsSource));
   }

   @Override
   public UserDataStore get() {
      return provideModel(this.module, this.implNewsSourceProvider.get());
   }
}
