package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen views of the quoted posts list (QuotedPostListFragment) as the MyQuotedPostList
 * destination: sent on resume of a fresh (not restored) fragment that is visible, else once it
 * becomes visible, and again on each pull to refresh.
 */
public final class QuotedPostListTracker extends SessionAwareFragmentDelegate {

    public QuotedPostListTracker(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        super(baseFragment, analytics, sessionService, Destination.MyQuotedPostList.INSTANCE);
    }

    public final void trackScreen(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public final void trackScreenVisible() {
        onBecameVisible();
    }

    /**
     * A pull to refresh counts as a new screen view.
     */
    public final void trackRefresh() {
        trackScreen();
    }
}
