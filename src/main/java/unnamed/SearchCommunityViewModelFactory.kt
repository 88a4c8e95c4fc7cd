/*
 * A ViewModelProvider.Factory that passes its ten constructor values, unchanged and in the same
 * order, to the SearchCommunityViewModel constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

/** Builds the community search's view model (SearchCommunityModule.provideViewModel) over what the module hands it. */
class SearchCommunityViewModelFactory(
    private val communityService: CommunityService,
    private val channelService: ChannelService,
    private val subscribeService: SubscribeService,
    private val sessionStorage: SessionStorage,
    private val eventEmitter: CommunityEventEmitter,
    private val defaultDispatcher: CoroutineDispatcher,
    private val schedulerComposer: ObservableTransformerProvider,
    private val analyticsTracker: CommunityAnalyticsPresenter,
    private val successJoinCommunityMessage: String,
    private val successRequestJoinCommunityMessage: String
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new SearchCommunityViewModel from the same stored values. modelClass is
     * not consulted, so the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchCommunityViewModel(
        communityService, channelService, subscribeService, sessionStorage, eventEmitter, defaultDispatcher,
        schedulerComposer, analyticsTracker, successJoinCommunityMessage, successRequestJoinCommunityMessage
    ) as T
}
