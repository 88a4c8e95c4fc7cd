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

    public final void trackScreenVisible() {
        onBecameVisible();
    }

    /** An opened post: the list's screen name is the category, its content the label, its id the post id dimension. */
    public final void trackItemClick(@NotNull String postId, @NotNull String content) {
        getSessionHelper().trackEvent(getPendingRequest().getScreenName(), "Click Item", content, null,
                AnalyticsTracker.Companion.putPostId(postId, new java.util.HashMap<>()));
    }
}
