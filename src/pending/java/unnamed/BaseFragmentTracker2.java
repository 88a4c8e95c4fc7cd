package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment tracker bound to the Setting destination that forwards events and screen exits to the
 * analytics tracker.
 */
public final class BaseFragmentTracker2
extends SessionAwareFragmentDelegate {
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;

    public BaseFragmentTracker2(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, @NotNull SessionService sessionService) {
        // Destination.Setting fixes which screen the parent delegate reports sessions for.
        super(baseFragment, elbeliaAnalyticsTracker, sessionService, Destination.Setting.INSTANCE);
        Intrinsics.checkNotNullParameter((Object)((Object)baseFragment), (String)"baseFragment");
        Intrinsics.checkNotNullParameter((Object)elbeliaAnalyticsTracker, (String)"analytics");
        Intrinsics.checkNotNullParameter((Object)sessionService, (String)"sessionService");
        this.analytics = elbeliaAnalyticsTracker;
    }

    /**
     * Sends the given event straight to analytics with no session check.
     */
    public final void logEvent(@NotNull Language eventMethod) {
        Intrinsics.checkNotNullParameter((Object)((Object)eventMethod), (String)"eventMethod");
        this.analytics.t(eventMethod);
    }

    public final void logScreenExit() {
        this.analytics.trackScreenExit();
    }
}
