/*
 * Dagger factory that produces a CreatorRepositoryWrapper by calling the module's
 * createCreatorRepositoryWrapper. It feeds that call a CreatorRepository and a SessionChecker
 * drawn from their providers. get resolves both providers and asks the module afresh on every
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreatorRepositoryWrapperFactory implements Factory<CreatorRepositoryWrapper> {
   private final ObjectFactory module;
   private final Provider<CreatorRepository> creatorRepositoryProvider;
   private final Provider<SessionChecker> sessionCheckerProvider;

   public CreatorRepositoryWrapperFactory(ObjectFactory module, Provider<CreatorRepository> creatorRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
      this.module = module;
      this.creatorRepositoryProvider = creatorRepositoryProvider;
      this.sessionCheckerProvider = sessionCheckerProvider;
   }

   /**
    * Static creation entry that only wraps the constructor, keeping the module and both providers
    * for later get calls.
    */
   public static CreatorRepositoryWrapperFactory create(ObjectFactory module, Provider<CreatorRepository> creatorRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
      return new CreatorRepositoryWrapperFactory(module, creatorRepositoryProvider, sessionCheckerProvider);
   }

   public static CreatorRepositoryWrapper provideService(ObjectFactory instance, CreatorRepository creatorRepository, SessionChecker sessionChecker) {
      // checkNotNullFromProvides throws if the module method returns null, so a null wrapper never
      // leaves this factory.
      return Preconditions.checkNotNullFromProvides(instance.createCreatorRepositoryWrapper(creatorRepository, sessionChecker));
   }

   @Override
   public CreatorRepositoryWrapper get() {
      return provideService(this.module, this.creatorRepositoryProvider.get(), this.sessionCheckerProvider.get());
   }
}
