/*
 * Supplies the data source for the ignored-users list. The base presenter receives every
 * dependency, and this subclass answers its paging requests from the user service's ignored list
 * and refuses search by name.
 */
package com.elbelia.forum.feature.connection;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.CommunityEventEmitter;
import unnamed.CursoredList;
import rx.Observable;
import unnamed.ObservableTransformerProvider;
import unnamed.PageRequest;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.UserRepositoryFacade;

public final class IgnoredUsersRepository extends BaseConnectionPresenter {

    public IgnoredUsersRepository(@NotNull String userId, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage, @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        super(userId, userService, sessionService, schedulerComposer, sessionStorage, analyticsTracker, eventEmitter);
    }

    @Override
    @NotNull
    protected Observable<? extends CursoredList<User>> fetchUsers(@NotNull PageRequest cursorParam) {
        // Each page is fetched for the stored user id, with the cursor passed through unchanged.
        return getUserService().getIgnoredList(getUserId(), cursorParam);
    }

    @Override
    @NotNull
    protected Observable<? extends CursoredList<User>> fetchUsersByName(@NotNull String username, @NotNull PageRequest cursorParam) {
        // Throws IllegalStateException on any call; the matching fragment hides the search input.
        throw new IllegalStateException("This should not be called");
    }
}
