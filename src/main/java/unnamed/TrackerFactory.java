/*
 * Dagger factory that gets the analytics tracker from its provider on each get call and passes it
 * to BlocklistModule.provideBlocklistAnalytics to produce a ForumAnalyticsTracker.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<ForumAnalyticsTracker> {
    private final BlocklistModule module;
    private final Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider;

    @Override
    public ForumAnalyticsTracker get() {
        // The provider is read again on every call, so this holds no instance of its own.
        return provideTracker(this.module, this.analyticsTrackerProvider.get());
    }

    public TrackerFactory(BlocklistModule module, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider) {
        super();
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }


    public static ForumAnalyticsTracker provideTracker(BlocklistModule module, ElbeliaAnalyticsTracker analytics) {
        // Dagger's checkNotNull throws a NullPointerException if the module method returns null,
        // so callers never receive null.
        return Preconditions.checkNotNull(module.provideBlocklistAnalytics(analytics));
    }

    public static TrackerFactory create(BlocklistModule module, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider) {
        return new TrackerFactory(module, analyticsTrackerProvider);
    }
}
