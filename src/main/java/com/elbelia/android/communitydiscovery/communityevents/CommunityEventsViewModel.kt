/*
 * Keeps a paged list of forum threads for a Compose screen. It loads pages from the community
 * service and exposes the list, loading flags, snackbar host and navigation effect as observable
 * state. UI events enter through onEvent, which routes them to refresh, loadMore or navigate. Both
 * loads collect the same cold flow, which reads pagingInfo each time it is collected, so refresh
 * resets pagingInfo before collecting. pagingInfo, hasMore, the list and the flags are shared by
 * both loads; a refresh cancels a running load-more, but a load-more never stops a refresh.
 */
package com.elbelia.android.communitydiscovery.communityevents

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import unnamed.ElbeliaAnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CommunityService
import androidx.compose.material.SnackbarHostState
import unnamed.ForumThread
import unnamed.PageInfo
import unnamed.PagingParam
import unnamed.Resource2 as Resource
import unnamed.ScreenUIState
import unnamed.SessionStorage
import unnamed.ThemeManager

class CommunityEventsViewModel(
    private val communityService: CommunityService,
    private val sessionStorage: SessionStorage,
    private val themeManager: ThemeManager,
    private val analyticsTracker: ElbeliaAnalyticsTracker,
    dispatcher: CoroutineDispatcher
) : ViewModel() {


    val errorMessageHolder = SnackbarHostState()

    /**
     * Holds the latest navigation effect for the UI; nothing here resets it to null.
     */
    var effect by mutableStateOf<CommunityEventEffect?>(null)

    private val messageState = mutableStateOf(ScreenUIState())
    val messageLayout: State<ScreenUIState> = messageState

    private val listState = mutableStateListOf<ForumThread>()
    /**
     * Read-only view of the same snapshot list, so UI reads are tracked and recompose on every add
     * or clear.
     */
    val binding: List<ForumThread> = listState

    /**
     * Becomes false once a page comes back empty; loadMore then does nothing until a successful
     * refresh returns items.
     */
    private var hasMore: Boolean = true
    private var pagingInfo: PageInfo = PageInfo()
    /**
     * Only loadMore assigns this. refresh cancels it so that an older page cannot be appended
     * after the list is reset.
     */
    private var loadMoreJob: Job? = null

    // Requests the page that follows the current pagination info each time it is collected
    private val events = flow {
        // The page is read when the flow is collected, not when it is built. For example, after a
        // response with page 2 the next collect asks for page 3.
        emit(communityService.getEvents(PagingParam(pagingInfo.page + 1, sessionStorage.retryCount)))
    }.flowOn(dispatcher)

    val isNightMode: Boolean
        get() = themeManager.isNightModeActive

    fun onEvent(event: CommunityEventsEvent) {
        when (event) {
            is CommunityEventsEvent.Refresh -> refresh()
            is CommunityEventsEvent.Dismiss -> loadMore()
            is CommunityEventsEvent.Navigate -> navigate(event.route)
        }
    }

    private fun navigate(effect: CommunityEventEffect) {
        this.effect = effect
    }

    private fun loadMore() {
        if (!hasMore)
            return

        val isLoading =
            messageLayout.value.isRefreshing
                    || messageLayout.value.isLoadingMore
        if (isLoading)
            return

        loadMoreJob = viewModelScope.launch {
            // The positional arguments follow the order isLoadingMore, isRefreshing,
            // isEmptyStateVisible, isBlocking, so this only turns isLoadingMore on.
            messageState.value = messageState.value.run { copy(true, isRefreshing, isEmptyStateVisible, isBlocking) }

            events.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        listState.addAll(result.data.list)
                        pagingInfo = result.data.pagination
                        hasMore = result.data.list.isNotEmpty()

                        analyticsTracker.trackOpenFeaturedEvent()
                    }
                    is Resource.Error -> showErrorMessage(result.exception.message ?: "Error")
                    else -> Unit
                }

                // The flow emits once, so the flag is cleared after that single result. If the job
                // is cancelled it stays set, and refresh clears it instead.
                messageState.value = messageState.value.run { copy(false, isRefreshing, isEmptyStateVisible, isBlocking) }
            }
        }
    }

    private fun refresh() {
        val isRefreshing = messageLayout.value.isRefreshing
        // Only an ongoing refresh blocks this. A running loadMore does not; it is cancelled instead.
        if (isRefreshing)
            return

        loadMoreJob?.cancel()
        viewModelScope.launch {
            // Also clears isLoadingMore, which a cancelled load-more leaves set.
            messageState.value = messageState.value.run { copy(false, true, isEmptyStateVisible, isBlocking) }
            pagingInfo = PageInfo()

            events.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // The list is cleared only on success, so a failed refresh keeps the old
                        // items visible.
                        listState.clear()

                        listState.addAll(result.data.list)
                        pagingInfo = result.data.pagination
                        hasMore = result.data.list.isNotEmpty()

                        analyticsTracker.trackOpenFeaturedEvent()
                    }
                    is Resource.Error -> {
                        // Hides the empty state before the snackbar shows the error.
                        messageState.value = messageState.value.run { copy(isLoadingMore, isRefreshing, false, isBlocking) }
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> Unit
                }

                messageState.value = messageState.value.run { copy(isLoadingMore, false, isEmptyStateVisible, isBlocking) }
            }
        }
    }

    private fun showErrorMessage(message: String) {
        viewModelScope.launch {
            errorMessageHolder.showSnackbar(message)
        }
    }
}
