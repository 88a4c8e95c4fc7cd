/*
 * Ties the shared connection list to the users a given user follows. Unfiltered pages come from
 * getFollowingPage and name searches from searchFollowing, both for the userId given at
 * construction. Paging, actions and view updates are inherited.
 */
package com.elbelia.forum.feature.connection;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.CommunityEventEmitter;
import unnamed.PageRequest;
import unnamed.CursoredList;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.UserRepositoryFacade;

public final class FollowingPresenter extends BaseConnectionPresenter {

    public FollowingPresenter(@NotNull String userId, @NotNull UserRepositoryFacade userService,
            @NotNull SessionService sessionService,
            @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage,
            @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        // Every dependency is passed to the base class unchanged.
        super(userId, userService, sessionService, schedulerComposer, sessionStorage, analyticsTracker, eventEmitter);
    }

    @NotNull
    @Override
    protected Observable<? extends CursoredList<User>> fetchUsers(@NotNull PageRequest cursorParam) {
        // Uses the cursor and page size that the base class places in the request; cursor "0"
        // means the first page.
        return getUserService().getFollowingPage(getUserId(), cursorParam);
    }

    @NotNull
    @Override
    protected Observable<? extends CursoredList<User>> fetchUsersByName(@NotNull String username,
            @NotNull PageRequest cursorParam) {
        // The name search uses searchFollowing and the full list getFollowingPage. The
        // two calls are paired exactly as written here.
        return getUserService().searchFollowing(getUserId(), username, cursorParam);
    }
}
