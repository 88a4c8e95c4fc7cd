/*
 * Holds one community's join requests for a Compose screen and runs accept, reject, paging,
 * refresh and debounced search against communityService. Each operation sets a busy flag and hands
 * a call to CoroutineLauncher.launch. Its result callback clears the flag, updates state and posts
 * a snackbar on errorMessages or successMessages. Refresh replaces the list with page 1, loadMore
 * appends the next page, and both recompute viewStates. Search stores the query after a delay and
 * calls refresh, with _searchPending linking the two when a refresh is already running.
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class JoinRequestViewModel(
  private val communityId: String,
  private val communityService: CommunityService,
  private val sessionStorage: SessionStorage,
  private val dispatcher: CoroutineDispatcher,
  private val successAcceptJoinRequestMessage: (User) -> String,
  private val successRejectJoinRequestMessage: (User) -> String
) : ViewModel() {

  /**
   * Must be assigned before acceptJoinRequest, rejectJoinRequest or a search completes, because
   * each of them calls it and reading an unassigned lateinit property throws.
   */
  lateinit var analyticsTracker: JoinRequestTracker

  val errorMessages = SnackbarHostState()
  val successMessages = SnackbarHostState()

  private val _joinRequests = mutableStateOf(Page<Member>())
  val joinRequests get() = _joinRequests

  private val _viewState = mutableStateOf<ViewState>(ViewState.Content.INSTANCE)
  val viewStates: State<ViewState>
    get() = _viewState

  private val _isLoadingMorestate = mutableStateOf(false)

  val isLoadingMore: State<Boolean>
    get() = _isLoadingMorestate

  private val _isRefreshingstate = mutableStateOf(false)

  val isRefreshingFlow: State<Boolean>
    get() = _isRefreshingstate
  private val _isProcessingstate = mutableStateOf(false)

  val processingFlow: State<Boolean>
    get() = _isProcessingstate

  // Set when a refresh is started and never reset afterwards.
  private val _refreshStartedState = mutableStateOf(false)

  val isRefreshing: Boolean
    get() = _refreshStartedState.value

  private val _isAcceptedFlow = MutableStateFlow(false)
  val isAcceptedFlow
    get() = _isAcceptedFlow

  private val _isRejectedFlow = MutableStateFlow(false)
  val isRejectedFlow
    get() = _isRejectedFlow

  // Set when a search query changes while a refresh is in flight, so that refresh runs again.
  private var _searchPending = false

  private var _searchQuery: String = ""
  val searchQuery: String
    get() = _searchQuery

  /**
   * The page size sent with every fetch, for page 1 and for each later page, is
   * sessionStorage.retryCount.
   */
  private fun getPageSize(): Int {
    return sessionStorage.retryCount
  }

  /**
   * An empty list maps to Empty when no query is set and to NoResults when one is, so a search
   * without hits is told apart from a community with no requests.
   */
  private fun getViewState(): ViewState {
    return if (_joinRequests.value.isEmpty) {
      if (_searchQuery.isEmpty()) ViewState.Empty.INSTANCE else ViewState.NoResults.INSTANCE
    } else {
      ViewState.Content.INSTANCE
    }
  }

  private fun hasMore(): Boolean {
    return _joinRequests.value.hasNextPage()
  }

  fun isLoggedIn(): Boolean {
    return sessionStorage.isEnabled()
  }

  fun acceptJoinRequest(user: User) {
    _isProcessingstate.value = true
    CoroutineLauncher.launch(
      scope = viewModelScope,
      block = { communityService.acceptJoinRequest(communityId, user.id) },
      dispatcher = dispatcher
    ) {
      _isProcessingstate.value = false
      // A Success whose data.isSuccess is false only clears the processing flag; no message is
      // shown and isAcceptedFlow stays unchanged.
      if (it is Resource2.Success) {
        if (it.data.isSuccess) {
          // showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine
          // and the callback goes on at once.
          viewModelScope.launch { successMessages.showSnackbar(successAcceptJoinRequestMessage(user)) }
          analyticsTracker.trackScreenView()
          _isAcceptedFlow.value = true
        }
      } else if (it is Resource2.Error) {
        viewModelScope.launch { errorMessages.showSnackbar(it.exception.message ?: "Error") }
      }
    }
  }

  fun rejectJoinRequest(user: User) {
    _isProcessingstate.value = true
    CoroutineLauncher.launch(
      scope = viewModelScope,
      block = { communityService.rejectJoinRequest(communityId, user.id) },
      dispatcher = dispatcher
    ) { it ->
      _isProcessingstate.value = false
      if (it is Resource2.Success) {
        if (it.data.isSuccess) {
          viewModelScope.launch { successMessages.showSnackbar(successRejectJoinRequestMessage(user)) }
          analyticsTracker.trackCommunityAction()
          _isRejectedFlow.value = true
        }
      } else if (it is Resource2.Error) {
        viewModelScope.launch { errorMessages.showSnackbar(it.exception.message ?: "Error") }
      }
    }
  }

  fun loadMore() {
    // Skips the call while a page is already loading or the current page reports no next page, so
    // the same page is not requested twice.
    if (!_isLoadingMorestate.value && hasMore()) {
      _isLoadingMorestate.value = true
      CoroutineLauncher.launch(
        scope = viewModelScope,
        block = {
          communityService.fetchJoinRequests(
            communityId,
            _searchQuery,
            PagingParam(
              _joinRequests.value.pageInfo.page + 1,
              getPageSize()
            )
          )
        },
        dispatcher = dispatcher
      ) {
        _isLoadingMorestate.value = false
        if (it is Resource2.Success) {
          val list = mutableListOf<Member>()
          list.addAll(_joinRequests.value.list)
          list.addAll(it.data.list)
          // Appends rather than replaces. With 20 items held and page 2 bringing 20 more, the list
          // becomes 40 and pageInfo now points at page 2, which the next loadMore builds on.
          _joinRequests.value = Page(list, it.data.pageInfo)
          _viewState.value = getViewState()
        } else if (it is Resource2.Error) {
          viewModelScope.launch { errorMessages.showSnackbar(it.exception.message ?: "Error") }
          _viewState.value = getViewState()
        }
      }
    }
  }

  fun refresh() {
    // A second refresh while one is running is dropped; search relies on _searchPending to have
    // its query fetched afterwards.
    if (_isRefreshingstate.value) return
    _refreshStartedState.value = true
    _isRefreshingstate.value = true
    CoroutineLauncher.launch(
      scope = viewModelScope,
      block = {
        communityService.fetchJoinRequests(
          communityId,
          _searchQuery,
          PagingParam(1, getPageSize())
        )
      },
      dispatcher = dispatcher
    ) {
      _isRefreshingstate.value = false
      if (it is Resource2.Success) {
        _joinRequests.value = it.data
        _viewState.value = getViewState()
      } else if (it is Resource2.Error) {
        viewModelScope.launch { errorMessages.showSnackbar(it.exception.message ?: "Error") }
        _viewState.value = getViewState()
      }
      // Runs after the state update, so the follow-up fetch uses the newest _searchQuery and
      // starts with the refreshing flag already cleared, which gets it past the guard at the top.
      if (_searchPending) {
        _searchPending = false
        refresh()
      }
    }
  }

  private var _searchJob: Job? = null
  /**
   * Debounces input: each call cancels the previous pending job, so typing "a" then "ab" within
   * 500 ms fetches only "ab".
   */
  fun search(value: String) {
    _searchJob?.cancel()
    _searchJob = viewModelScope.launch {
      delay(500)
      _searchQuery = value
      analyticsTracker.trackSearch(value)
      // If a refresh is still in flight, the new query is fetched once that refresh completes.
      if (_isRefreshingstate.value) _searchPending = true
      refresh()
    }
  }
}
