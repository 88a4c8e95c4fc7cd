/*
 * Builds a HomePresenter by handing the session storage, session service, onboarding presenter and
 * app dispatcher to OnboardingModule.createOnboardingUseCase. The factory keeps providers instead
 * of values, so each get() asks all four for their current values at that moment. The static
 * provideHomePresenter holds the real work, and get() and any caller that already has the four
 * values both go through it, so the two paths always build the presenter the same way.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHomePresenterFactory implements Factory<HomePresenter> {
   private final OnboardingModule module;
   /**
    * Whether repeated get() calls see the same storage, service, presenter or dispatcher depends
    * on how these providers are scoped, not on this class.
    */
   private final Provider<SessionStorage> sessionStorageProvider;
   private final Provider<SessionService> sessionServiceProvider;
   private final Provider<OnboardingPresenter> onboardingPresenterProvider;
   private final Provider<CoroutineDispatcher> appDispatcherProvider;

   public ProvideHomePresenterFactory(OnboardingModule module, Provider<SessionStorage> sessionStorageProvider, Provider<SessionService> sessionServiceProvider, Provider<OnboardingPresenter> onboardingPresenterProvider, Provider<CoroutineDispatcher> appDispatcherProvider) {
      this.module = module;
      this.sessionStorageProvider = sessionStorageProvider;
      this.sessionServiceProvider = sessionServiceProvider;
      this.onboardingPresenterProvider = onboardingPresenterProvider;
      this.appDispatcherProvider = appDispatcherProvider;
   }

   /**
    * Only forwards its arguments to the constructor and adds no checks of its own.
    */
   public static ProvideHomePresenterFactory create(OnboardingModule module, Provider<SessionStorage> sessionStorageProvider, Provider<SessionService> sessionServiceProvider, Provider<OnboardingPresenter> onboardingPresenterProvider, Provider<CoroutineDispatcher> appDispatcherProvider) {
      return new ProvideHomePresenterFactory(module, sessionStorageProvider, sessionServiceProvider, onboardingPresenterProvider, appDispatcherProvider);
   }

   /**
    * checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    * whoever asked for a HomePresenter.
    */
   public static HomePresenter provideHomePresenter(OnboardingModule module, SessionStorage sessionStorage, SessionService sessionService, OnboardingPresenter onboardingPresenter, CoroutineDispatcher appDispatcher) {
      return Preconditions.checkNotNullFromProvides(module.createOnboardingUseCase(sessionStorage, sessionService, onboardingPresenter, appDispatcher));
   }

   @Override
   public HomePresenter get() {
      // Resolves the providers in parameter order: storage, service, onboarding presenter, then
      // dispatcher.
      return provideHomePresenter(this.module, this.sessionStorageProvider.get(), this.sessionServiceProvider.get(), this.onboardingPresenterProvider.get(), this.appDispatcherProvider.get());
   }
}
