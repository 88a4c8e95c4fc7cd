/*
 * Builds SessionPresenter instances for Dagger from eight providers, one for each constructor
 * argument. The constructor and create only store the providers, so no dependency is read until
 * get() runs. get() then calls every provider once, in constructor order, and passes the values to
 * newInstance, which constructs a new presenter on each call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies the CacheManager that is passed as the fifth, cacheStore, argument.
   */
  private final Provider<CacheManager> cacheStoreProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClockProvider> clockProvider;

  public SessionPresenterFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CacheManager> cacheStoreProvider, Provider<Preferences> preferencesProvider,
      Provider<Logger> loggerProvider, Provider<ClockProvider> clockProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
  }

  public static SessionPresenterFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CacheManager> cacheStoreProvider, Provider<Preferences> preferencesProvider,
      Provider<Logger> loggerProvider, Provider<ClockProvider> clockProvider) {
    return new SessionPresenterFactory(authRepositoryProvider, settingsStoreProvider, networkClientProvider, accountManagerProvider, cacheStoreProvider, preferencesProvider, loggerProvider, clockProvider);
  }

  /**
   * Static, so code that already holds the eight dependencies can build a presenter without
   * providers; the argument order matches the SessionPresenter constructor.
   */
  public static SessionPresenter newInstance(AuthRepository authRepository,
      SettingsStore settingsStore, NetworkClient networkClient,
      AccountManager accountManager, CacheManager cacheStore, Preferences preferences, Logger logger,
      ClockProvider clockProvider) {
    return new SessionPresenter(authRepository, settingsStore, networkClient, accountManager, cacheStore, preferences, logger, clockProvider);
  }

  @Override
  public SessionPresenter get() {
    // Every call reads each provider again, so whether presenters share dependencies depends only
    // on how those providers were bound.
    return newInstance(authRepositoryProvider.get(), settingsStoreProvider.get(), networkClientProvider.get(), accountManagerProvider.get(), cacheStoreProvider.get(), preferencesProvider.get(), loggerProvider.get(), clockProvider.get());
  }
}
