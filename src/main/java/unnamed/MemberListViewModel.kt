/*
 * Backs a community member list screen: it holds a paged member list, the community's roles, a
 * role filter, a username query, and the flags and snackbar hosts that a Compose UI reads. refresh
 * loads page one of members and, when no roles are cached yet, the role list, both on the default
 * dispatcher; loadMore appends later pages only while no query is set. Role changes run as
 * coroutines, while follow, unfollow and unignore run as Rx observables composed with the injected
 * transformer. Each success writes back into the shared Page, either by replacing or mutating an
 * entry, and then sets the page state again. Failures are shown as snackbar messages launched in
 * the view model scope.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionAction
import com.elbelia.forum.model.enums.ConnectionStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import rx.Observable
import unnamed.Resource2 as Resource

class MemberListViewModel(
        private val communityId: String,
        private val communityService: CommunityService,
        private val userService: UserRepositoryFacade,
        private val schedulerComposer: ObservableTransformerProvider,
        private val defaultDispatcher: CoroutineDispatcher,
        private val sessionStorage: SessionStorage,
        private val sessionService: SessionService,
        private val analyticsTracker: MemberAnalytics,
        private val promotedSuccessMessageFormat: String,
        private val demotedSuccessMessageFormat: String) : ViewModel(), ErrorHandler {

    /**
     * Nothing in this class assigns it, so reading it before it is set from outside throws
     * UninitializedPropertyAccessException.
     */
    lateinit var community: Category
    /**
     * Holds the pending debounce job from filterUsername, and each new query cancels it.
     */
    private var loadJob: Job? = null
    /**
     * Holds the refresh in flight, which is cancelled when refresh is called again while
     * isRefreshing is true.
     */
    private var refreshJob: Job? = null

    // Never equal: a page set again after its list changed in place (Page compares its items) is
    // still published.
    private val page = mutableStateOf(Page<Member>(), neverEqualPolicy())
    /**
     * Roles keyed by roleId. refresh requests roles only while this map is empty, so a successful
     * load is kept for later refreshes.
     */
    private val roles = mutableStateMapOf<String, CommunityRole>()
    /**
     * Filter entries keyed by role id. setRoleSelected replaces an entry with a copy instead of
     * mutating it, so map observers see each toggle.
     */
    private val selectableRoles = mutableStateMapOf<String, SelectableRole>()
    private val query = mutableStateOf("")

    /**
     * Set to true by refresh, and nothing in this class sets it back.
     */
    private val refreshRequested = mutableStateOf(false)
    /**
     * Set to true once a refresh finishes, so an empty list before the first load is not reported
     * as an empty result.
     */
    private val hasLoaded = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)
    private val isLoadingMore = mutableStateOf(false)
    private val isProcessing = mutableStateOf(false)
    private val errorMessage = SnackbarHostState()
    private val successMessage = SnackbarHostState()
    private val connectionState = mutableStateOf<ConnectionState>(ConnectionState.Idle)
    /**
     * Each event is a pair of a shown flag and a user. It starts with the flag false and a
     * placeholder user built before any real event.
     */
    private val followEvent = MutableStateFlow(false to User.UserBuilder("").build())
    private val blockEvent = MutableStateFlow(false to User.UserBuilder("").build())
    private val userEvent = MutableStateFlow(false to User.UserBuilder("").build())

    override fun handleError(e: Throwable?, apiError: CustomError?) {

    }

    fun getSuccessMessage(): SnackbarHostState = successMessage

    fun getRoles(): Map<String, CommunityRole> = roles

    fun getSelectedRoleList(): List<SelectableRole> = selectableRoles.values.toList()

    fun getQuery(): String = query.value

    fun isRefreshRequested(): Boolean = refreshRequested.value

    fun getItems(): List<Member> = page.value.list

    fun isProcessingState(): Boolean = isProcessing.value

    fun getErrorMessage(): SnackbarHostState = errorMessage

    fun getConnectionState(): ConnectionState = connectionState.value

    fun isMember() = getConnectionState().isVisible && getConnectionState() is ConnectionState.Follow

    fun isUnfollow() = getConnectionState().isVisible && getConnectionState() is ConnectionState.Unfollow

    fun isFollow(): Boolean = sessionService.isLoggedIn()

    fun getUserEvent(): MutableStateFlow<Pair<Boolean, User>> = userEvent

    fun getFollowEvent(): MutableStateFlow<Pair<Boolean, User>> = followEvent

    /**
     * True when at least one filter entry is selected; with no entries at all it is false.
     */
    fun hasSelectedRole(): Boolean = getSelectedRoleList().filter { it.isSelected }.isNotEmpty()

    fun getBlockEvent(): MutableStateFlow<Pair<Boolean, User>> = blockEvent

    fun isEmptyAndLoaded(): Boolean = getItems().isEmpty() && hasLoaded.value

    fun getCommunityId(): String = communityId

    fun isLoadingMoreFlag(): Boolean = isLoadingMore.value

    fun isCurrentlyRefreshing(): Boolean = isRefreshing.value

    fun isUserFollowing(userId: String): Boolean = sessionService.isCurrentUser(userId)

    fun hasMore(): Boolean = page.value.hasNextPage()

    /**
     * The user the connect or disconnect confirmation names: the one of the pending Follow or
     * Unfollow, none when idle.
     */
    fun connectionDialogTarget(): User? = when (val state = connectionState.value) {
        is ConnectionState.Follow -> state.user
        is ConnectionState.Unfollow -> state.user
        else -> null
    }

    fun clearFilter() {
        query.value = ""
    }

    // The "all" entry is selected when no role is left unselected
    fun getSelectAllRole(): SelectableRole {
        // firstOrNull finds the first unselected entry. With A selected and B unselected it finds
        // B, so the result is false. With no entries at all it finds nothing, so "all" counts as
        // selected.
        val isAllSelected = getSelectedRoleList().firstOrNull { it.isSelected.not() } == null
        return SelectableRole("0", "Semua", isAllSelected)
    }

    fun setFollowUser(user: User) {
        followEvent.value = true to user
    }

    fun setBlockUser(user: User) {
        connectionState.value = ConnectionState.Follow(true, user)
    }

    fun setUnblockUser(user: User) {
        connectionState.value = ConnectionState.Unfollow(true, user)
    }

    fun showBlockUser(user: User) {
        userEvent.value = true to user
    }

    fun setUserEvent(event: Pair<Boolean, User>) {
        blockEvent.value = event
    }

    fun filterUsername(newQuery: String) {
        // The query is stored at once, so the delayed refresh reads the latest text. Typing "a"
        // and then "ab" within 500 ms cancels the first job, so only one refresh runs, with "ab".
        query.value = newQuery
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(500)
            analyticsTracker.filter(newQuery)
            refresh()
        }
    }

    fun toggleAllRoles() {
        // The target is the inverse of the "all" state: when every entry is selected, all are
        // deselected, and otherwise all become selected.
        val isSelectAllRole = !getSelectAllRole().isSelected

        getSelectedRoleList().forEach { roleItem ->
            setRoleSelected(roleItem, isSelectAllRole)
        }
    }

    fun toggleRole(roleItem: SelectableRole) {
        setRoleSelected(roleItem, !roleItem.isSelected)
    }

    fun followUser(userId: String) {
        // The mapper returns the status to write on success and the request function that is
        // called with the user id.
        val (status, request) = ConnectionActionMapper.Companion.map(ConnectionAction.FOLLOW, userService)

        runConnection(userId, request, status) {
            analyticsTracker.follow(userId)
        }
    }

    fun unfollowUser(userId: String) {
        val (status, request) = ConnectionActionMapper.Companion.map(ConnectionAction.UNFOLLOW, userService)

        runConnection(userId, request, status) {
            analyticsTracker.unfollow(userId)
        }
    }

    fun unignoreUser(userId: String) {
        val (status, request) = ConnectionActionMapper.Companion.map(ConnectionAction.UNIGNORE, userService)

        runConnection(userId, request, status) {
            analyticsTracker.unignore(userId)
        }
    }

    fun changeRole(item: User, roleId: String, isPromotion: Boolean) {
        // Set before the launch and cleared at the end of the result callback, whatever the
        // outcome.
        isProcessing.value = true

        CoroutineLauncher.launch(
                    viewModelScope,
                    block = { communityService.changeRole(getCommunityId(), item.id, roleId) },
                    dispatcher = defaultDispatcher
            ) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The page list is written at an index below, so it must be a mutable
                        // list.
                        val itemList = page.value.list
                        // The member is matched by user id. The list entry is replaced in place
                        // and then rewrapped in a new Page so the change is published.
                        val index = itemList.indexOfFirst { it.user.id == item.id }
                        // When the member is no longer listed, the list is left as it is, but the
                        // success snackbar still shows.
                        if (index >= 0) {
                            val oldItem = itemList[index]

                            // id, dateline and user are kept, and the role and promote, demote and
                            // block options come from the response. roleId must be a decimal
                            // integer string, or toInt throws NumberFormatException.
                            val newItem = Member(oldItem.id, oldItem.dateline, oldItem.user,
                                    roleId.toInt(),
                                    resource.data.canBePromotedToRoles,
                                    resource.data.canBeDemotedToRoles,
                                    resource.data.canBeBlocked
                            )
                            itemList[index] = newItem

                            page.value = Page(itemList, page.value.pageInfo)
                        }

                        viewModelScope.launch {
                            // The format string receives the member's displayName, and the
                            // promotion flag picks between the two formats.
                            val message = if (isPromotion)
                                promotedSuccessMessageFormat.format(item.displayName)
                            else
                                demotedSuccessMessageFormat.format(item.displayName)
                            successMessage.showSnackbar(message)
                        }
                    }
                    is Resource.Error -> {
                        viewModelScope.launch {
                            errorMessage.showSnackbar(resource.exception.message ?: "Error")
                        }
                    }
                    else -> {}
                }
                // Runs after Success, Error and any other resource state.
                isProcessing.value = false
            }
    }

    fun clearRole() {
        connectionState.value = ConnectionState.Idle
    }

    fun dismissRoleChange() {
        isProcessing.value = false
    }

    fun loadMore() {
        // More pages must exist, no query may be set, and no page load may be in flight. Repeated
        // scroll triggers therefore request a page only once.
        if (page.value.hasNextPage() && query.value.isEmpty() && !isLoadingMoreFlag()) {
            isLoadingMore.value = true

            CoroutineLauncher.launch(
                        viewModelScope,
                        block = {
                            val pagingParam = PagingParam(page.value.pageInfo.page + 1, getRetryCount())
                            communityService.getCommunityMembers(getCommunityId(), getQuery(), getSelectedRoleList().filter { it.isSelected }.map { it.id }, pagingParam)
                        },
                        dispatcher = defaultDispatcher
                ) { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val pageData = resource.data
                            // A new Page wraps the existing list so the state holder sees a
                            // new value after appending.
                            page.value = Page(page.value.list, page.value.pageInfo).apply {
                                append(pageData)
                            }

                            // Role ids new to this page are added unselected. putIfAbsent keeps
                            // the current selection of known ids, and ids missing from the roles
                            // map are skipped.
                            pageData.roleIds.forEach { roleId ->
                                val role = getRoles()[roleId] ?: return@forEach
                                val selectableRole = SelectableRole(role.roleId, role.roleName, false)
                                selectableRoles.putIfAbsent(roleId, selectableRole)
                            }
                        }
                        is Resource.Error -> {
                            viewModelScope.launch {
                                errorMessage.showSnackbar(resource.exception.message ?: "Error")
                            }
                        }
                        else -> {}
                    }

                    // Cleared after either outcome, so a later loadMore can run.
                    isLoadingMore.value = false
                }
        }
    }

    fun refresh() {
        // A refresh already in flight is cancelled, so a filter change during a refresh loads
        // the latest query.
        if (isCurrentlyRefreshing()) {
            refreshJob?.cancel()
        }
        refreshRequested.value = true
        isRefreshing.value = true

        // Member loading starts first. Roles are awaited and applied before members, so
        // applyMembers can look up role names when it builds filter entries.
        refreshJob = viewModelScope.launch {
            // Members are requested first so both requests run in parallel
            val members = getCommunityMembersAsync()
            // If the roles request fails, the map stays empty: the next refresh asks again, and
            // this refresh adds no filter entries.
            if (getRoles().isEmpty()) {
                applyRoles(getCommunityRolesAsync().await())
            }

            applyMembers(members.await())
            // A cancelled refresh never reaches these lines, but the refresh that cancelled it has
            // already set isRefreshing to true again.
            isRefreshing.value = false
            hasLoaded.value = true
        }
    }

    fun removeMemberById(userId: String) {
        val current = page.value
        val list = current.list
        // Removes every entry with this user id, then publishes a new Page around the same
        // list.
        list.removeIf { it.user.id == userId }

        // Wrapping the edited list in a new Page publishes the removal. A user id that is not
        // listed leaves the list unchanged.
        page.value = Page(list, current.pageInfo)
    }

    fun trackScreen() {
        analyticsTracker.trackScreen(communityId)
    }

    private fun getRetryCount(): Int = sessionStorage.retryCount

    /**
     * Always requests page 1. The query and selected role ids are read when the async block runs,
     * not when it is created.
     */
    private fun getCommunityMembersAsync(): Deferred<Resource<RoleSearchResult>> {
        return viewModelScope.async(defaultDispatcher) {
            communityService.getCommunityMembers(
                    getCommunityId(),
                    getQuery(),
                    getSelectedRoleList().filter { it.isSelected }.map { it.id },
                    PagingParam(1, sessionStorage.retryCount)
            )
        }
    }

    private fun getCommunityRolesAsync(): Deferred<Resource<List<CommunityRole>>> {
        return viewModelScope.async(defaultDispatcher) {
            communityService.getRoles()
        }
    }

    /**
     * Success replaces the whole map, while Error leaves the previous roles in place.
     */
    private fun applyRoles(resource: Resource<List<CommunityRole>>) {
        when (resource) {
            is Resource.Success -> {
                roles.clear()
                roles.putAll(resource.data.associateBy {
                    it.roleId
                })
            }
            is Resource.Error -> {
                viewModelScope.launch {
                    errorMessage.showSnackbar(resource.exception.message ?: "Error")
                }
            }
            else -> {}
        }
    }

    private fun applyMembers(resource: Resource<RoleSearchResult>) {
        when (resource) {
            is Resource.Success -> {
                // The result is stored directly as the current page, which drops any pages
                // appended before.
                page.value = resource.data

                resource.data.roleIds.forEach { roleId ->
                    val role = getRoles()[roleId] ?: return@forEach
                    val selectableRole = SelectableRole(role.roleId, role.roleName, false)
                    selectableRoles.putIfAbsent(roleId, selectableRole)
                }
            }
            is Resource.Error -> {
                viewModelScope.launch {
                    errorMessage.showSnackbar(resource.exception.message ?: "Error")
                }
            }
            else -> {}
        }
    }

    /**
     * The passed-in item is not changed: the copy carries the new flag, and storing it under the
     * same id replaces the old entry.
     */
    private fun setRoleSelected(roleItem: SelectableRole, isSelected: Boolean) {
        val copy = roleItem.copy()
        copy.isSelected = isSelected
        selectableRoles[roleItem.id] = copy
    }

    /**
     * Processing is set to true for the request and cleared again on error or on completion. The
     * status is written only when a response arrives.
     */
    private fun runConnection(userId: String, request: (String) -> Observable<FollowResult>, status: ConnectionStatus, onSuccess: (FollowResult) -> Unit) {
        isProcessing.value = true
        request(userId)
                    .compose(schedulerComposer.getTransformer())
                    .subscribe(object : CustomErrorSubscriber<FollowResult>(this) {
                lateinit var response: FollowResult

                // The base subscriber handles the error first. The snackbar shows the API error's
                // message, or "Error" when there is none.
                override fun onError(e: Throwable, apiError: CustomError?) {
                    super.onError(e, apiError)
                    isProcessing.value = false
                    viewModelScope.launch {
                        errorMessage.showSnackbar(apiError?.message ?: "Error")
                    }
                }

                override fun onNext(response: FollowResult) {
                    this.response = response
                    // The status is updated in place, then the same page is set again
                    val current = page.value
                    // The first member with this user id gets the status. If no member matches or
                    // the member has no detail, nothing changes, but the page is still set again.
                    current.list.firstOrNull { it.user.id == userId }?.user?.userDetail?.setConnectionStatus(status)
                    // Setting the same instance still publishes, because the page state uses
                    // neverEqualPolicy.
                    page.value = current
                    onSuccess(this.response)
                }

                // Processing clears here rather than in onNext, so it stays set until the stream
                // completes.
                override fun onCompleted() {
                    isProcessing.value = false
                }
            })
    }
}
