/*
 * Fragment delegate that passes its fragment, analytics tracker, session service and destination
 * to the session-aware superclass, and adds sendEvent, which forwards category, action and label
 * to logEventWithLabel on the superclass's session helper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTracker extends SessionAwareFragmentDelegate {
    public ScreenTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull Destination screenName) {
        super(baseFragment, analytics, sessionService, screenName);
        // These checks run only after super(...) has received the arguments, since Java requires
        // the superclass call first.
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
    }

    /** An event of the tracked screen (the vote screen's submit), sent through the screen's analytics helper. */
    public final void sendEvent(@NotNull String category, @NotNull String action, String label) {
        getSessionHelper().logEventWithLabel(category, action, label);
    }
}
