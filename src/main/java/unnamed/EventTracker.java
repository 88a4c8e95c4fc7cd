package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment's analytics: its screen view, sent once per fresh creation when the fragment is
 * visible (trackScreen), and the fragment's events, sent to the analytics tracker by category and
 * action.
 */
public final class EventTracker extends SessionAwareFragmentDelegate {
    public EventTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull Destination screen) {
        super(baseFragment, analytics, sessionService, screen);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    public final void sendEvent(@NotNull String category, @NotNull String action) {
        getSessionHelper().logEvent(category, action);
    }
}
