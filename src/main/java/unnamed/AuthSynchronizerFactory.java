/*
 * Holds one provider for each of AuthSynchronizer's six constructor arguments. On every get it
 * resolves them all and passes them through newInstance to that constructor, while create mirrors
 * this factory's own constructor. Because each instance is new, each AuthSynchronizer also builds
 * its own coroutine scope on the supplied dispatcher under a SupervisorJob. As a result, one
 * failed token registration does not cancel another launched from the same instance.
 */
package unnamed;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Factory that creates a new AuthSynchronizer on each get. It pulls each dependency from its
 * provider at that moment.
 */
public final class AuthSynchronizerFactory implements Factory<AuthSynchronizer> {
   /**
    * Resolved on each get; the synchronizer calls its updateToken with each new messaging token.
    */
   private final Provider<GeneralService> generalServiceProvider;
   private final Provider<SessionService> sessionServiceProvider;
   private final Provider<SessionStorage> sessionSettingsProvider;
   /**
    * Supplies the facade whose getProfile a synchronizer subscribes to in synchronize, after a
    * sign-in.
    */
   private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;
   /**
    * Supplies the service whose registerToken each created synchronizer launches with a fresh
    * messaging token.
    */
   private final Provider<MessagingTokenService> messagingTokenServiceProvider;
   /**
    * The dispatcher becomes the context of the new synchronizer's scope, so its token
    * registrations run there.
    */
   private final Provider<CoroutineDispatcher> appDispatcherProvider;

   /**
    * Stores the providers without calling them; nothing is resolved until get.
    */
   public AuthSynchronizerFactory(Provider<GeneralService> generalServiceProvider,
                             Provider<SessionService> sessionServiceProvider,
                             Provider<SessionStorage> sessionSettingsProvider,
                             Provider<UserRepositoryFacade> userRepositoryFacadeProvider,
                             Provider<MessagingTokenService> messagingTokenServiceProvider,
                             Provider<CoroutineDispatcher> appDispatcherProvider) {
      this.generalServiceProvider = generalServiceProvider;
      this.sessionServiceProvider = sessionServiceProvider;
      this.sessionSettingsProvider = sessionSettingsProvider;
      this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
      this.messagingTokenServiceProvider = messagingTokenServiceProvider;
      this.appDispatcherProvider = appDispatcherProvider;
   }

   /**
    * Static factory equivalent to calling the constructor.
    */
   public static AuthSynchronizerFactory create(Provider<GeneralService> generalServiceProvider,
                                          Provider<SessionService> sessionServiceProvider,
                                          Provider<SessionStorage> sessionSettingsProvider,
                                          Provider<UserRepositoryFacade> userRepositoryFacadeProvider, Provider<MessagingTokenService> messagingTokenServiceProvider, Provider<CoroutineDispatcher> appDispatcherProvider) {
      return new AuthSynchronizerFactory(generalServiceProvider, sessionServiceProvider, sessionSettingsProvider, userRepositoryFacadeProvider, messagingTokenServiceProvider, appDispatcherProvider);
   }

   /**
    * Builds an instance directly from resolved dependencies, without providers. The argument order
    * must match AuthSynchronizer's constructor.
    */
   public static AuthSynchronizer newInstance(GeneralService generalService,
                                             SessionService sessionService,
                                             SessionStorage sessionSettings,
                                             UserRepositoryFacade userRepositoryFacade, MessagingTokenService messagingTokenService, CoroutineDispatcher appDispatcher) {
      // No null checks happen here. A null from a provider goes straight to the Kotlin
      // constructor, whose non-null parameters reject it with an exception.
      return new AuthSynchronizer(generalService, sessionService, sessionSettings, userRepositoryFacade, messagingTokenService, appDispatcher);
   }

   /**
    * Returns a new synchronizer on each call, so state held by one instance, such as its scope, is
    * not shared with the next.
    */
   public AuthSynchronizer get() {
      // Each provider is called on every get, so scoping rests with the providers.
      return newInstance(this.generalServiceProvider.get(), this.sessionServiceProvider.get(), this.sessionSettingsProvider.get(), this.userRepositoryFacadeProvider
              .get(), this.messagingTokenServiceProvider.get(), this.appDispatcherProvider.get());
   }
}
