/*
 * Provider methods for the popular communities screen. They supply an analytics tracker and two
 * localized success messages read from the activity's resources. They also supply a view-model
 * factory and the view model that factory creates. The dependencies form a chain: provideFactory
 * takes the tracker and both named strings, and provideViewModel takes the factory. The factory
 * also receives a filter channel id, which is read from the activity's launch intent. Companion is
 * an empty holder with no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity;
import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesViewModel;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PopularCommunitiesModule {

    @NotNull
    public static final PopularCommunitiesModule.Companion Companion = new PopularCommunitiesModule.Companion(null);

    @NotNull
    public final PopularCommunityTracker provideAnalyticsTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // A new tracker is made on each call, wrapping the shared analytics instance.
        return new PopularCommunityTracker(analytics);
    }

    @Named("SUCCESS_JOIN_COMMUNITY_MSG")
    @NotNull
    public final String provideSuccessJoinCommunityMessage(@NotNull PopularCommunitiesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The text is resolved through the activity, so it follows that activity's current locale
        // and configuration.
        String message = activity.getString(com.elbelia.android.R.string.community_join_successmessage);
        // This throws if the platform ever returns null, which keeps the @NotNull contract true
        // for consumers.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return message;
    }

    @Named("SUCCESS_REQUEST_JOIN_COMMUNITY_MSG")
    @NotNull
    public final String provideSuccessRequestJoinCommunityMessage(@NotNull PopularCommunitiesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String message = activity.getString(com.elbelia.android.R.string.communitymembership_request_success);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        return message;
    }

    @NotNull
    public final PopularCommunitiesViewModel provideViewModel(@NotNull CommunityDiscoveryViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The view model is built by the injected factory instead of being constructed directly,
        // so it gets the services bundled into that factory.
        return factory.create(PopularCommunitiesViewModel.class);
    }

    @NotNull
    public final CommunityDiscoveryViewModelFactory provideFactory(@NotNull PopularCommunitiesActivity popularCommunitiesActivity, @NotNull CommunityService communityService, @NotNull ChannelService channelService, @NotNull SubscribeService subscribeService, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher, @NotNull PopularCommunityTracker analyticsTracker, @Named("SUCCESS_JOIN_COMMUNITY_MSG") @NotNull String successJoinCommunityMessage, @Named("SUCCESS_REQUEST_JOIN_COMMUNITY_MSG") @NotNull String successRequestJoinCommunityMessage) {
        Intrinsics.checkNotNullParameter(popularCommunitiesActivity, "popularCommunitiesActivity");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(successJoinCommunityMessage, "successJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(successRequestJoinCommunityMessage, "successRequestJoinCommunityMessage");
        // The filter id comes from the Intent that started the activity. When the extra is
        // missing, "-1" is used, so the factory always receives a non-null id.
        String filterChannelId = popularCommunitiesActivity.getIntent().getStringExtra("EXTRA_FILTER_CHANNEL_ID");
        if (filterChannelId == null) {
            filterChannelId = "-1";
        }

        // The arguments are passed by position. Their order must match the factory constructor,
        // especially the two adjacent message strings, which share a type and would not be caught
        // if swapped.
        CommunityDiscoveryViewModelFactory factory = new CommunityDiscoveryViewModelFactory(filterChannelId, communityService, channelService, subscribeService, sessionService, sessionStorage, dispatcher, analyticsTracker, successJoinCommunityMessage, successRequestJoinCommunityMessage);
        return factory;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            // This public constructor only delegates to the private one. The marker parameter is
            // unused.
            this();
        }
    }
}
