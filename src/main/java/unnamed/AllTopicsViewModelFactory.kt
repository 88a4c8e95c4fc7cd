package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

/** Builds a community's all-topics view model (AllTopicsModule.createViewModel) over what the module hands it. */
class AllTopicsViewModelFactory(
    private val communityId: String,
    private val communityService: CommunityService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: ElbeliaAnalyticsTracker
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AllTopicsViewModel(communityId, communityService, defaultDispatcher, analytics) as T
}
