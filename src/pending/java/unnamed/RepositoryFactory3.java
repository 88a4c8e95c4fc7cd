/*
 * Dagger factory that produces a SavedPageListFragment from the SessionStore module. On each get
 * it pulls a SavedPageRepository, an Analytics and a SessionService from their providers and
 * passes them to provideInstance. provideInstance calls the module's provideSavedPageListFragment
 * and throws if the result is null; this class keeps no instance between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory3 implements Factory<SavedPageListFragment> {
   private final SessionStore module;
   private final Provider<SavedPageRepository> repositoryProvider;
   private final Provider<Analytics> entityMapProvider;
   private final Provider<SessionService> databaseProvider;

   public RepositoryFactory3(SessionStore module, Provider<SavedPageRepository> repositoryProvider,
      Provider<Analytics> entityMapProvider, Provider<SessionService> databaseProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
      this.entityMapProvider = entityMapProvider;
      this.databaseProvider = databaseProvider;
   }

   public static RepositoryFactory3 create(SessionStore module,
      Provider<SavedPageRepository> repositoryProvider,
      Provider<Analytics> entityMapProvider, Provider<SessionService> databaseProvider) {
      return new RepositoryFactory3(module, repositoryProvider, entityMapProvider, databaseProvider);
   }

   public static SavedPageListFragment provideInstance(SessionStore module, SavedPageRepository repository,
       Analytics entityMap, SessionService database) {
      // checkNotNullFromProvides throws on a null result, so a module returning null fails here
      // rather than later.
      return Preconditions.checkNotNullFromProvides(module.provideSavedPageListFragment(repository, entityMap, database));
   }

   @Override
   public SavedPageListFragment get() {
      // Every call resolves all three providers again in argument order, so any reuse of instances
      // has to come from the providers or the module.
      return provideInstance(module, repositoryProvider.get(), entityMapProvider.get(), databaseProvider.get());
   }
}
