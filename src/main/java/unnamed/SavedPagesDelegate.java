/*
 * Fragment delegate bound to the MySavedPage destination. It also sends one unsave-page analytics
 * event per saved record, turning each record into an ElbeliaThreadInfo. Session and fragment
 * handling come from SessionAwareFragmentDelegate, and this class keeps its own analytics
 * reference for the per-record calls.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SavedPagesDelegate extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public SavedPagesDelegate(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Java runs the super call before the null checks below, so the superclass receives the
        // arguments before any of them is checked.
        super(baseFragment, analytics, sessionService, Destination.MySavedPage.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analytics = analytics;
    }

    public final void sendSavedPagesAnalytics(@NotNull List<? extends Record> savedPages) {
        Intrinsics.checkNotNullParameter(savedPages, "savedPages");
        // Sends one tracking call per record under the MySavedPage referrer, so an empty list
        // sends nothing. The thread info leaves the thread category out (null).
        for (Record record : savedPages) {
            // The thread type passes through ForumThreadType.Companion.fromValue and then
            // ThreadIdFormatter.toThreadType. The page number is passed next to the info object.
            this.analytics.trackUnsavePage(new ElbeliaThreadInfo(record.getThreadId(), record.getTitle(), record.getCommunityId(), record.getCommunityName(), ThreadIdFormatter.toThreadType(ForumThreadType.Companion.fromValue(record.getThreadType())), null), record.getPageNumber(), ElbeliaSectionReferrer.MySavedPage.INSTANCE);
        }
    }
}
