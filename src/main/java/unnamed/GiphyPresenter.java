/*
 * Session-aware fragment delegate fixed to the Gif destination. It adds no behavior of its own and
 * only passes the fragment, analytics tracker and session service to its parent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GiphyPresenter extends SessionAwareFragmentDelegate {
    public GiphyPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.Gif.INSTANCE);
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    }
}
