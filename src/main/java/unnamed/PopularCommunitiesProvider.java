/*
 * Builds the view-model factory for the popular communities screen. The single static method hands
 * every dependency, unchanged, to PopularCommunitiesModule.provideFactory and returns what it
 * produces. The class holds no state, so each call runs provideFactory again and nothing is cached
 * between calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity;
import dagger.internal.Preconditions;

public final class PopularCommunitiesProvider {
    /**
     * The module argument is dereferenced directly, so a null module fails with a
     * NullPointerException before provideFactory runs. A null result from provideFactory makes
     * Preconditions.checkNotNull throw instead of returning null. The other arguments pass through
     * without checks here, so provideFactory alone decides how they are handled.
     */
    public static CommunityDiscoveryViewModelFactory provide(PopularCommunitiesModule module,
                                                             PopularCommunitiesActivity activity,
                                                             CommunityService communityService,
                                                             ChannelService channelService,
                                                             SubscribeService subscribeService,
                                                             SessionService sessionService,
                                                             SessionStorage sessionSettings,
                                                             CoroutineDispatcher appDispatcher,
                                                             PopularCommunityTracker popularCommunityTracker,
                                                             String successJoinCommunityMessageFormat,
                                                             String successRequestJoinCommunityMessageFormat) {
        // Both message formats are Strings, so swapping them still compiles. The join format must
        // come before the request-join format, in the order provideFactory takes them. The result
        // goes through Preconditions.checkNotNull before it is returned.
        return Preconditions
                .checkNotNull(
                        module
                                .provideFactory(
                                        activity,
                                        communityService,
                                        channelService,
                                        subscribeService,
                                        sessionService,
                                        sessionSettings,
                                        appDispatcher,
                                        popularCommunityTracker,
                                        successJoinCommunityMessageFormat,
                                        successRequestJoinCommunityMessageFormat
                                )
                );
    }


}
