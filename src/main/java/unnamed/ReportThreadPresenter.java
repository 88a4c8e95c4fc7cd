/*
 * Records an analytics event when a thread is reported. It builds on a session-aware fragment
 * delegate created with the Report destination. The event category comes from a format string
 * filled with the forum category id, and the action comes from a second string resource.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReportThreadPresenter extends SessionAwareFragmentDelegate {
    @NotNull
    private final BaseFragment baseFragment;
    @NotNull
    private final String categoryId;

    public ReportThreadPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String categoryId) {
        super(baseFragment, analytics, sessionService, Destination.Report.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        this.baseFragment = baseFragment;
        this.categoryId = categoryId;
    }

    public final void reportThread() {
        // The tracker comes from the base class's getSessionHelper.
        AnalyticsTracker tracker = this.getSessionHelper();
        // The format receives the category id and an empty string as its second argument.
        String eventCategory = this.baseFragment.getString(R.string.thread_detail_ga_event_forumid_format, new Object[]{this.categoryId, ""});
        Intrinsics.checkNotNullExpressionValue(eventCategory, "getString(...)");
        String eventAction = this.baseFragment.getString(R.string.thread_ga_action_reportthread);
        Intrinsics.checkNotNullExpressionValue(eventAction, "getString(...)");
        tracker.trackEvent(eventCategory, eventAction);
    }
}
