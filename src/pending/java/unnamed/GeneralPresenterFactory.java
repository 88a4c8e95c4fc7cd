/*
 * Dependency-injection factory for the community tracker. get fetches the analytics tracker from
 * its provider and passes it, with the stored module, to the static create. create asks the module
 * for the tracker and rejects a null result with an exception.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that builds the community tracker from the module.
 */
public final class GeneralPresenterFactory implements Factory<CommunityTracker> {
    private final CommunityTrackerModule module;
    private final Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider;

    public GeneralPresenterFactory(CommunityTrackerModule module, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public CommunityTracker get() {
        // Nothing is cached, so every call asks the provider and the module anew.
        return create(module, analyticsTrackerProvider.get());
    }

    public static CommunityTracker create(CommunityTrackerModule module, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.provideCommunityTracker(analyticsTracker));
    }
}
