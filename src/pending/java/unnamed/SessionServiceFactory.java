/*
 * Builds SessionApi instances for a dependency injection graph: create wraps a module and five
 * providers in a factory, and get resolves every provider, then hands the values to the static
 * provideSessionService. That method calls the module and rejects a null result. It can also be
 * called directly with values already resolved, which skips the providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SessionApi by pulling each dependency from its provider on every get call and passing
 * them to the module.
 */
public final class SessionServiceFactory implements Factory<SessionApi> {
  /**
   * The module whose provideSessionService method does the actual construction; the factory keeps
   * no other state.
   */
  private final SessionModule module;

  private final Provider<SessionStorage> settingsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<VisitedCommunitiesDao> configRepositoryProvider;

  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

  /**
   * Stores the module and providers without checking them, so a null argument only fails later,
   * when get dereferences it.
   */
  public SessionServiceFactory(SessionModule module, Provider<SessionStorage> settingsProvider,
      Provider<SessionService> sessionServiceProvider, Provider<VisitedCommunitiesDao> configRepositoryProvider,
      Provider<CommunityService> communityServiceProvider, Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.communityServiceProvider = communityServiceProvider;
    this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
  }

  @Override
  public SessionApi get() {
    // Providers are resolved on each call, so scoping, if any, is decided by the providers, not
    // here.
    return provideSessionService(module, settingsProvider.get(), sessionServiceProvider.get(), configRepositoryProvider.get(), communityServiceProvider.get(), userRepositoryFacadeProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory.
   */
  public static SessionServiceFactory create(SessionModule module,
      Provider<SessionStorage> settingsProvider, Provider<SessionService> sessionServiceProvider,
      Provider<VisitedCommunitiesDao> configRepositoryProvider, Provider<CommunityService> communityServiceProvider,
      Provider<UserRepositoryFacade> userRepositoryFacadeProvider) {
    return new SessionServiceFactory(module, settingsProvider, sessionServiceProvider, configRepositoryProvider, communityServiceProvider, userRepositoryFacadeProvider);
  }

  /**
   * The static method takes no factory state, so values resolved elsewhere can be passed straight
   * in, in the same order get uses.
   */
  public static SessionApi provideSessionService(SessionModule instance,
      SessionStorage settings, SessionService sessionService, VisitedCommunitiesDao configRepository,
      CommunityService communityService, UserRepositoryFacade userRepositoryFacade) {
    // A null from the module method fails here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionService(settings, sessionService, configRepository, communityService, userRepositoryFacade));
  }
}
