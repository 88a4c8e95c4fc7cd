/*
 * Sends create-community analytics through two trackers. The constructor builds a screen tracker
 * from the activity and session and keeps the injected analytics tracker. logCommunityCreated
 * reports the new community's id and name. trackScreenView reports a named screen view and also
 * the fixed create-community form destination.
 */
package unnamed;

import com.elbelia.forum.feature.community.create.CreateCommunityActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityTracker {
    @NotNull
    private final AnalyticsTracker screenTracker;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public CreateCommunityTracker(@NotNull CreateCommunityActivity activity, @NotNull SessionService sessionService, @NotNull 
    ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        // The screen tracker is built once here and reused for every screen view of this activity.
        this.screenTracker = AnalyticsTracker.Companion.create(activity, sessionService);
    }

    public final void logCommunityCreated(@NotNull String communityId, @NotNull String communityName) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(communityName, "communityName");
        this.analytics.trackCreateCommunity(communityId, communityName);
    }

    public final void trackScreenView(@NotNull String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenTracker.trackScreen(screenName);
        // Each screen view sends two events, one per tracker. The destination is always
        // CreateCommunityForm, whatever screenName holds.
        this.analytics.trackDestination(Destination.CreateCommunityForm.INSTANCE);
    }
}
