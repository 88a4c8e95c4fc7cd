package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The edit form's analytics (EditPostFactory builds it for EditPostFragment): the screen view of
 * editing a thread's opening post or of editing a comment, in the thread's category.
 */
public final class EditPostTracker extends SessionAwareFragmentDelegate {

    public EditPostTracker(@NotNull BaseFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics,
                           @NotNull SessionService sessionService, boolean isThread,
                           @NotNull String categoryId, @NotNull String threadId) {
        super(fragment, analytics, sessionService, isThread
                ? new Destination.EditThread(categoryId, threadId)
                : new Destination.EditComment(categoryId, threadId));
    }

    /** The form's screen view, sent when the form first shows. */
    public void trackVisit() {
        trackScreen();
    }
}
