/*
 * Creates the implementation behind each navigation interface, plus a theme state and a community
 * tracker, so callers depend only on the interfaces. Every method returns a new instance and
 * nothing is cached. Implementations that read session state get the SessionService here at
 * construction, while ThreadNavigator receives it per call instead. All parameters are checked for
 * null before anything is built.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for the navigation components.
 */

public final class NavigatorFactory {

    @NotNull
    public final CommunityTopicNavigation createCommunityTopicNavigation() {
        return new CommunityTopicNavigator();
    }

    /**
     * Both dependencies go straight into a new DefaultThemeState.
     */
    @NotNull
    public final ThemeState createThemeState(@NotNull SessionService sessionService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");

        return new DefaultThemeState(sessionService, themeManager);
    }

    @NotNull
    public final CommunityNavigation createCommunityNavigation() {
        return new CommunityNavigator();
    }

    @NotNull
    public final CreateCommunityNavigation createCreateCommunityNavigation() {
        return new CreateCommunityNavigator();
    }

    /**
     * The session given here is held by the navigator and read at each navigation, so pass the one
     * that tracks the live login.
     */
    @NotNull
    public final UserProfileNavigation createUserProfileNavigation(@NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new UserProfileNavigator(sessionService);
    }

    /**
     * Assembles a DefaultCommunityTracker from the given analytics tracker, session and
     * last-visited use case. It also adds a second tracker that AnalyticsTracker.Companion.create
     * builds from the context and session anew on every call.
     */
    @NotNull
    public final CommunityTracker createCommunityTracker(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull LastVisitedCommunityUseCase lastVisitedCommunityUseCase, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lastVisitedCommunityUseCase, "lastVisitedCommunityUseCase");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new DefaultCommunityTracker(
                analytics,
                sessionService,
                lastVisitedCommunityUseCase,
                AnalyticsTracker.Companion.create(context, sessionService)
        );
    }

    @NotNull
    public final ThreadDetailIntentFactoryApi createThreadDetailIntentFactory() {
        return new ThreadDetailIntentFactory();
    }

    @NotNull
    public final MediaNavigation createMediaNavigation() {
        return new MediaNavigator();
    }

    /**
     * The session is kept for report names and URL opens.
     */
    @NotNull
    public final LiveChatNavigation createLiveChatNavigation(@NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new LiveChatNavigator(sessionService);
    }

    @NotNull
    public final ThreadNavigation createThreadNavigation() {
        return new ThreadNavigator();
    }

    /**
     * The session is kept and handed to UriRouter on each URL open.
     */
    @NotNull
    public final UrlNavigation createUrlNavigation(@NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        return new UrlNavigator(sessionService);
    }

    /**
     * Like the other no-argument creators, this one needs no session.
     */
    @NotNull
    public final CreateThreadNavigation createCreateThreadNavigation() {
        return new ThreadCreationNavigator();
    }
}
