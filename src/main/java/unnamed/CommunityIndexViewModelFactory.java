/*
 * Supplies CommunityIndexViewModel instances to a ViewModelProvider, building each one from the
 * four dependencies captured when the factory was constructed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Creates {@link CommunityIndexViewModel} instances from the community service, the channel
 * service, the analytics tracker and the default dispatcher it holds.
 */
public final class CommunityIndexViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final CommunityService communityService;
    @NotNull
    private final ChannelService channelService;
    @NotNull
    private final ElbeliaAnalyticsTracker analyticsTracker;
    @NotNull
    private final CoroutineDispatcher defaultDispatcher;

    public CommunityIndexViewModelFactory(@NotNull CommunityService communityService,
                                      @NotNull ChannelService channelService,
                                      @NotNull ElbeliaAnalyticsTracker analyticsTracker,
                                      @NotNull CoroutineDispatcher defaultDispatcher)
    {
        // References are stored as given, so every view model this factory creates shares the same
        // services, tracker and dispatcher objects.
        this.communityService=communityService;
        this.channelService=channelService;
        this.analyticsTracker=analyticsTracker;
        this.defaultDispatcher=defaultDispatcher;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // The test asks whether CommunityIndexViewModel can be assigned to the requested class, so
        // a request for ViewModel itself also passes, while an unrelated class throws before
        // anything is built.
        if (!modelClass.isAssignableFrom(CommunityIndexViewModel.class)){
            throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
        }
        // Each call builds a new view model; the unchecked cast holds because the check above
        // passed.
        return (T)new CommunityIndexViewModel(this.communityService,this.channelService,this.analyticsTracker,this.defaultDispatcher);
    }

}
