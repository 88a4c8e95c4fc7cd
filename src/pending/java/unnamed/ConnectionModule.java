package unnamed;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.connection.BaseConnectionPresenter;
import com.elbelia.forum.feature.connection.FollowersFragment;
import com.elbelia.forum.feature.connection.FollowingPresenter;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the followers screen's dependencies. Each method checks its arguments with NullChecks
 * before using them.
 */
public final class ConnectionModule {

    /**
     * Read from resources and injected under this name into createAnalyticsTracker.
     */
    @Named("AnalyticsTrackerConnectionStatusLabel")
    @NotNull
    public final String getConnectionStatusLabel(@NotNull Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        String string = context.getString(R.string.connection_ga_label_follower);
        NullChecks.checkExpressionNotNull(string, "getString(...)");
        return string;
    }

    @NotNull
    public final ConnectionTracker createAnalyticsTracker(@NotNull FollowersFragment followersFragment, @NotNull SessionService sessionService, @Named("AnalyticsTrackerConnectionStatusLabel") @NotNull String connectionStatusLabel, @NotNull String userId, @NotNull AnalyticsTracker analytics) {
        NullChecks.checkParameterNotNull(followersFragment, "followersFragment");
        NullChecks.checkParameterNotNull(sessionService, "sessionService");
        NullChecks.checkParameterNotNull(connectionStatusLabel, "connectionStatusLabel");
        NullChecks.checkParameterNotNull(userId, "userId");
        NullChecks.checkParameterNotNull(analytics, "analytics");
        // If userId is the signed-in user, the destination is their own follower list. Otherwise
        // it is another user's list carrying that id.
        ConnectionTracker tracker = new ConnectionTracker(sessionService, sessionService.isCurrentUser(userId) ? Destination.MyFollowerList.INSTANCE : new Destination.OthersFriendFollowerList(userId), followersFragment, connectionStatusLabel, userId, analytics);
        return tracker;
    }

    @NotNull
    public final BaseConnectionPresenter createConnectionPresenter(@NotNull String userId, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionSettings sessionStorage, @NotNull ConnectionTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        NullChecks.checkParameterNotNull(userId, "userId");
        NullChecks.checkParameterNotNull(userService, "userService");
        NullChecks.checkParameterNotNull(sessionService, "sessionService");
        NullChecks.checkParameterNotNull(schedulerComposer, "schedulerComposer");
        NullChecks.checkParameterNotNull(sessionStorage, "sessionStorage");
        NullChecks.checkParameterNotNull(analyticsTracker, "analyticsTracker");
        NullChecks.checkParameterNotNull(eventEmitter, "eventEmitter");
        // Returns a FollowingPresenter, typed as BaseConnectionPresenter.
        return new FollowingPresenter(userId, userService, sessionService, schedulerComposer, sessionStorage, analyticsTracker, eventEmitter);
    }

    @NotNull
    public final String getUserId(@NotNull FollowersFragment followersFragment) {
        NullChecks.checkParameterNotNull(followersFragment, "followersFragment");
        // The fragment must carry arguments, or requireArguments throws. A missing
        // ARGUMENT_USER_ID then fails checkNotNull.
        String userId = followersFragment.requireArguments().getString("ARGUMENT_USER_ID");
        NullChecks.checkNotNull(userId);
        return userId;
    }
}
