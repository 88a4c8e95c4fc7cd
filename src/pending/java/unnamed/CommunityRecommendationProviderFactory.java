/*
 * Static provider helper in the Dagger Factory style for CommunityRecommendationViewModelFactory.
 * All construction is delegated to CommunityRecommendationModule; this class only forwards the
 * activity, services, dispatcher, transformer provider, event emitter, tracker and recommendation
 * strings it receives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityRecommendationProviderFactory implements Factory<CommunityRecommendationViewModelFactory> {
    /**
     * Arguments pass to module.provideViewModelFactory in the same order, including the two
     * recommendation strings, and the result goes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static CommunityRecommendationViewModelFactory providePresenter(
        CommunityRecommendationModule module,
        CommunityRecommendationActivity activity,
        ChannelService channelService,
        SubscribeService subscribeService,
        UserRepositoryFacade userRepositoryFacade,
        CoroutineDispatcher appDispatcher,
        ObservableTransformerProvider transformerProvider,
        CommunityEventEmitter communityEventEmitter,
        BlockListTracker analyticsTracker,
        String firstRecommendation,
        String secondRecommendation
    ) {
        // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
        // NullPointerException when the module returns null, so a caller never receives a null
        // factory from here.
        return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(
            activity,
            channelService,
            subscribeService,
            userRepositoryFacade,
            appDispatcher,
            transformerProvider,
            communityEventEmitter,
            analyticsTracker,
            firstRecommendation,
            secondRecommendation
        ));
    }
}
