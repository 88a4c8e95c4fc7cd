/*
 * Dagger factory that produces a UseCase from UseCaseModule, pulling a UseCaseRepository, an
 * EntityMap and a CoroutineDispatcher from their providers on each get and handing them to
 * provideInstance. provideInstance calls the module's provideUseCase and throws if the result is
 * null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory3 implements Factory<UseCase> {
   private final UseCaseModule module;

   private final Provider<UseCaseRepository> repositoryProvider;

   private final Provider<EntityMap> entityMapProvider;

   /**
    * Supplies the CoroutineDispatcher that provideInstance receives as its last argument.
    */
   private final Provider<CoroutineDispatcher> databaseProvider;

   public UseCaseFactory3(UseCaseModule module, Provider<UseCaseRepository> repositoryProvider,
       Provider<EntityMap> entityMapProvider, Provider<CoroutineDispatcher> databaseProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
      this.entityMapProvider = entityMapProvider;
      this.databaseProvider = databaseProvider;
   }

   @Override
   public UseCase get() {
      // All three providers are resolved again on every call, so this factory keeps no UseCase
      // between calls.
      return provideInstance(module, repositoryProvider.get(), entityMapProvider.get(), databaseProvider.get());
   }

   public static UseCaseFactory3 create(UseCaseModule module, Provider<UseCaseRepository> repositoryProvider,
       Provider<EntityMap> entityMapProvider, Provider<CoroutineDispatcher> databaseProvider) {
      return new UseCaseFactory3(module, repositoryProvider, entityMapProvider, databaseProvider);
   }

   public static UseCase provideInstance(UseCaseModule module, UseCaseRepository repository, EntityMap entityMap,
       CoroutineDispatcher database) {
      // checkNotNullFromProvides turns a null from the module into an immediate failure.
      return Preconditions.checkNotNullFromProvides(module.provideUseCase(repository, entityMap, database));
   }
}
