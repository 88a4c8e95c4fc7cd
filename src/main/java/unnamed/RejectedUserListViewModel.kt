/*
 * Holds the Compose state for one community's paged list of rejected users, and drives its
 * loading, searching and deletion. Each operation runs its service call through CoroutineLauncher
 * on the given dispatcher. A callback then handles the Resource2 result: it clears a busy flag,
 * updates users or shows a snackbar, and recomputes the placeholder after list fetches. search
 * stores a debounced query and calls refresh, which reloads page 1, while loadMore appends the
 * next page; a successful delete also calls refresh. Every fetch reads the shared searchQuery, so
 * a new query also shapes later loadMore calls.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RejectedUserListViewModel(
    private val communityId: String,
    private val communityService: CommunityService,
    private val sessionStorage: SessionStorage,
    private val analytics: ModerationAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val successRemoveRejectedMessage: (User) -> String,
) : ViewModel() {

    val errorMessages = SnackbarHostState()
    val successMessages = SnackbarHostState()
    var searchQuery = ""
        private set

    val users = mutableStateOf<Page<RejectedUser>>(Page())
    private val emptyState = mutableStateOf<EmptyStateModel>(EmptyStateModel.BlankEmptyState.instance)
    val state: State<EmptyStateModel>
        get() = emptyState
    private val isRefreshing = mutableStateOf(false)
    private val isLoadingMore = mutableStateOf(false)
    private val isRefreshPending = mutableStateOf(false)
    private val isDeleting = mutableStateOf(false)

    private var pendingQuery: Job? = null
    // Set when a search query changes while a refresh is in flight, so that refresh runs again.
    private var searchPending = false

    fun loadMore() {
        // Calls made while a page is loading are ignored, so two loadMore calls cannot both fetch
        // the same next page.
        if (isLoadingMore.value) return
        isLoadingMore.value = true
        CoroutineLauncher.launch(viewModelScope, {
            // The next page number follows the held one: with page 2 held, page 3 is requested at
            // the session page size.
            val currentPage = users.value.pageInfo.page
            communityService.fetchRejectedUsers(
                communityId, searchQuery, PagingParam(currentPage + 1, getSessionPageSize())
            )
        }, dispatcher) {
            isLoadingMore.value = false
            when (it) {
                is Resource2.Success -> {
                    // A copy of the held page takes the fetched one's rows after its own and its
                    // paging, so the state sees a new value.
                    users.value = Page(users.value.list, users.value.pageInfo).apply { append(it.data) }
                    emptyState.value = computeNextState()
                }
                is Resource2.Error -> {
                    val message = it.exception.message ?: "Error"
                    // showSnackbar suspends until the message is dismissed, so it runs in its own
                    // coroutine and the state update below is not held up.
                    viewModelScope.launch {
                        errorMessages.showSnackbar(message)
                    }
                    // On error the held rows stay as they were; only the placeholder is
                    // recomputed.
                    emptyState.value = computeNextState()
                }
                else -> Unit
            }
        }
    }

    fun refresh() {
        // A refresh requested while one is in flight is dropped, not queued, including one
        // triggered by a delete; a search's runs again once it ends.
        if (isRefreshing.value) return
        isRefreshPending.value = true
        isRefreshing.value = true
        CoroutineLauncher.launch(viewModelScope, {
            communityService.fetchRejectedUsers(
                communityId, searchQuery, PagingParam(1, getSessionPageSize())
            )
        }, dispatcher) { resource ->
            isRefreshing.value = false
            when (resource) {
                is Resource2.Success -> {
                    // Unlike loadMore, a successful refresh replaces the whole list with page 1,
                    // dropping any pages appended before.
                    users.value = resource.data
                    emptyState.value = computeNextState()
                }
                is Resource2.Error -> {
                    val message = resource.exception.message ?: "Error"
                    viewModelScope.launch {
                        errorMessages.showSnackbar(message)
                    }
                    emptyState.value = computeNextState()
                }
                else -> Unit
            }
            if (searchPending) {
                searchPending = false
                // Runs again with the query that search stored during this fetch; the guard no
                // longer blocks, since isRefreshing was cleared above.
                refresh()
            }
        }
    }

    fun isRefreshPending(): Boolean {
        return isRefreshPending.value
    }

    fun isLoadingMore(): State<Boolean> = isLoadingMore

    fun isRefreshing(): State<Boolean> = isRefreshing

    fun deleteRejectedUser(user: User) {
        // The flag is set before the call and cleared in the callback whatever the outcome.
        isDeleting.value = true
        CoroutineLauncher.launch(viewModelScope, {
            communityService.removeRejectedUsers(communityId, listOf(user.id))
        }, dispatcher) {
            isDeleting.value = false
            when (it) {
                is Resource2.Success -> {
                    // A call that completes but reports no success shows no message and leaves the
                    // list as it is.
                    if (it.data.isSuccess) {
                        viewModelScope.launch {
                            successMessages.showSnackbar(successRemoveRejectedMessage(user))
                        }
                        refresh()
                    }
                }
                is Resource2.Error -> {
                    val message = it.exception.message ?: "Error"
                    viewModelScope.launch {
                        errorMessages.showSnackbar(message)
                    }
                }
                else -> Unit
            }
        }
    }

    fun isDeleting(): State<Boolean> = isDeleting

    fun isSessionActive(): Boolean {
        return sessionStorage.isEnabled
    }

    // An empty list shows a different placeholder depending on whether a search query is active.
    private fun computeNextState(): EmptyStateModel {
        return if (users.value.isEmpty()) {
            // Example: an empty result for query "ab" gives SearchNotFoundState, an empty result
            // with no query gives BlocklistEmptyState, and any row gives BlankEmptyState.
            if (searchQuery.isEmpty()) EmptyStateModel.BlocklistEmptyState.instance else EmptyStateModel.SearchNotFoundState.instance
        } else {
            EmptyStateModel.BlankEmptyState.instance
        }
    }

    fun search(query: String) {
        // Cancelling the previous job restarts the 500 ms wait, so typing "a" then "ab" within
        // that time applies and tracks only "ab".
        pendingQuery?.cancel()
        // Debounce input before applying the query and reloading.
        pendingQuery = viewModelScope.launch {
            delay(500)
            searchQuery = query
            analytics.trackSearch(query)
            // While a refresh runs, the refresh() below returns at once; the flag makes the
            // running one repeat with the new query when it ends.
            if (isRefreshing.value) searchPending = true
            refresh()
        }
    }

    private fun getSessionPageSize(): Int {
        return sessionStorage.retryCount
    }
}
