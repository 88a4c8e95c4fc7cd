package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the delegate to the EventListAll analytics screen and adds tracking for opening a thread
 * from the event list.
 */
public final class OngoingUpcomingEventFragment extends SessionAwareFragmentDelegate {
    public OngoingUpcomingEventFragment(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.EventListAll.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }

    public final void trackOpenThread(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // The event name is sent as the label, with category and action read from string
        // resources; value, dimensions and metrics keep their defaults.
        getSessionHelper().trackEvent(getString(R.string.event_list_ongoingupcoming_ga_category), getString(R.string.event_list_ongoingupcoming_ga_action_openthread), eventName);
    }
}
