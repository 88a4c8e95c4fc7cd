/*
 * Sends analytics events for the drafts screen, which is bound to Destination.MyDraft. Most
 * methods build an event from string resources (a category, an action and a label) and send it
 * through the session helper from SessionAwareFragmentDelegate. Thread-type selection goes
 * straight to the analytics tracker instead. trackRefresh resends the screen view rather than an
 * event.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DraftAnalyticsTracker extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analyticsTracker;

    /**
     * The null checks run after the super call, so the base class receives the arguments before
     * they are checked.
     */
    public DraftAnalyticsTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.MyDraft.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // The tracker is kept only for trackThreadTypeSelected, which uses it directly rather than
        // going through the session helper.
        this.analyticsTracker = analytics;
    }

    public final void trackDeleteAllDrafts() {
        // Category, action and label are sent; the other event fields keep their defaults. The
        // same holds for every event below.
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_delete_all), getString(R.string.draftlist_ga_label_delete));
    }

    /**
     * A pull-to-refresh sends the screen view again.
     */
    public final void trackRefresh() {
        trackScreen();
    }

    public final void trackThreadTypeSelected(@NotNull ThreadMediaType threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // The referrer is fixed to MyDraft, so every create-thread intent sent from here is
        // attributed to the drafts section.
        this.analyticsTracker.trackCreateThreadIntent(threadType, ElbeliaSectionReferrer.MyDraft.INSTANCE);
    }

    public final void trackDeleteAllCancelled() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_delete_all), getString(R.string.draftlist_ga_label_cancel));
    }

    public final void trackDeleteSelectedCancelled() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_delete_selected), getString(R.string.draftlist_ga_label_cancel));
    }

    /**
     * The label is an empty string, which tells this event apart from trackOpenDraftLoadDetail and
     * trackOpenDraftCancelled; all three share the same category and action.
     */
    public final void trackOpenDraft() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_open_draft), "");
    }

    public final void trackOpenDraftLoadDetail() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_open_draft), getString(R.string.draftlist_ga_label_load_detail));
    }

    /**
     * This method and trackUpgradeAccount use the separate "full" category and send an empty
     * label.
     */
    public final void trackDeleteListFull() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category_full), getString(R.string.draftlist_ga_action_deletelist), "");
    }

    public final void trackUpgradeAccount() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category_full), getString(R.string.draftlist_ga_action_upgradeaccount), "");
    }

    public final void trackOpenDraftCancelled() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_open_draft), getString(R.string.draftlist_ga_label_cancel));
    }

    public final void trackDeleteSelected() {
        getSessionHelper().trackEvent(getString(R.string.draftlist_ga_event_category), getString(R.string.draftlist_ga_action_delete_selected), getString(R.string.draftlist_ga_label_delete));
    }
}
