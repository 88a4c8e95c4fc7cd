/*
 * Dagger factory that produces an OnboardingPresenter from CreateThreadModule. It holds Providers
 * and calls get() on each every time its own get() runs, so the scoping of those providers decides
 * whether session storage and orchestrator are shared. create is equivalent to the constructor.
 * provideUseCase makes the module call and throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  private final CreateThreadModule module;

  private final Provider<SessionStorage> sessionSettingsProvider;

  private final Provider<OnboardingOrchestrator> orchestratorProvider;

  public OnboardingPresenterFactory(CreateThreadModule module, Provider<SessionStorage> sessionSettingsProvider,
      Provider<OnboardingOrchestrator> orchestratorProvider) {
    this.module = module;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.orchestratorProvider = orchestratorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Both dependencies are resolved in argument order before the module is called.
    return provideUseCase(module, sessionSettingsProvider.get(), orchestratorProvider.get());
  }

  public static OnboardingPresenterFactory create(CreateThreadModule module, Provider<SessionStorage> sessionSettingsProvider,
      Provider<OnboardingOrchestrator> orchestratorProvider) {
    return new OnboardingPresenterFactory(module, sessionSettingsProvider, orchestratorProvider);
  }

  public static OnboardingPresenter provideUseCase(CreateThreadModule instance,
      SessionStorage sessionSettings, OnboardingOrchestrator orchestrator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPresenter(sessionSettings, orchestrator));
  }
}
