package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Wires the onboarding presenter, home presenter and orchestrator from one shared SessionSettings.
 */
public final class OnboardingModule {
    @NotNull
    public final OnboardingPresenter createOnboardingPresenter(@NotNull OnboardingOrchestrator orchestrator, @NotNull SessionSettings sessionStorage) {
        cz5.f(orchestrator, "orchestrator");
        cz5.f(sessionStorage, "sessionStorage");
        // The logged-in check and the activator both read and write the same sessionStorage passed
        // to the presenter.
        return new OnboardingPresenter(new SessionLoggedInCheck(sessionStorage), orchestrator, sessionStorage, new SessionActivator(sessionStorage));
    }

    @NotNull
    public final HomePresenter createOnboardingUseCase(@NotNull SessionSettings sessionStorage, @NotNull SessionService sesssionService, @NotNull OnboardingPresenter onboardingPresenter, @NotNull AppDispatcher dispatcher) {
        cz5.f(sessionStorage, "sessionStorage");
        cz5.f(sesssionService, "sesssionService");
        cz5.f(onboardingPresenter, "onboardingPresenter");
        cz5.f(dispatcher, "dispatcher");
        return new HomePresenter(sessionStorage, sesssionService, onboardingPresenter, dispatcher);
    }

    @NotNull
    public final OnboardingOrchestrator createOrchestrator(@NotNull HomeFragment fragment) {
        cz5.f(fragment, "fragment");
        return new OnboardingFragmentOrchestrator(fragment);
    }
}
