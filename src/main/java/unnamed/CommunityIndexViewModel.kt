package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.Resource2
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer

/**
 * ViewModel for managing communities and channels.
 *
 * This class has functions for handling and retrieving a list of communities,
 * fetching channel options, managing selected channels, and refreshing data.
 * It also includes functionality for handling search queries and error messaging.
 *
 * @property communityService Service to fetch communities.
 * @property channelService Service to fetch channel options.
 * @property analyticsTracker Tool for tracking events and analytics.
 * @property defaultDispatcher Dispatcher for managing coroutine execution.
 */
internal class CommunityIndexViewModel(
    private val communityService: CommunityService,
    private val channelService: ChannelService,
    private val analyticsTracker: ElbeliaAnalyticsTracker,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    // Error messages for snackbar
    val snackbarState = SnackbarHostState()

    private var searchJob: Job? = null

    var query: String = ""

    /**
     * "-1" is the match-all value used by matchesFilter, so no channel filter applies until this
     * is changed.
     */
    var selectedChannelId: String = "-1"
    /**
     * -1 means no channel is selected in the channel list.
     */
    val selectedChannelIndex: MutableState<Int> = mutableStateOf(-1)

    // All categories and the filtered list of categories
    private val allCategories = mutableStateOf<List<Category>>(emptyList())
    private val _filteredCategories: MutableState<List<Category>> = mutableStateOf(emptyList())
    val filteredCategories: State<List<Category>> = _filteredCategories

    private val _channels: MutableState<List<Channel>> = mutableStateOf(emptyList())
    val channels: State<List<Channel>> get() = _channels

    // Store the pull to refresh state of the page
    private val _isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    // Store the current state of the page
    private val _uiState: MutableState<UiState> = mutableStateOf(UiState.Idle)

    val uiState: State<UiState> get() = _uiState
    val refreshing: State<Boolean> get() = _isRefreshing

    /**
     * Loads all communities and assigns them to the [allCategories] list, filtered by [channelId] if given.
     * - Triggers a tracking event upon successful loading.
     * - Handles errors by showing an error message with [snackbarState].
     * - Updates [uiState] based on data availability.
     */
    private fun loadCategories(channelId: String?) {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = communityService::getAllCommunities,
            dispatcher = defaultDispatcher
        ) { data ->
            when (data) {
                is Resource2.Success -> {
                    allCategories.value = sortAndPartitionCategories(data.data)
                    when (channelId) {
                        // A null channelId skips filtering and shows the full sorted list.
                        null -> _filteredCategories.value = allCategories.value
                        else -> {
                            _filteredCategories.value = allCategories.value.filter {
                                it.matchesFilter(channelId)
                            }
                        }
                    }
                    updateUiState(UiState.Loaded)
                    analyticsTracker.trackDestination(Destination.CommunityIndex())
                }

                is Resource2.Error -> {
                    // The snackbar is shown in its own coroutine because showSnackbar suspends
                    // until it is dismissed.
                    viewModelScope.launch { snackbarState.showSnackbar(data.exception.message ?: "Error") }
                    // Loaded is set even on error, so an empty list shows the loaded-empty state
                    // rather than staying in loading.
                    updateUiState(UiState.Loaded)
                }
                else -> {}
            }
        }
    }

    private fun loadChannels(channelId: String?) {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = channelService::getChannels,
            dispatcher = defaultDispatcher
        ) { data ->
            when (data) {
                is Resource2.Success -> {
                    _channels.value =
                        data.data
                            // Hide the channel with id "0" from the channel list
                            .filter { it.id != "0" }
                            .sortedWith { lhs, rhs -> lhs.name compareTo rhs.name }
                    if (channelId != null) {
                        // indexOfFirst gives -1 when the id is missing from the filtered list,
                        // which includes the hidden id "0".
                        selectedChannelIndex.value = _channels.value.indexOfFirst { it.id == channelId }
                    }
                }

                is Resource2.Error ->
                    viewModelScope.launch { snackbarState.showSnackbar(data.exception.message ?: "Error") }
                else -> {}
            }
        }
    }

    /**
     * Checks if the given [Category] matches the specified filter channel ID.
     * "-1" matches every category, "-2" matches categories without a channel.
     */
    private fun Category.matchesFilter(channelId: String): Boolean {
        // "-1" matches everything and "-2" matches only categories with no channel; any other
        // value needs an exact channel id.
        return channelId == "-1" ||
                (channelId == "-2" && this.channelId == null) ||
                this.channelId == channelId
    }

    /**
     * Tracks search result analytics.
     */
    private fun trackSearchResults() {
        analyticsTracker.trackSearchCommunityIndex()
    }

    /**
     * Tracks a page view event to the analytics.
     */
    fun trackPageView() {
        analyticsTracker.trackCreateCommunityIntent(ElbeliaSectionReferrer.CommunityIndex.INSTANCE)
    }

    /**
     * Tracks when an event a community is selected is tracked to the analytics.
     */
    fun trackCommunitySelected(community: Category) {
        analyticsTracker.trackOpenCommunity(
            CommunityInfo(community.id, community.name, community.channelId ?: "", community.channelName ?: ""),
            ElbeliaSectionReferrer.CommunityIndex.INSTANCE
        )
    }

    /**
     * Tracks when the filter menu is opened to the analytics.
     */
    fun trackFilterOpened() {
        analyticsTracker.trackPreSignInIntent(EventMethod.CREATE_COMMUNITY)
    }

    /**
     * Tracks when the community index is closed to the analytics.
     */
    fun trackIndexClosed() {
        analyticsTracker.trackSelectCommunityPanel()
    }

    /**
     * Updates [uiState] based on whether communities exist.
     * - If communities exist, sets the state to [UiState.Idle].
     * - If no communities exist, sets the state to the provided state.
     */
    private fun updateUiState(state: UiState) {
        // An empty result keeps the passed state (Loaded or Searched); any non-empty result always
        // goes back to Idle.
        if (_filteredCategories.value.isEmpty()) {
            _uiState.value = state
        } else {
            _uiState.value = UiState.Idle
        }
    }

    /**
     * Sorts communities by name, ignoring case, and places communities whose
     * name does not start with a letter after those that do.
     *
     * @param categoryList The list of categories.
     * @return The sorted list with letter-starting communities first.
     */
    private fun sortAndPartitionCategories(categoryList: List<Category>): List<Category> {
        // Both names are uppercased with the root locale so the order is case-insensitive and does
        // not depend on the device language.
        val ordered = categoryList.sortedWith { a, b ->
            // Sort by name first
            a.name.uppercase(java.util.Locale.ROOT) compareTo b.name.uppercase(java.util.Locale.ROOT)
        }
        // first() throws on an empty name, so every category is assumed to have a non-empty name
        // before it is partitioned.
        val (letterStartingRest, rest) = ordered.partition {
            // Split by whether the first character is a letter
            it.name.first().isLetter()
        }
        // Partition keeps the sorted order inside each half, so ["beta", "1up", "Alpha"] becomes
        // ["Alpha", "beta", "1up"].
        return letterStartingRest + rest
    }

    /**
     * Refreshes the lists of communities and channels.
     * - Sets [refreshing] to true before loading data.
     * - Loads all communities and channels.
     * - Waits for a minimum refresh time (1 second) before resetting [refreshing].
     */
    fun refresh(channelId: String? = null) {
        viewModelScope.launch {
            _isRefreshing.value = true
            // loadCategories and loadChannels only start their requests here, so the one-second
            // delay runs from the launch, not from when the data arrives.
            withContext(defaultDispatcher) {
                loadCategories(channelId)
                loadChannels(channelId)
            }
            // Ensure a minimum refresh time of 1 second.
            delay(1_000L)
            // Because the loads are not awaited, refreshing can turn false before either list has
            // been updated.
            _isRefreshing.value = false
        }
    }

    /**
     * Searches and filters communities based on the query and selected channel id.
     */
    fun searchAndFilterAllCommunities() {
        // Cancelling the pending job means only the last call within the 500 ms window applies its
        // filter, which debounces typing.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500L)
            _filteredCategories.value = allCategories.value.filter {
                // An empty query matches every category; a null description never matches a
                // non-empty query.
                val communityMatch = query.isEmpty() ||
                        it.name.contains(query, ignoreCase = true) ||
                        it.description?.contains(query, true) == true
                // Uses selectedChannelId, not the channelId passed to refresh, so the channel
                // filter is whatever was last set here.
                val channelMatch = it.matchesFilter(selectedChannelId)
                communityMatch && channelMatch
            }
            trackSearchResults()
            updateUiState(UiState.Searched)
        }
    }
}
