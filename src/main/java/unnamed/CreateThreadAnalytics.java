/*
 * Records analytics for the thread-creation screen. The constructor builds a GA tracker from the
 * given context and session service, and the simple events (cancel, save, preview, save draft,
 * view draft) go only to that tracker. A created thread goes only to the Elbelia tracker, while a
 * screen view goes to both trackers in turn. None of the methods depends on another being called
 * first.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.enums.ForumThreadType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the thread-creation screen's events both to the GA tracker and to the Elbelia analytics
 * tracker.
 */
public final class CreateThreadAnalytics {

    @NotNull
    private final Context context;

    @NotNull
    private final AnalyticsTracker gaTracker;

    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final SessionService sessionService;

    public CreateThreadAnalytics(
            @NotNull Context context,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.context = context;
        this.analytics = analytics;
        this.sessionService = sessionService;
        // The GA tracker is built here from the same context and session service rather than
        // passed in, so every GA event from this class goes through it.
        this.gaTracker = AnalyticsTracker.create(context, sessionService);
    }

    public final void trackCancelPost() {
        // Passes resource ids for category, action and label instead of resolved strings, unlike
        // the preview, draft and view-draft methods.
        this.gaTracker.sendEventFromResources(
                R.string.createthread_ga_event_category_createthread,
                R.string.createthread_ga_action_cancelpost,
                R.string.createthread_ga_label_cancel
        );
    }

    public final void trackPreviewThread() {
        AnalyticsTracker analyticsTracker = this.gaTracker;
        String string = this.context.getString(R.string.createthread_ga_event_category_createthread);
        // Throws if getString returned null, so a resolved string is never passed on as null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.general_ga_action_previewthread);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The empty label is sent, and the remaining optional parameters keep their defaults.
        analyticsTracker.trackEvent(string, string2, "");
    }

    public final void trackSavePost() {
        // Uses the same category and action as trackCancelPost; only the save label tells the two
        // events apart.
        this.gaTracker.sendEventFromResources(
                R.string.createthread_ga_event_category_createthread,
                R.string.createthread_ga_action_cancelpost,
                R.string.createthread_ga_label_save
        );
    }

    public final void trackSaveDraft() {
        AnalyticsTracker analyticsTracker = this.gaTracker;
        String string = this.context.getString(R.string.createthread_ga_event_category_createthread);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.general_ga_action_savedraft);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The event is sent with an empty label, as in trackPreviewThread.
        analyticsTracker.trackEvent(string, string2, "");
    }

    /**
     * Sends the created thread to the Elbelia tracker only; GA is not told about it.
     */
    public final void trackThreadCreated(
            @NotNull ForumThreadType threadType,
            @NotNull String threadId,
            @NotNull String title,
            @NotNull SimpleCategory category,
            @NotNull CommerceStatus commerceStatus
    ) {
        // Each argument is checked before anything is sent, so a null argument throws and no event
        // reaches the tracker.
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
        this.analytics.trackCreateThread(
                new ElbeliaThreadInfo(
                        threadId,
                        HtmlFormatter.fromHtml(title).toString(),
                        category.getCategoryId(),
                        category.getCategoryName(),
                        ThreadIdFormatter.toThreadType(threadType),
                        ThreadIdFormatter.formatCommerceStatus(commerceStatus)
                )
        );
    }

    public final void trackViewDraft() {
        AnalyticsTracker analyticsTracker = this.gaTracker;
        String string = this.context.getString(R.string.createthread_ga_event_category_createthread);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getString(R.string.createthread_ga_action_viewdraft);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // View-draft events also carry an empty label.
        analyticsTracker.trackEvent(string, string2, "");
    }

    public final void trackScreen(@NotNull Destination screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The screen is sent to GA by URL with session dimensions, then to the Elbelia tracker
        // under the same name.
        this.gaTracker.trackScreen(screenName.getUrl(),
                AnalyticsTracker.Companion.putSessionDimensions(this.sessionService));
        this.analytics.trackDestination(screenName);
    }
}
