/*
 * Binds a session-aware delegate to a fragment, with the booth-list scan destination for one event
 * id, and reports a search action to analytics using labels from string resources. The constructor
 * validates its arguments, passes them up to SessionAwareFragmentDelegate and keeps the fragment
 * for resource lookups.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventBoothScannableFragmentPresenter extends SessionAwareFragmentDelegate {
    @NotNull
    private final BaseFragment baseFragment;

    public EventBoothScannableFragmentPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull String eventId) {
        super(checkArgs(baseFragment, analytics, sessionService, eventId), analytics, sessionService, (Destination) (new Destination.EventBoothListScan(eventId)));
        this.baseFragment = baseFragment;
    }

    /**
     * Java requires super(...) to come first, so the null checks run inside this helper, evaluated
     * as the first super argument, before the parent constructor starts.
     */
    private static BaseFragment checkArgs(BaseFragment baseFragment, ElbeliaAnalyticsTracker analytics, SessionService sessionService, String eventId) {
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        return baseFragment;
    }

    public final void showScannableSearch() {
        // The tracker comes from the parent delegate; both labels are fetched from the fragment's
        // resources on each call.
        AnalyticsTracker sessionHelper = getSessionHelper();
        String string = baseFragment.getString(R.string.event_booth_scannable_ga_category);

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = baseFragment.getString(R.string.event_booth_scannable_ga_search_action);

        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Sends only category and action; the later four parameters keep their defaults.
        sessionHelper.trackEvent(string, string2);
    }
}
