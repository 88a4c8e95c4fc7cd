/*
 * Supplies the community index screen's view model: a factory is built from the services and
 * dispatcher, then passed to a ViewModelProvider scoped to the activity.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.communityindex.CommunityIndexActivity;

import org.jetbrains.annotations.NotNull;

public final class CommunityIndexModule {

    @NotNull
    public CommunityIndexViewModelFactory provideCommunityViewModelFactory(
        @NotNull CommunityService communityService,
        @NotNull ChannelService channelService,
        @NotNull ElbeliaAnalyticsTracker analyticsTracker,
        @NotNull CoroutineDispatcher defaultDispatcher
    )
    {
        return new CommunityIndexViewModelFactory(communityService, channelService, analyticsTracker,
            defaultDispatcher);
    }

    @NotNull
    public CommunityIndexViewModel provideCommunityViewModel(
        @NotNull CommunityIndexActivity activity,
        @NotNull CommunityIndexViewModelFactory factory
    )
    {
        // ViewModelProvider reuses a view model already held for this activity, so the factory
        // only runs when none exists yet.
        return (new androidx.lifecycle.ViewModelProvider(activity, factory)).get(CommunityIndexViewModel.class);
    }
}
