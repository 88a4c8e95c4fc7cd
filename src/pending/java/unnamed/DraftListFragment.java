package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DraftListFragment extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analyticsTracker;

    /**
     * Bound to the MyDraft destination; the tracker is also kept for trackThreadTypeSelected.
     */
    public DraftListFragment(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.MyDraft.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        this.analyticsTracker = analytics;
    }

    public final void trackDeleteAllDrafts() {
        // Mask 56 leaves the three trailing arguments to their defaults, so the nulls passed there
        // are ignored. The same holds for every event below.
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_delete_all), getStringResource(R.string.draftlist_ga_label_delete), null, null, null, 56, null);
    }

    public final void trackThreadTypeSelected(@NotNull ThreadType3 threadType) {
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        // Goes through the tracker with the MyDraft referrer instead of sendEvent.
        this.analyticsTracker.trackThreadType(threadType, ElbeliaSectionReferrer.MyDraft.INSTANCE);
    }

    /**
     * Cancel events share their action with the matching delete event and differ only in the
     * cancel label.
     */
    public final void trackDeleteAllCancelled() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_delete_all), getStringResource(R.string.draftlist_ga_label_cancel), null, null, null, 56, null);
    }

    public final void trackDeleteSelectedCancelled() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_delete_selected), getStringResource(R.string.draftlist_ga_label_cancel), null, null, null, 56, null);
    }

    public final void trackOpenDraft() {
        // Open-draft events share one action; this one sends an empty label, the others send load
        // detail or cancel.
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_open_draft), "", null, null, null, 56, null);
    }

    public final void trackOpenDraftLoadDetail() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_open_draft), getStringResource(R.string.draftlist_ga_label_load_detail), null, null, null, 56, null);
    }

    public final void trackDeleteListFull() {
        // The two draft-list-full events use a separate category and send empty labels.
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category_full), getStringResource(R.string.draftlist_ga_action_deletelist), "", null, null, null, 56, null);
    }

    public final void trackUpgradeAccount() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category_full), getStringResource(R.string.draftlist_ga_action_upgradeaccount), "", null, null, null, 56, null);
    }

    public final void trackOpenDraftCancelled() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_open_draft), getStringResource(R.string.draftlist_ga_label_cancel), null, null, null, 56, null);
    }

    public final void trackDeleteSelected() {
        AnalyticsTracker.sendEvent$default(getSessionHelper(), getStringResource(R.string.draftlist_ga_event_category), getStringResource(R.string.draftlist_ga_action_delete_selected), getStringResource(R.string.draftlist_ga_label_delete), null, null, null, 56, null);
    }
}
