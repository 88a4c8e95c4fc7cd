/*
 * Builds the onboarding objects by hand, and each method's result feeds the next. Callers create
 * the orchestrator first, then the onboarding presenter that takes it, then the HomePresenter that
 * takes that presenter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wires the onboarding presenter, home presenter and orchestrator from one shared SessionStorage.
 */
public final class OnboardingModule {
    @NotNull
    public final OnboardingPresenter createOnboardingPresenter(@NotNull OnboardingOrchestrator orchestrator, @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(orchestrator, "orchestrator");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        // The same SessionStorage goes to the presenter directly and into both function objects:
        // one reads isFollowing from it and the other sets animate to true on it.
        return new OnboardingPresenter(new SessionLoggedInCheck(sessionStorage), orchestrator, sessionStorage, new SessionActivator(sessionStorage));
    }

    @NotNull
    public final HomePresenter createOnboardingUseCase(@NotNull SessionStorage sessionStorage, @NotNull SessionService sesssionService, @NotNull OnboardingPresenter onboardingPresenter, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sesssionService, "sesssionService");
        Intrinsics.checkNotNullParameter(onboardingPresenter, "onboardingPresenter");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return new HomePresenter(sessionStorage, sesssionService, onboardingPresenter, dispatcher);
    }

    @NotNull
    public final OnboardingOrchestrator createOrchestrator(@NotNull HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Every call wraps the fragment in a new OnboardingFragmentOrchestrator, and nothing is
        // cached.
        return new OnboardingFragmentOrchestrator(fragment);
    }
}
