/*
 * Dagger factory that produces a LoginInteractor from a module and three providers. get asks each
 * provider for a value on every call and hands the values to provideService, which delegates to
 * the module's createLoginInteractor and rejects a null result. create is a static shortcut for
 * the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginInteractorFactory implements Factory<LoginInteractor> {
  private final ObjectFactory module;

  private final Provider<AuthLocalStore> authLocalStoreProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SessionErrorHandler> sessionErrorHandlerProvider;

  public LoginInteractorFactory(ObjectFactory module,
      Provider<AuthLocalStore> authLocalStoreProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
    this.module = module;
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.sessionErrorHandlerProvider = sessionErrorHandlerProvider;
  }

  @Override
  public LoginInteractor get() {
    // Providers are asked in order auth store, network monitor, error handler each time get runs,
    // so whether instances are shared depends on the providers.
    return provideService(module, authLocalStoreProvider.get(), networkMonitorProvider.get(),
        sessionErrorHandlerProvider.get());
  }

  public static LoginInteractorFactory create(ObjectFactory module,
      Provider<AuthLocalStore> authLocalStoreProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SessionErrorHandler> sessionErrorHandlerProvider) {
    return new LoginInteractorFactory(module, authLocalStoreProvider, networkMonitorProvider,
        sessionErrorHandlerProvider);
  }

  public static LoginInteractor provideService(ObjectFactory instance,
      AuthLocalStore localDataStore, NetworkMonitor networkMonitor,
      SessionErrorHandler sessionErrorHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.createLoginInteractor(localDataStore, networkMonitor, sessionErrorHandler));
  }
}
