/*
 * Dagger factory producing a BankRepository: get pulls a value from each of three providers and
 * hands them, with the module, to the module's provideBankRepository. The static
 * provideBankRepository wraps that module call in checkNotNullFromProvides, so a null result from
 * the module throws instead of reaching the caller; create is a static shortcut for the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BankRepositoryFactory implements Factory<BankRepository> {
   @Override
   public BankRepository get() {
      // Providers are read at call time, not at construction, so each get may see different
      // instances unless the providers cache.
      return provideBankRepository(this.module, this.serviceProvider.get(), this.clientProvider.get(), this.configProvider.get());
   }

   public BankRepositoryFactory(
      BankRepositoryModule module,
      Provider<UserRepositoryFacade> serviceProvider,
      Provider<SessionService> clientProvider,
      Provider<ObservableTransformerProvider> configProvider
   ) {
      this.module = module;
      this.serviceProvider = serviceProvider;
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
   }

   public static BankRepositoryFactory create(
      BankRepositoryModule module,
      Provider<UserRepositoryFacade> serviceProvider,
      Provider<SessionService> clientProvider,
      Provider<ObservableTransformerProvider> configProvider
   ) {
      return new BankRepositoryFactory(module, serviceProvider, clientProvider, configProvider);
   }

   public static BankRepository provideBankRepository(
      BankRepositoryModule instance,
      UserRepositoryFacade service,
      SessionService client,
      ObservableTransformerProvider config
   ) {
      return Preconditions.checkNotNullFromProvides(instance.provideBankRepository(service, client, config));
   }

   private final BankRepositoryModule module;
   private final Provider<UserRepositoryFacade> serviceProvider;
   private final Provider<SessionService> clientProvider;
   private final Provider<ObservableTransformerProvider> configProvider;
}
