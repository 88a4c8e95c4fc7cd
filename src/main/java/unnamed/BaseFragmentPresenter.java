/*
 * Binds the session-aware fragment delegate to the ChangeUsername destination, passing the
 * fragment, tracker and session service to the superclass; the null checks come after the super
 * call because Java requires that call first.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BaseFragmentPresenter extends SessionAwareFragmentDelegate {
    public BaseFragmentPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.ChangeUsername.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
