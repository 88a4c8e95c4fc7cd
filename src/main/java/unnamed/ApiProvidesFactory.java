/*
 * Builds an OnboardingPresenter on demand. get pulls an orchestrator and a session storage from
 * the two providers and hands them, with the module, to the static provideInstance, which leaves
 * construction to the module's createOnboardingPresenter. Because create and provideInstance are
 * static, callers can wire a factory or build a presenter without holding an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiProvidesFactory implements Factory<OnboardingPresenter> {
    private final OnboardingModule module;

    private final Provider<OnboardingOrchestrator> contextProvider;

    private final Provider<SessionStorage> clientProvider;

    public ApiProvidesFactory(
            OnboardingModule module,
            Provider<OnboardingOrchestrator> contextProvider,
            Provider<SessionStorage> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    public static ApiProvidesFactory create(
            OnboardingModule module,
            Provider<OnboardingOrchestrator> contextProvider,
            Provider<SessionStorage> clientProvider) {
        return new ApiProvidesFactory(module, contextProvider, clientProvider);
    }

    public static OnboardingPresenter provideInstance(
            OnboardingModule module,
            OnboardingOrchestrator context,
            SessionStorage client) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(module.createOnboardingPresenter(context, client));
    }

    @Override
    public OnboardingPresenter get() {
        // Both providers are read again on every call, so whether instances are shared depends on
        // how those providers were bound, not on this factory.
        return provideInstance(module, contextProvider.get(), clientProvider.get());
    }
}
