/*
 * Holds the state of a screen that lists the users blocked in one community. It fetches them a
 * page at a time through userService, appends later pages, filters them by a debounced search text
 * and unblocks single users. Each public action starts a request with launchRequest on
 * viewModelScope and, in its callback, updates Compose state holders that the UI reads through the
 * getters. Errors and unblock confirmations go to two separate SnackbarHostState objects. query
 * waits for any running refresh to end before it calls refresh, because refresh ignores calls made
 * while isLoading is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * communityId is passed to every list and unblock request, and unblockSuccessMessageFormat is
 * given one argument: the display name, or the username when that is null.
 */
internal class BlockListViewModel(
    private val userService: UserRepositoryFacade,
    private val dispatcher: CoroutineDispatcher,
    private val sessionStorage: SessionStorage,
    private val communityId: String,
    private val localizationProvider: LocaleProvider,
    private val themeManager: ThemeManager,
    private val analytics: BlockListTracker,
    @param:Named("UNBLOCK_SUCCESS_MESSAGE_FORMAT") private val unblockSuccessMessageFormat: String
) : ViewModel(), Toggleable {

    companion object

    /**
     * Pending debounced search; each query call cancels it and replaces it.
     */
    private var currentQueryJob: Job? = null

    /**
     * Raw search text; it is sent as an empty string when null.
     */
    private var query: String? = null

    /**
     * Holds the whole list loaded so far together with the pageInfo of the last page merged in;
     * loadMorePage reads its page number.
     */
    private val blockedUsers = mutableStateOf(Page<LikeItem>())
    private val isLoading = mutableStateOf(false)
    private val isLoadingMore = mutableStateOf(false)
    private val canLoadMore = mutableStateOf(false)
    private val isUnblocking = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)
    private val initialized = mutableStateOf(false)
    private val lastUnblockedUserId = MutableStateFlow("")
    private val errorMessages = SnackbarHostState()
    private val successMessages = SnackbarHostState()

    fun getCanLoadMore(): State<Boolean> = canLoadMore

    fun getErrorMessages(): SnackbarHostState {
        return errorMessages
    }

    val isRefreshingState: Boolean
        get() = isRefreshing.value

    /**
     * The page size comes from sessionStorage.retryCount and is read again for each request.
     */
    private val pageSize get() = sessionStorage.retryCount

    /**
     * Asks for the page after the last one merged: with pageInfo.page at 2 and a size of 20, it
     * requests page 3 of 20.
     */
    private val loadMorePage get() = PagingParam(blockedUsers.value.pageInfo.page + 1, pageSize)

    /**
     * A refresh always starts again from page 1.
     */
    private val refreshPage get() = PagingParam(1, pageSize)

    private val hasMoreValue get() = blockedUsers.value.hasNextPage()

    val blockedUsersState: List<LikeItem>
        get() = blockedUsers.value.list

    fun getIsLoadingMore(): State<Boolean> = isLoadingMore

    fun getLocale(): Locale {
        return localizationProvider.locale
    }

    fun getBlockedUsersStateFlow(): MutableState<Page<LikeItem>> {
        return blockedUsers
    }

    fun getIsUnblocking(): State<Boolean> = isUnblocking

    // Blank queries are reported as no query at all.
    val queryState: String?
        get() = query.takeUnless { it.isNullOrEmpty() }

    fun getSuccessMessages(): SnackbarHostState {
        return successMessages
    }

    fun getLastUnblockedUserId(): StateFlow<String> {
        return lastUnblockedUserId
    }
    val isSessionValid: Boolean
        get() = sessionStorage.isEnabled
    val isThemeDark: Boolean
        get() = themeManager.isNightModeActive

    fun getIsLoading(): State<Boolean> = isLoading

    // True once a first refresh has answered, with a list or an error.
    fun isInitialized(): Boolean = initialized.value

    /**
     * Does nothing while an earlier load-more is running or while isEnabled is false; the callback
     * clears isLoadingMore before it checks the result, so both outcomes end the loading state.
     */
    fun loadMore() {
        if (!isLoadingMore.value && isEnabled()) {
            isLoadingMore.value = true
            viewModelScope.launchRequest(
                provider = {
                    userService.getBlockedUsers(communityId, loadMorePage, query.orEmpty())
                },
                dispatcher = dispatcher
            ) { result ->
                isLoadingMore.value = false
                when (result) {
                    is Resource2.Success -> {
                        val current = Page(blockedUsers.value.list, blockedUsers.value.pageInfo)
                        // A copy of the current page is appended to and then assigned, so
                        // the state holds the combined list rather than only the new page.
                        current.append(Page(result.data.list, result.data.pageInfo))
                        blockedUsers.value = current
                        canLoadMore.value = hasMoreValue
                        analytics.logDefaultEvent()
                    }
                    is Resource2.Error -> {
                        viewModelScope.launch {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // its own coroutine and the callback does not wait for it.
                            errorMessages.showSnackbar(result.exception.message ?: "Error")
                        }
                        // On error the page is unchanged, so canLoadMore is recomputed from the
                        // existing list.
                        canLoadMore.value = hasMoreValue
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
            }
        }
    }

    fun refresh() {
        // A refresh already in flight wins; further calls return without a new request.
        if (isLoading.value) {
            return
        }

        // Both flags are raised together here and cleared together in the callback before the
        // result is checked.
        isRefreshing.value = true
        isLoading.value = true

        viewModelScope.launchRequest(
            provider = {
                userService.getBlockedUsers(communityId, refreshPage, query.orEmpty())
            },
            dispatcher = dispatcher
        ) { result ->
            isLoading.value = false
            isRefreshing.value = false
            initialized.value = true
            when (result) {
                is Resource2.Success -> {
                    // Unlike loadMore, success replaces the list outright and drops any pages
                    // loaded before.
                    blockedUsers.value = Page(result.data.list, result.data.pageInfo)
                    canLoadMore.value = hasMoreValue
                    analytics.logDefaultEvent()
                }

                is Resource2.Error -> {
                    viewModelScope.launch {
                        errorMessages.showSnackbar(result.exception.message ?: "Error")
                    }
                    canLoadMore.value = hasMoreValue
                }

                is Resource2.Idle, is Resource2.Loading -> {}
            }
        }
    }

    fun query(newQuery: String?) {
        // Each call cancels the pending search, so only the last text given within 500 ms is
        // applied: calls at 0 ms and 300 ms give one refresh, with the second text, at about 800
        // ms.
        currentQueryJob?.cancel()
        currentQueryJob = viewModelScope.launch {
            delay(500)
            this@BlockListViewModel.query = newQuery
            // Only a non-null text is logged; clearing the search to null still triggers a
            // refresh.
            newQuery?.also { analytics.logSearch(it) }
            // Waits for isLoading to become false, because refresh returns at once while another
            // refresh is in flight and the new text would otherwise never be fetched.
            snapshotFlow { isLoading.value }.first { !it }
            refresh()
        }
    }

    /**
     * The Toggleable check that gates loadMore; it reports hasMore of the current page.
     */
    override fun isEnabled(): Boolean = blockedUsers.value.hasMore()

    fun unblockUser(blockedUser: LikeItem) {
        // The callback sets isUnblocking back to false at its end, whatever the outcome.
        isUnblocking.value = true
        viewModelScope.launchRequest(
            provider = { userService.unblockUser(communityId, blockedUser.user.id) },
            dispatcher = dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    analytics.setUserIds(blockedUser.user.id)
                    // Removes the first entry with the same user id and keeps the pageInfo:
                    // unblocking b from [a, b, c] leaves [a, c]. If the user is no longer listed,
                    // the list stays as it is.
                    val index = blockedUsers.value.list.indexOfFirst { blockedUser.user.id == it.user.id }
                    val mutableList = blockedUsers.value.list.toMutableList()
                    if (index >= 0) mutableList.removeAt(index)
                    blockedUsers.value = Page(mutableList, blockedUsers.value.pageInfo)
                    canLoadMore.value = hasMoreValue
                    // Set only after the list is updated, so a collector of this flow already sees
                    // the user gone.
                    lastUnblockedUserId.value = blockedUser.user.id
                    viewModelScope.launch {
                        successMessages.showSnackbar(
                            String.format(
                                unblockSuccessMessageFormat,
                                blockedUser.user.displayName
                                    ?: blockedUser.user.username
                            )
                        )
                    }
                }

                is Resource2.Error -> {
                    // Returns the flow to its initial value when the unblock fails.
                    lastUnblockedUserId.value = ""
                    viewModelScope.launch {
                        errorMessages.showSnackbar(result.exception.message ?: "Error")
                    }
                }

                is Resource2.Idle, is Resource2.Loading -> {}
            }
            isUnblocking.value = false
        }
    }
}
