/*
 * Holds two paged event lists for one community, one for upcoming and one for past events, as
 * Compose state so the screen recomposes when a page arrives. The mutable filter decides which
 * list the derived getters, loadMore and refresh use. refresh fetches page 1 and replaces the
 * chosen list, while loadMore fetches the next page and appends to it. Each call sets a busy flag
 * and clears it once its result handler has run, and failures appear as snackbar messages.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CommunityEventListViewModel(
    val isEnabled: Boolean,
    val communityId: String,
    val communityName: String,
    private val communityService: CommunityService,
    private val sessionStorage: SessionStorage,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: ElbeliaAnalyticsTracker,
) : ViewModel() {
    /**
     * Both lists start empty with a default PageInfo, so the getters read from these empty pages
     * until the first successful fetch.
     */
    private var upcomingState: MutableState<EventPage> =
        mutableStateOf(EventPage(PostFilter.UPCOMING, emptyList(), PageInfo()))
    private var pastState: MutableState<EventPage> =
        mutableStateOf(EventPage(PostFilter.PAST, emptyList(), PageInfo()))
    private val refreshingState: MutableState<Boolean> = mutableStateOf(false)
    private val loadingMoreState: MutableState<Boolean> = mutableStateOf(false)

    val upcomingList get() = upcomingState.value
    val pastList get() = pastState.value
    val isRefreshing get() = refreshingState.value
    val isLoadingMore get() = loadingMoreState.value
    var filter: PostFilter = PostFilter.UPCOMING

    /**
     * Follows filter, so changing filter switches which list this reports on without any fetch.
     */
    val isListEmpty: Boolean get() = if (filter == PostFilter.UPCOMING) upcomingList.isListEmpty else pastList.isListEmpty

    fun getPostList(filter: PostFilter): EventPage {
        return if (filter == PostFilter.UPCOMING) upcomingList else pastList
    }

    val snackbar = SnackbarHostState()

    /**
     * Page number of the last page stored for the active filter; loadMore requests the page after
     * it.
     */
    private val currentPage: Int
        get() = if (filter == PostFilter.UPCOMING)
            upcomingList.pageInfo.page
        else
            pastList.pageInfo.page

    private val hasMorePages: Boolean
        get() = if (filter == PostFilter.UPCOMING)
            upcomingList.hasMorePages
        else
            pastList.hasMorePages

    fun loadMore() {
        // The loading flag stops a second call from requesting the same next page while one is in
        // flight, and nothing happens when the active list reports no more pages.
        if (hasMorePages && !isLoadingMore) {
            loadingMoreState.value = true
            CoroutineLauncher.launch(
                viewModelScope,
                { communityService.fetchEvents(communityId, filter, PagingParam(currentPage + 1, sessionStorage.retryCount)) },
                defaultDispatcher,
                {
                    when (it) {
                        is Resource2.Success -> {
                            // The filter from the response is written back first, so the page is
                            // added to the list that matches that filter.
                            filter = it.data.filter
                            if (filter == PostFilter.UPCOMING) {
                                // Old items come first and the new page follows. A new EventPage
                                // carrying the new PageInfo is assigned so the state change
                                // triggers recomposition.
                                val list = mutableListOf<EventInfo>()
                                list.addAll(upcomingList.list)
                                list.addAll(it.data.list)
                                upcomingState.value =
                                    EventPage(
                                        filter,
                                        list,
                                        it.data.pageInfo,
                                    )
                            } else {
                                val list = mutableListOf<EventInfo>()
                                list.addAll(pastList.list)
                                list.addAll(it.data.list)
                                pastState.value =
                                    EventPage(
                                        filter,
                                        list,
                                        it.data.pageInfo,
                                    )
                            }
                        }
                        is Resource2.Error -> {
                            // showSnackbar suspends until the message is dismissed, so it runs in
                            // its own coroutine and the flag below is cleared without waiting.
                            viewModelScope.launch {
                                snackbar.showSnackbar(
                                    it.exception.message ?: "Error",
                                )
                            }
                        }
                        else -> {}
                    }
                    // Cleared on success, on error and on any other result, so loadMore can run
                    // again.
                    loadingMoreState.value = false
                }
            )
        }
    }

    /**
     * There is no busy check here, so every call starts a page-1 fetch.
     */
    fun refresh() {
        refreshingState.value = true
        CoroutineLauncher.launch(
            viewModelScope,
            { communityService.fetchEvents(communityId, filter, PagingParam(1, sessionStorage.retryCount)) },
            defaultDispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        filter = it.data.filter
                        if (filter == PostFilter.UPCOMING) {
                            // Replaces the whole page, which drops any pages that loadMore had
                            // appended earlier.
                            upcomingState.value = it.data
                        } else {
                            pastState.value = it.data
                        }
                        // Both analytics events fire only on a successful refresh and never from
                        // loadMore.
                        analytics.trackDestination(Destination.CommunityEventPage.INSTANCE)
                        analytics.trackOpenCommunityEventPage()
                    }
                    is Resource2.Error -> {
                        viewModelScope.launch {
                            snackbar.showSnackbar(
                                it.exception.message ?: "Error",
                            )
                        }
                    }
                    else -> {}
                }
                refreshingState.value = false
            }
        )
    }
}
