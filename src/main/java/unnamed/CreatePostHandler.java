package unnamed;

import com.elbelia.forum.feature.createpost.CreatePostFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The reply form's screen view (CreatePostModule builds it for CreatePostFragment): the fragment
 * names its screen (a reply, a quote reply, a nested comment's reply) when it is created, and the
 * screen is sent once the form shows.
 */
public final class CreatePostHandler {
    @NotNull
    private final CreatePostFragment fragment;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final SessionService sessionService;
    @Nullable
    private Destination pending;

    public CreatePostHandler(@NotNull CreatePostFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics,
                             @NotNull SessionService sessionService) {
        this.fragment = fragment;
        this.analytics = analytics;
        this.sessionService = sessionService;
    }

    /** The screen the form shows; it is sent by dispatchPending. */
    public void dispatch(@NotNull Destination destination) {
        this.pending = destination;
    }

    /** Sends the screen named last, as the other forms' screen views are sent. */
    public void dispatchPending() {
        if (pending != null) {
            new SessionAwareFragmentDelegate(fragment, analytics, sessionService, pending).trackScreen();
        }
    }
}
