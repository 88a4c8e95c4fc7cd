/*
 * Assembles a CommunityService through ObjectFactory.createCommunityService from a
 * CommunityRepository, a SessionChecker and a SessionValidator, each resolved from its provider
 * when get() runs. The static method carries the null check on the result, so it applies whether a
 * caller goes through get() or calls it directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommunityService from ObjectFactory.createCommunityService, with
 * fresh values from its providers on each get().
 */
public final class ProvideHistoryInteractorFactory implements Factory<CommunityService> {
    private final ObjectFactory module;
    private final Provider<CommunityRepository> communityRepositoryProvider;
    private final Provider<SessionChecker> sessionCheckerProvider;
    /**
     * Its value fills the module's SessionValidator parameter, the third argument.
     */
    private final Provider<SessionValidator> analyticsTrackerProvider;

    public ProvideHistoryInteractorFactory(ObjectFactory module, Provider<CommunityRepository> communityRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider, Provider<SessionValidator> analyticsTrackerProvider) {
        this.module = module;
        this.communityRepositoryProvider = communityRepositoryProvider;
        this.sessionCheckerProvider = sessionCheckerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ProvideHistoryInteractorFactory create(ObjectFactory module, Provider<CommunityRepository> communityRepositoryProvider, Provider<SessionChecker> sessionCheckerProvider, Provider<SessionValidator> analyticsTrackerProvider) {
        return new ProvideHistoryInteractorFactory(module, communityRepositoryProvider, sessionCheckerProvider, analyticsTrackerProvider);
    }

    public static CommunityService createCommunityService(ObjectFactory module, CommunityRepository communityRepository, SessionChecker sessionChecker, SessionValidator analyticsTracker) {
        // A null CommunityService from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createCommunityService(communityRepository, sessionChecker, analyticsTracker));
    }

    @Override
    public CommunityService get() {
        // Providers are resolved left to right in parameter order; if any throws, the ones after
        // it are not called and createCommunityService never runs.
        return createCommunityService(module, communityRepositoryProvider.get(), sessionCheckerProvider.get(), analyticsTrackerProvider.get());
    }
}
