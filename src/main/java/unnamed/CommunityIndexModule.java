package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.android.communityindex.CommunityIndexActivity;

import org.jetbrains.annotations.NotNull;

public final class CommunityIndexModule {

    @NotNull
    public CommunityViewModelFactory6 provideCommunityViewModelFactory(
        @NotNull CommunityService communityService,
        @NotNull ChannelService channelService,
        @NotNull ElbeliaAnalyticsTracker analyticsTracker,
        @NotNull CoroutineDispatcher defaultDispatcher
    )
    {
        return new CommunityViewModelFactory6(communityService, channelService, analyticsTracker,
            defaultDispatcher);
    }

    @NotNull
    public CommunityIndexViewModel provideCommunityViewModel(
        @NotNull CommunityIndexActivity activity,
        @NotNull CommunityViewModelFactory6 factory
    )
    {
        // The provider is scoped to the activity, so the factory only creates the model when the
        // activity has none yet.
        return (new androidx.lifecycle.ViewModelProvider(activity, factory)).get(CommunityIndexViewModel.class);
    }
}
