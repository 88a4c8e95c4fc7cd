package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LivePostingSortAnalytics extends SessionAwareFragmentDelegate {
    @NotNull
    private final String analyticsTrackerCategory;

    public LivePostingSortAnalytics(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String analyticsTrackerCategory) {
        // The destination is always LivePosting. Only the tracker category comes from the caller.
        super(baseFragment, analytics, sessionService, Destination.LivePosting.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analyticsTrackerCategory, "analyticsTrackerCategory");
        this.analyticsTrackerCategory = analyticsTrackerCategory;
    }

    public final void trackSortAction(@NotNull String sort) {
        Intrinsics.checkNotNullParameter(sort, "sort");
        // Event category is the constructor value, action is the sort string resource, and label
        // is sort. The remaining parameters keep their defaults.
        getSessionHelper().trackEvent(this.analyticsTrackerCategory, getString(R.string.liveposting_ga_action_sort), sort);
    }

    /** An opened thread or post: its title is the label, its id goes in the post id dimension. */
    public final void trackItemClick(@NotNull String id, @NotNull String title) {
        getSessionHelper().trackEvent(this.analyticsTrackerCategory, "Click Item", title, null,
                AnalyticsTracker.Companion.putPostId(id, new java.util.HashMap<>()));
    }
}
