package unnamed;

import android.os.Bundle;

import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of a connection list (ConnectionModule builds it with the list's destination): the
 * screen view once per fresh creation when the list is visible, profile opens from the list, and
 * the login a connection action asked for, as a Google Analytics event labelled with the list.
 */
public final class ConnectionTracker {
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final Destination destination;
    @NotNull
    private final BaseFragment fragment;
    @NotNull
    private final String connectionStatusLabel;
    @NotNull
    private final String userId;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @Nullable
    private SessionAwareFragmentDelegate screenDelegate;

    public ConnectionTracker(@NotNull SessionService sessionService, @NotNull Destination destination, @NotNull BaseFragment fragment,
            @NotNull String connectionStatusLabel, @NotNull String userId, @NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(connectionStatusLabel, "connectionStatusLabel");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.sessionService = sessionService;
        this.destination = destination;
        this.fragment = fragment;
        this.connectionStatusLabel = connectionStatusLabel;
        this.userId = userId;
        this.analytics = analytics;
    }

    /** Built on first use: the delegate needs the fragment's activity. */
    private SessionAwareFragmentDelegate screen() {
        if (screenDelegate == null) {
            screenDelegate = new SessionAwareFragmentDelegate(fragment, analytics, sessionService, destination);
        }
        return screenDelegate;
    }

    /** A restored list (non-null state) is not tracked again. */
    public final void trackResume(@Nullable Bundle savedState) {
        screen().onCreate(savedState);
    }

    public final void trackVisible() {
        screen().onBecameVisible();
    }

    /** A pull to refresh counts as a new view of the list. */
    public final void trackRefresh() {
        screen().trackScreen();
    }

    public final void trackUserClick(@NotNull String clickedUserId) {
        ElbeliaOpenProfileSectionReferrer referrer = sessionService.isCurrentUser(userId)
                ? ElbeliaSectionReferrer.MyConnection.INSTANCE : ElbeliaSectionReferrer.OthersConnection.INSTANCE;
        analytics.trackOpenProfile(clickedUserId, referrer);
    }

    /** A search in the list, tagged with the list (the profile-search event, as UserFollowPresenter tracks it). */
    public final void trackSearch() {
        analytics.trackProfileSearch(connectionStatusLabel);
    }

    public final void trackLoginRequired(@NotNull String action) {
        AnalyticsTracker.create(fragment.requireActivity(), sessionService)
                .trackEvent(fragment.getString(com.elbelia.android.R.string.connection_ga_event_loginrequired), action, connectionStatusLabel);
    }
}
