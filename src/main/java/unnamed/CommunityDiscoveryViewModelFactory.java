/*
 * Creates PopularCommunitiesViewModel instances for a ViewModelProvider. The ten dependencies
 * given to the constructor are null-checked, stored, and passed in the same order to a new view
 * model on every create call. No instance is cached, so any reuse is handled by the provider's
 * store. Requests for an unrelated class throw IllegalArgumentException. The two-argument create
 * defers to the interface default and does not read the extras.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityDiscoveryViewModelFactory implements ViewModelProvider.Factory {
    private final PopularCommunityTracker analyticsTracker;
    private final ChannelService channelService;
    private final CommunityService communityService;
    private final CoroutineDispatcher dispatcher;
    private final String initialFilterChannelId;
    private final SessionService sessionService;
    private final SessionStorage sessionStorage;
    /**
     * The two message format strings are passed through unchanged; they are not formatted here.
     */
    private final String successJoinCommunityMessageFormat;
    private final String successRequestJoinCommunityMessageFormat;
    private final SubscribeService subscribeService;

    /**
     * Every argument is checked for null before any field is assigned, so a null argument throws
     * and no partly built factory is left behind.
     */
    public CommunityDiscoveryViewModelFactory(@NotNull String initialFilterChannelId, @NotNull CommunityService communityService, @NotNull ChannelService channelService, @NotNull SubscribeService subscribeService, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher, @NotNull PopularCommunityTracker analyticsTracker, @NotNull String successJoinCommunityMessageFormat, @NotNull String successRequestJoinCommunityMessageFormat) {
        Intrinsics.checkNotNullParameter(initialFilterChannelId, "initialFilterChannelId");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(successJoinCommunityMessageFormat, "successJoinCommunityMessageFormat");
        Intrinsics.checkNotNullParameter(successRequestJoinCommunityMessageFormat, "successRequestJoinCommunityMessageFormat");
        this.initialFilterChannelId = initialFilterChannelId;
        this.communityService = communityService;
        this.channelService = channelService;
        this.subscribeService = subscribeService;
        this.sessionService = sessionService;
        this.sessionStorage = sessionStorage;
        this.dispatcher = dispatcher;
        this.analyticsTracker = analyticsTracker;
        this.successJoinCommunityMessageFormat = successJoinCommunityMessageFormat;
        this.successRequestJoinCommunityMessageFormat = successRequestJoinCommunityMessageFormat;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes when modelClass is PopularCommunitiesViewModel or one of its
        // supertypes. For example, a request for ViewModel.class also gets a
        // PopularCommunitiesViewModel, while a request for an unrelated view model class throws.
        if (!modelClass.isAssignableFrom(PopularCommunitiesViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }
        // The unchecked cast holds because the check above ensures that T is a supertype of
        // PopularCommunitiesViewModel. The argument order must match that constructor's parameter
        // list exactly, because several parameters share the types String and service.
        return (T) new PopularCommunitiesViewModel(this.initialFilterChannelId, this.communityService, this.channelService, this.subscribeService, this.sessionService, this.sessionStorage, this.dispatcher, this.analyticsTracker, this.successJoinCommunityMessageFormat, this.successRequestJoinCommunityMessageFormat);
    }

    /**
     * Extras are never read here, so the result depends only on what the interface default does
     * with modelClass.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
