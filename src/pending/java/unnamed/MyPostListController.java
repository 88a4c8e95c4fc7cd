package unnamed;

import com.elbelia.forum.feature.mypost.MyPostPresenter;

import org.jetbrains.annotations.NotNull;

public final class MyPostListController extends SessionAwareFragmentDelegate {

    public MyPostListController(@NotNull BaseFragment baseFragment, @NotNull ElbeliaAnalyticsTracker analytics,
                                @NotNull SessionService sessionService, @NotNull MyPostPresenter presenter) {
        // The destination is fixed at construction: own posts map to MyPostList, anyone else to
        // FriendsPostList for the presenter's user id.
        super(baseFragment, analytics, sessionService,
                presenter.isOwnPosts() ? Destination.MyPostList.INSTANCE : new Destination.FriendsPostList(presenter.getUserId()));
    }
}
