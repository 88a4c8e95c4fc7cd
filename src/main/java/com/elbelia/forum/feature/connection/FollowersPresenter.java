/*
 * Ties the shared connection list to a user's followers. Unfiltered pages come from
 * getFollowerPage and name searches from searchFollowers, both for the userId given at
 * construction. Paging, actions and view handling are inherited.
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

public final class FollowersPresenter extends BaseConnectionPresenter {

    public FollowersPresenter(@NotNull String userId, @NotNull UserRepositoryFacade userService,
            @NotNull SessionService sessionService,
            @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage,
            @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        // Every dependency is passed to the base class unchanged.
        super(userId, userService, sessionService, schedulerComposer, sessionStorage, analyticsTracker, eventEmitter);
    }

    @NotNull
    @Override
    protected Observable<? extends CursoredList<User>> fetchUsers(
            @NotNull PageRequest cursorParam) {
        // The request carries the cursor and page size that the base class chose; cursor "0"
        // starts the list.
        return getUserService().getFollowerPage(getUserId(), cursorParam);
    }

    @NotNull
    @Override
    protected Observable<? extends CursoredList<User>> fetchUsersByName(@NotNull String username,
            @NotNull PageRequest cursorParam) {
        // The name search delegates to searchFollowers while the full list uses getFollowerPage.
        // FollowingPresenter pairs searchFollowing with getFollowingPage the same way.
        return getUserService().searchFollowers(getUserId(), username, cursorParam);
    }
}
