/*
 * Sends analytics events for the tag list screen of one community: selecting a tag and viewing the
 * screen. Both events carry the community's id, and the tag event also carries its name.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TagListTracker {

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    @NotNull
    private final Category community;

    public TagListTracker(@NotNull ElbeliaAnalyticsTracker analytics, @NotNull Category community) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(community, "community");
        this.analytics = analytics;
        this.community = community;
    }

    public final void trackTagSelected(@NotNull String tagTitle) {
        Intrinsics.checkNotNullParameter(tagTitle, "tagTitle");
        // Only the community fields are filled. The first two string fields are empty, the media
        // type is TEXT, the last field is null, and the referrer is always AllTags.
        analytics.trackOpenTagThread(new ElbeliaThreadInfo("", "", community.getId(), community.getName(), ThreadMediaType.TEXT, null), tagTitle, ElbeliaSectionReferrer.AllTags.INSTANCE);
    }

    public final void trackCommunityView() {
        // The destination carries only the community id.
        analytics.trackDestination(new Destination.ThreadListTags(community.getId()));
    }
}
