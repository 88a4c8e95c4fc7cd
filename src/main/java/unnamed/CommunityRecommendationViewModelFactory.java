/*
 * Builds the community recommendation view model for a ViewModelProvider. The constructor keeps
 * the channel and subscribe services, the user facade, a dispatcher, a scheduler composer, the
 * channel id list, an event emitter, a tracker and two message formats. create forwards all of
 * them, in that order, to a new CommunityRecommendationViewModel. Unknown classes raise
 * IllegalArgumentException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommunityRecommendationViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final ChannelService channelService;

    @NotNull
    private final SubscribeService subscribeService;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    /**
     * The list reference itself is stored and passed on, so every view model from this factory
     * receives the same list object.
     */
    @NotNull
    private final List<String> channelIds;

    @NotNull
    private final CommunityEventEmitter eventEmitter;

    @NotNull
    private final BlockListTracker analyticsTracker;

    @NotNull
    private final String joinSuccessMessageFormat;

    @NotNull
    private final String requestJoinSuccessMessageFormat;

    /**
     * The constructor names the user facade userServices and the formats
     * successJoinCommunityMessageFormat and successRequestJoinCommunityMessageFormat; they are
     * stored in userService, joinSuccessMessageFormat and requestJoinSuccessMessageFormat.
     */
    public CommunityRecommendationViewModelFactory(@NotNull ChannelService channelService, @NotNull SubscribeService subscribeService, @NotNull UserRepositoryFacade userServices, @NotNull CoroutineDispatcher dispatcher, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull List<String> channelIds, @NotNull CommunityEventEmitter eventEmitter, @NotNull BlockListTracker analyticsTracker, @NotNull String successJoinCommunityMessageFormat, @NotNull String successRequestJoinCommunityMessageFormat) {
        this.channelService = channelService;
        this.subscribeService = subscribeService;
        this.userService = userServices;
        this.dispatcher = dispatcher;
        this.schedulerComposer = schedulerComposer;
        this.channelIds = channelIds;
        this.eventEmitter = eventEmitter;
        this.analyticsTracker = analyticsTracker;
        this.joinSuccessMessageFormat = successJoinCommunityMessageFormat;
        this.requestJoinSuccessMessageFormat = successRequestJoinCommunityMessageFormat;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // Passes for CommunityRecommendationViewModel and for any of its supertypes, such as
        // ViewModel, since the test asks whether the view model class can be assigned to
        // modelClass.
        if (modelClass.isAssignableFrom(CommunityRecommendationViewModel.class)) {
            ChannelService channelService2 = this.channelService;
            CommunityRecommendationViewModelFactory communityRecommendationViewModelFactory = this;
            SubscribeService subscribeService2 = communityRecommendationViewModelFactory.subscribeService;
            UserRepositoryFacade userService2 = communityRecommendationViewModelFactory.userService;
            CoroutineDispatcher appDispatcher = communityRecommendationViewModelFactory.dispatcher;
            ObservableTransformerProvider observableTransformerProvider = communityRecommendationViewModelFactory.schedulerComposer;
            List<String> list = communityRecommendationViewModelFactory.channelIds;
            CommunityEventEmitter communityEventEmitter = communityRecommendationViewModelFactory.eventEmitter;
            BlockListTracker analyticsTracker2 = communityRecommendationViewModelFactory.analyticsTracker;
            String joinFormat = communityRecommendationViewModelFactory.joinSuccessMessageFormat;
            String requestJoinFormat = communityRecommendationViewModelFactory.requestJoinSuccessMessageFormat;
            // Argument order must match the view model's constructor; the two trailing Strings,
            // join and then request-join, would still compile if swapped.
            CommunityRecommendationViewModel communityRecommendationViewModel = new CommunityRecommendationViewModel(channelService2, subscribeService2, userService2, appDispatcher, observableTransformerProvider, list, communityEventEmitter, analyticsTracker2, joinFormat, requestJoinFormat);
            return (T) communityRecommendationViewModel;
        }
        // The message includes the requested class through Class.toString, so it reads "Unknown
        // ViewModel " followed by "class" or "interface" and the fully qualified name.
        throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
    }
}
