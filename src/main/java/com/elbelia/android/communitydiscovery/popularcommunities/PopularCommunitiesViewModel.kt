/*
 * Drives a screen that lists popular communities, optionally filtered by channel, and lets the
 * user join them. The init block loads the channel list, and user events arrive through onEvent,
 * which routes to refresh, loadMore, joinCommunity or sets pendingAction for the UI to act on.
 * refresh and loadMore both collect communityFeed, a cold flow that reads the current filter and
 * pagination each time it is collected, so they set those first. Each checks the other's flag in
 * uiState before it starts. Results land in the categories snapshot list, which categoryStream
 * exposes; failures go to errorMessages and join outcomes to joinMessages.
 */
package com.elbelia.android.communitydiscovery.popularcommunities

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.CommunityMembershipStatus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ChannelService
import unnamed.CommunityService
import unnamed.CoroutineLauncher
import androidx.compose.material.SnackbarHostState
import unnamed.PageInfo
import unnamed.PagingParam
import unnamed.PopularCommunitiesUiState
import unnamed.PopularCommunityTracker
import unnamed.Resource2 as Resource
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SubscribeService

/**
 * The two message formats are applied with String.format to the community name, so each is
 * expected to hold one placeholder.
 */
class PopularCommunitiesViewModel(
    initialFilterChannelId: String,
    private val communityService: CommunityService,
    private val channelService: ChannelService,
    private val subscribeService: SubscribeService,
    private val sessionService: SessionService,
    private val sessionStorage: SessionStorage,
    private val dispatcher: CoroutineDispatcher,
    private val analyticsTracker: PopularCommunityTracker,
    private val successJoinCommunityMessageFormat: String,
    private val successRequestJoinCommunityMessageFormat: String
) : ViewModel() {

    /**
     * Kept unchanged after construction; updateSelectedIndex matches against this initial id, not
     * the one later set through SelectChannel.
     */
    private val filterChannelId = initialFilterChannelId

    init {
        loadChannels()
    }

    private val errorMessageQueue = SnackbarHostState()
    private val joinMessageQueue = SnackbarHostState()
    /**
     * Becomes false once a page comes back empty, which stops loadMore until a successful refresh
     * returns items again.
     */
    private var canLoadMore = true
    private var pagination = PageInfo()

    /**
     * Holds the filter that communityFeed reads at collection time; SelectChannel updates it
     * before refreshing.
     */
    private var filterChannelIdState = mutableStateOf(filterChannelId)
    private val categories = mutableStateListOf<Category>()

    /**
     * toList copies the snapshot list so each emission is a separate list; the flow is shared in
     * viewModelScope only while collectors are subscribed and starts as an empty list.
     */
    val categoryStream = snapshotFlow { categories.toList() }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    private val _uiState = mutableStateOf(PopularCommunitiesUiState())
    val uiState: State<PopularCommunitiesUiState> = _uiState

    private val _channels = mutableStateOf(emptyList<Channel>())
    val channels: State<List<Channel>>
        get() = _channels

    /**
     * Stays -1 until channels load, and again if the initial channel id is not in the loaded list.
     */
    private val _selectedChannelIndex = mutableStateOf(-1)
    val selectedChannelIndex: State<Int>
        get() = _selectedChannelIndex

    /**
     * Set instead of navigating directly, so the UI observes it and performs the route.
     */
    var pendingAction by mutableStateOf<PopularCommunitiesRoute?>(null)

    val errorMessages: SnackbarHostState
        get() = errorMessageQueue

    val joinMessages: SnackbarHostState
        get() = joinMessageQueue

    fun onEvent(event: PopularCommunitiesEvent) {
        when (event) {
            is PopularCommunitiesEvent.Dismiss -> refresh()

            is PopularCommunitiesEvent.Retry -> loadMore()

            is PopularCommunitiesEvent.JoinCommunity -> {
                // A join attempt without a session does not call the service; it only queues the
                // Refresh route.
                if (!sessionService.isLoggedIn()) {
                    queueAction(PopularCommunitiesRoute.Refresh.INSTANCE)
                } else {
                    joinCommunity(event.community)
                }
            }

            is PopularCommunitiesEvent.SelectChannel -> {
                // The new filter and index are stored before refresh so the refreshed feed queries
                // the chosen channel.
                filterChannelIdState.value = event.channelId
                _selectedChannelIndex.value = event.index
                refresh()
            }

            is PopularCommunitiesEvent.Navigate -> queueAction(event.route)
        }
    }

    /**
     * Being a cold flow, this block runs again on every collect, reading the filter and pagination
     * as they are at that moment.
     */
    private val communityFeed = flow {
        // "-1" is sent as no channel filter
        val channelId = if (filterChannelIdState.value == "-1") {
            null
        } else {
            filterChannelIdState.value
        }

        // Requests the page after the stored one: after refresh resets pagination, this is the
        // page following a default PageInfo, and each loadMore then asks for one more.
        emit(
            communityService.getPopularCommunities(
                channelId = channelId,
                pagingParam = PagingParam(
                    pagination.page + 1,
                    sessionStorage.retryCount
                )
            )
        )
    }.flowOn(dispatcher)

    private fun queueAction(action: PopularCommunitiesRoute?) {
        pendingAction = action
    }

    private fun joinCommunity(category: Category) {
        // isJoining is cleared in onResult whatever the result type, so the flag cannot stay set
        // after a finished call.
        _uiState.value = _uiState.value.copy(isJoining = true)
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                subscribeService.joinCommunity(category.id)
            },
            onResult = { result ->
                when (result) {
                    is Resource.Success -> mapJoinResult(category, result.data)
                    is Resource.Error -> showErrorMessage(result.exception.message ?: "Error")
                    else -> {}
                }
                _uiState.value = _uiState.value.copy(isJoining = false)
            }
        )
    }

    private fun loadChannels() {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                channelService.getChannels()
            },
            dispatcher = dispatcher,
            onResult = { result ->
                when (result) {
                    is Resource.Success -> {
                        // Channels whose id is "0" are dropped, and the rest are ordered by name
                        // so indices line up with updateSelectedIndex's sorting.
                        _channels.value = result.data.filter { it.id != "0" }
                            .sortedWith { o1, o2 ->
                                compareValues(o1.name, o2.name)
                            }
                        updateSelectedIndex(channels.value)
                    }

                    is Resource.Error -> showErrorMessage(result.exception.message ?: "Error")
                    else -> {}
                }
            }
        )
    }

    private fun loadMore() {
        // Example: if the last page had no items, canLoadMore is false and a Retry does nothing
        // until refresh succeeds with a non-empty list.
        if (!canLoadMore || uiState.value.isLoadingMore || uiState.value.isRefreshing) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingMore = true)
            communityFeed.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Appends rather than replaces, so pages accumulate in load order.
                        categories.addAll(result.data.list)
                        pagination = result.data.pagination
                        canLoadMore = result.data.list.isNotEmpty()
                        _uiState.value = _uiState.value.copy(isEmpty = false)
                        analyticsTracker.logPageView()
                    }

                    is Resource.Error -> {
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> {}
                }
                _uiState.value = _uiState.value.copy(isLoadingMore = false)
            }
        }
    }

    /**
     * showSnackbar suspends until the message is dismissed, so for JOINED the tap is logged only
     * after that, while for WAITING_APPROVAL the follow is logged at once.
     */
    private fun mapJoinResult(category: Category, status: CommunityMembershipStatus) {
        when (status) {
            CommunityMembershipStatus.JOINED -> {
                viewModelScope.launch {
                    joinMessageQueue.showSnackbar(successJoinCommunityMessageFormat.format(category.name))
                    analyticsTracker.logCommunityTap(category)
                }
            }

            CommunityMembershipStatus.WAITING_APPROVAL -> {
                viewModelScope.launch {
                    joinMessageQueue.showSnackbar(successRequestJoinCommunityMessageFormat.format(category.name))
                }
                analyticsTracker.logCommunityFollow(category)
            }

            else -> {
                // no op
            }
        }

        // Only the first category with a matching id is updated; replacing the element notifies
        // the snapshot list, so categoryStream emits the new membership status.
        val updatedIndex = categories.indexOfFirst { it.id == category.id }
        if (updatedIndex >= 0) {
            categories[updatedIndex] = categories[updatedIndex].copy(membershipStatus = status)
        }
    }

    private fun refresh() {
        // A refresh requested while a page is loading is dropped rather than queued.
        if (uiState.value.isLoadingMore) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isRefreshing = true)
            pagination = PageInfo()
            communityFeed.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // The list is cleared only on success, so after an error the previously
                        // loaded communities remain shown and isEmpty is forced false.
                        categories.clear()
                        categories.addAll(result.data.list)
                        pagination = result.data.pagination
                        canLoadMore = result.data.list.isNotEmpty()
                        _uiState.value = _uiState.value.copy(isEmpty = result.data.list.isEmpty())
                        analyticsTracker.logPageView()
                    }

                    is Resource.Error -> {
                        _uiState.value = _uiState.value.copy(isEmpty = false)
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> {}
                }
                _uiState.value = _uiState.value.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Each message gets its own coroutine because showSnackbar suspends until dismissed;
     * SnackbarHostState makes concurrent calls wait their turn.
     */
    private fun showErrorMessage(message: String) {
        viewModelScope.launch {
            errorMessageQueue.showSnackbar(message)
        }
    }

    private fun updateSelectedIndex(categories: List<Channel>) {
        val filterChannels = categories.sortedWith { o1, o2 ->
            compareValues(o1.name, o2.name)
        }
        // Gives the position of the initial channel in the name-sorted list, or -1 when no channel
        // has that id.
        _selectedChannelIndex.value = filterChannels.indexOfFirst { it.id == filterChannelId }
    }
}
