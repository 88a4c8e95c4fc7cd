package unnamed;

import android.os.Bundle;

import com.elbelia.forum.feature.mypost.MyPostPresenter;

import org.jetbrains.annotations.NotNull;

public final class MyPostAnalytics extends SessionAwareFragmentDelegate {

    public MyPostAnalytics(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
                                @NotNull SessionService sessionService, @NotNull MyPostPresenter presenter) {
        // The destination is fixed at construction: own posts map to MyPostList, anyone else to
        // FriendsPostList for the presenter's user id.
        super(baseFragment, analytics, sessionService,
                presenter.isCurrentUser() ? Destination.MyPostList.INSTANCE : new Destination.FriendsPostList(presenter.getUserId()));
    }

    /**
     * A restored fragment (non-null state) does not send the screen view again.
     */
    public final void restoreState(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    /** A pull to refresh or the next page counts as a new view of the list. */
    public final void trackReload() {
        trackScreen();
    }

    /** The screen view is sent once, when the fragment first shows. */
    public final void trackResume() {
        onBecameVisible();
    }

    public final void trackScreenVisible() {
        onBecameVisible();
    }

    /** An opened post: the list's screen name is the category, its content the label, its id the post id dimension. */
    public final void trackItemClick(@NotNull String postId, @NotNull String content) {
        getSessionHelper().trackEvent(getPendingRequest().getScreenName(), "Click Item", content, null,
                AnalyticsTracker.Companion.putPostId(postId, new java.util.HashMap<>()));
    }
}
