/*
 * Supplies the parts of a community search screen: two messages read from the fragment's string
 * resources, an analytics presenter, a view model factory built from the services and those
 * messages, and the view model itself. The @Named qualifiers on the message providers match the
 * factory's message parameters, which routes each string to the right argument. Each provide
 * method checks its arguments for null first and throws on a null one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.R;
import com.elbelia.forum.feature.search.community.SearchCommunityFragment;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchCommunityModule {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final String ID_SUCCESS_JOIN_COMMUNITY_MSG = "SUCCESS_JOIN_COMMUNITY_MSG";
    private static final String ID_SUCCESS_REQUEST_JOIN_COMMUNITY_MSG = "SUCCESS_REQUEST_JOIN_COMMUNITY_MSG";

    @NotNull
    public final SearchCommunityViewModel provideViewModel(@NotNull SearchCommunityFragment fragment, @NotNull SearchCommunityViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider returns the view model already kept in the fragment's store and calls
        // the factory only when none exists yet, so the instance outlives configuration changes of
        // that fragment.
        return new ViewModelProvider(fragment, factory).get(SearchCommunityViewModel.class);
    }

    @NotNull
    public final SearchCommunityViewModelFactory provideViewModelFactory(@NotNull CommunityService communityService, @NotNull ChannelService channelService, @NotNull SubscribeService subscribeService, @NotNull SessionStorage sessionStorage, @NotNull CommunityEventEmitter eventEmitter, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull CommunityAnalyticsPresenter analyticsTracker, @Named("SUCCESS_JOIN_COMMUNITY_MSG") @NotNull String successJoinCommunityMessage, @Named("SUCCESS_REQUEST_JOIN_COMMUNITY_MSG") @NotNull String successRequestJoinCommunityMessage) {
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(successJoinCommunityMessage, "successJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(successRequestJoinCommunityMessage, "successRequestJoinCommunityMessage");
        // Arguments go to the constructor in declaration order, with the two message strings last.
        return new SearchCommunityViewModelFactory(communityService, channelService, subscribeService, sessionStorage, eventEmitter, defaultDispatcher, schedulerComposer, analyticsTracker, successJoinCommunityMessage, successRequestJoinCommunityMessage);
    }

    @NotNull
    public final CommunityAnalyticsPresenter provideAnalyticsTracker(@NotNull SearchCommunityFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new CommunityAnalyticsPresenter(fragment, analytics, sessionService);
    }

    @Named(ID_SUCCESS_JOIN_COMMUNITY_MSG)
    @NotNull
    public final String provideSuccessJoinMessage(@NotNull SearchCommunityFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Fragment.getString reads through the fragment's context, so the fragment must be
        // attached when this runs.
        String string = fragment.getString(R.string.community_join_successmessage);
        // Throws if the platform call returns null, which keeps the non-null return contract.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Named(ID_SUCCESS_REQUEST_JOIN_COMMUNITY_MSG)
    @NotNull
    public final String provideSuccessRequestJoinMessage(@NotNull SearchCommunityFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String string = fragment.getString(R.string.communitymembership_request_success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final class Companion {
        /**
         * Takes the marker only to reach the private constructor and ignores it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
