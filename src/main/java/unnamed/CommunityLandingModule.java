/*
 * Supplies the objects the community landing screen needs. It reads three localized success
 * messages from the activity's string resources and the community id from the intent that launched
 * the activity. From these it builds a tracker around the shared analytics tracker, a view-model
 * factory, and a view model scoped to the activity. The @Named qualifiers link producers to
 * consumers: provideCommunityLandingFactory takes COMMUNITY_ID and the three message strings under
 * the same names the provider methods declare, so renaming one side alone breaks the wiring. Each
 * method checks its non-null parameters first and fails at once if one is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.android.communitylanding.CommunityLandingViewModel;

import com.elbelia.android.R;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommunityLandingModule {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Named("SUCCESS_JOIN_COMMUNITY_MSG")
    @NotNull
    public final String provideSuccessJoinMessage(@NotNull CommunityLandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.community_join_successmessage);
        // Asserts that the platform call returned a non-null string, so a null can never travel on
        // as a Kotlin non-null String.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Named("SUCCESS_LEAVE_COMMUNITY_MSG")
    @NotNull
    public final String provideSuccessLeaveMessage(@NotNull CommunityLandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.community_leave_successmessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Named("SUCCESS_REQUEST_JOIN_COMMUNITY_MSG")
    @NotNull
    public final String provideSuccessRequestJoinMessage(@NotNull CommunityLandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(R.string.communitymembership_request_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final CommunityLandingViewModel provideViewModel(@NotNull CommunityLandingActivity activity, @NotNull CommunityLandingViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // With the activity as owner, ViewModelProvider returns the view model already stored for
        // that activity if there is one, so the factory only runs when none exists yet.
        return new ViewModelProvider(activity, factory).get(CommunityLandingViewModel.class);
    }

    @NotNull
    public final CommunityLandingViewModelFactory provideCommunityLandingFactory(@NotNull CommunityService communityService, @NotNull SubscribeService subscribeService, @NotNull UserRepositoryFacade userService, @NotNull SessionStorage sessionStorage, @NotNull SessionService sessionService, @NotNull CoroutineDispatcher defaultDispatcher, @Named("COMMUNITY_ID") @NotNull String communityId, @Named("SUCCESS_JOIN_COMMUNITY_MSG") @NotNull String successJoinCommunityMessage, @Named("SUCCESS_REQUEST_JOIN_COMMUNITY_MSG") @NotNull String successRequestJoinCommunityMessage, @Named("SUCCESS_LEAVE_COMMUNITY_MSG") @NotNull String successLeaveCommunityMessageFormat, @NotNull LocaleProvider localizationProvider, @NotNull ThemeManager themeManager, @NotNull CommunityLandingTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(successJoinCommunityMessage, "successJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(successRequestJoinCommunityMessage, "successRequestJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(successLeaveCommunityMessageFormat, "successLeaveCommunityMessageFormat");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        // Arguments are passed by position, and the three message strings and communityId all have
        // type String. A swap here would still compile but would deliver the wrong text.
        return new CommunityLandingViewModelFactory(communityService, subscribeService, userService, sessionStorage, sessionService, defaultDispatcher, communityId, successJoinCommunityMessage, successRequestJoinCommunityMessage, successLeaveCommunityMessageFormat, localizationProvider, themeManager, analyticsTracker);
    }

    @NotNull
    public final CommunityLandingTracker provideTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // Builds a new tracker on each call, wrapping whichever analytics instance is injected.
        return new CommunityLandingTracker(analytics);
    }

    @Named("COMMUNITY_ID")
    @NotNull
    public final String provideCommunityId(@NotNull CommunityLandingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // getStringExtra returns null when the extra is absent, and the next check then throws, so
        // the activity must always be started with EXTRA_COMMUNITY_ID.
        String stringExtra = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
        Intrinsics.checkNotNull(stringExtra);
        return stringExtra;
    }

    /**
     * Has no members; the public constructor only takes the marker argument and delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
