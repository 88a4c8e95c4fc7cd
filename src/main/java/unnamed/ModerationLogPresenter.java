package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The moderation log screen's analytics: its screen view (Destination.ModerationLog), sent when
 * the screen first shows and again each time a fresh first page of the log is shown.
 */
public final class ModerationLogPresenter extends SessionAwareFragmentDelegate {

    @NotNull
    private final String communityId;

    @NotNull
    private final String communityName;

    public ModerationLogPresenter(@NotNull BaseFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService, @NotNull String communityId, @NotNull String communityName) {
        super(fragment, analytics, sessionService, Destination.ModerationLog.INSTANCE);
        this.communityId = communityId;
        this.communityName = communityName;
    }

    /** A new first page of the log counts as a view of the screen. */
    public final void track() {
        trackScreen();
    }
}
