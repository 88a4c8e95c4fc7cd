/*
 * Wraps an analytics tracker and reports a viewed community as a CommunityInfo built from the
 * category's id and name.
 */
package unnamed;

import com.elbelia.forum.model.SimpleCategory;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityTracker {
    private final ElbeliaAnalyticsTracker analytics;

    public CommunityTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackCommunityView(@NotNull SimpleCategory community) {
        Intrinsics.checkNotNullParameter(community, "community");
        // The third and fourth CommunityInfo fields are passed as empty strings.
        this.analytics.trackModerateDeleteThread(new CommunityInfo(community.getCategoryId(), community.getCategoryName(), "", ""));
    }
}
