package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionAnalyticsPresenter extends SessionAwareFragmentDelegate {
    public SessionAnalyticsPresenter(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Every instance is tied to the HistoryKaspay (payment history) destination. Only the fragment, tracker and
        // session service vary.
        super(baseFragment, analytics, sessionService, Destination.HistoryKaspay.INSTANCE);
    }
}
