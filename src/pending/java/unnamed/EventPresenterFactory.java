/*
 * Builds the session-aware delegate for an event fragment. After null-checking the fragment,
 * analytics tracker and session service, it returns a new BaseFragmentAnalytics wired with all
 * three.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventPresenterFactory {
    @NotNull
    public final SessionAwareFragmentDelegate createPresenter(@NotNull EventFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new BaseFragmentAnalytics(fragment, analytics, sessionService);
    }
}
