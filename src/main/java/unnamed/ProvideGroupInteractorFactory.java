/*
 * Produces a SessionAwareRepository through ObjectFactory.provideGroupInteractor, combining a
 * FeedbackRepository and a SessionChecker that are resolved from their providers on each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a SessionAwareRepository from ObjectFactory.provideGroupInteractor, with
 * fresh values from its providers on each get().
 */
public final class ProvideGroupInteractorFactory implements Factory<SessionAwareRepository> {
    private final ObjectFactory module;
    /**
     * Its FeedbackRepository value is what the module receives as groupDataRepository.
     */
    private final Provider<FeedbackRepository> groupDataRepositoryProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;

    public ProvideGroupInteractorFactory(ObjectFactory module, Provider<FeedbackRepository> groupDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        this.module = module;
        this.groupDataRepositoryProvider = groupDataRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
    }

    public static ProvideGroupInteractorFactory create(ObjectFactory module, Provider<FeedbackRepository> groupDataRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider) {
        return new ProvideGroupInteractorFactory(module, groupDataRepositoryProvider, sessionCheckerProvider);
    }

    /**
     * Callable without a factory instance; neither argument is checked, and a null result from the
     * module raises NullPointerException via checkNotNullFromProvides.
     */
    public static SessionAwareRepository provideGroupInteractor(ObjectFactory module, FeedbackRepository groupDataRepository, SessionChecker sessionChecker) {
        return Preconditions.checkNotNullFromProvides(module.provideGroupInteractor(groupDataRepository, sessionChecker));
    }

    @Override
    public SessionAwareRepository get() {
        // Arguments evaluate left to right, so the FeedbackRepository is obtained before the
        // SessionChecker; an exception from the first provider stops the call before the second
        // runs.
        return provideGroupInteractor(module, groupDataRepositoryProvider.get(), sessionCheckerProvider.get());
    }
}
