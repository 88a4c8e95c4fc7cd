/*
 * Builds the followers screen's objects: the analytics label string, the profile user id, an
 * analytics tracker and the presenter. The label comes from a string resource and the user id from
 * the fragment's arguments; both then feed createAnalyticsTracker, where the @Named qualifier
 * links the label parameter to getConnectionStatusLabel. The tracker and the presenter both take
 * the same user id and session service, so they refer to the same profile. A null argument to any
 * method fails in checkNotNullParameter with a NullPointerException before any other work is done.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.R;
import com.elbelia.forum.feature.connection.BaseConnectionPresenter;
import com.elbelia.forum.feature.connection.FollowersFragment;
import com.elbelia.forum.feature.connection.FollowersPresenter;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the followers screen's dependencies. Each method checks its arguments with Intrinsics
 * before using them.
 */
public final class ConnectionModule {

    @Named("AnalyticsTrackerConnectionStatusLabel")
    @NotNull
    public final String getConnectionStatusLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.connection_ga_label_follower);
        // getString is a platform call, so its result is checked before it is returned as a
        // non-null String.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final ConnectionTracker createAnalyticsTracker(@NotNull FollowersFragment followersFragment, @NotNull SessionService sessionService, @Named("AnalyticsTrackerConnectionStatusLabel") @NotNull String connectionStatusLabel, @NotNull String userId, @NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(followersFragment, "followersFragment");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(connectionStatusLabel, "connectionStatusLabel");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // The tracker's destination depends on whose list is shown. If isCurrentUser(userId) is
        // true, it is the shared MyFollowerList instance. For any other id, such as "42", it is a
        // new OthersFriendFollowerList carrying "42".
        ConnectionTracker tracker = new ConnectionTracker(sessionService, sessionService.isCurrentUser(userId) ? Destination.MyFollowerList.INSTANCE : new Destination.OthersFriendFollowerList(userId), followersFragment, connectionStatusLabel, userId, analytics);
        return tracker;
    }

    @NotNull
    public final BaseConnectionPresenter createConnectionPresenter(@NotNull String userId, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage, @NotNull ElbeliaAnalyticsTracker analyticsTracker, @NotNull CommunityEventEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        // Returns a FollowersPresenter, typed as BaseConnectionPresenter.
        return new FollowersPresenter(userId, userService, sessionService, schedulerComposer, sessionStorage, analyticsTracker, eventEmitter);
    }

    @NotNull
    public final String getUserId(@NotNull FollowersFragment followersFragment) {
        Intrinsics.checkNotNullParameter(followersFragment, "followersFragment");
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. A bundle without ARGUMENT_USER_ID yields null, which checkNotNull turns into
        // a NullPointerException, so the screen cannot start without a user id.
        String userId = followersFragment.requireArguments().getString("ARGUMENT_USER_ID");
        Intrinsics.checkNotNull(userId);
        return userId;
    }
}
