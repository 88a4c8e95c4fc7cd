/*
 * Holds the state of a community landing screen and turns user events into service calls, snackbar
 * messages and navigation requests. onEvent is the entry point. Its OpenSettings branch starts the
 * community, permission, settings, upcoming event, active topic, sort option and first thread page
 * requests together. Each request completes on its own through launchRequest and writes its result
 * into Compose state. Other events either start join, leave or upload requests guarded by progress
 * flags, or set the public pendingAction field, and most of them first require communityInfoState
 * to be Success. Thread paging is shared through pageNumber, canLoadMore and
 * threadListState.isLoading, which reloadThreads and loadNextPage set before calling
 * loadCommunityThreads.
 */
package com.elbelia.android.communitylanding

import android.content.Context
import android.net.Uri
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.ImageSettings
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.UserGroup
import com.elbelia.forum.model.param.SortParam
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.NavigateAction
import unnamed.ActiveTopicsUiState
import unnamed.CommunityLandingTracker
import unnamed.CommunityState
import unnamed.CommunityMenuEvent
import unnamed.CommunityMenuUiState
import unnamed.CommunityService
import unnamed.CommunitySheetUiState
import unnamed.DeletedThreadUiState
import unnamed.EventThreadType
import unnamed.ForumThread
import unnamed.FrameSize
import unnamed.ImagePicker
import unnamed.LoadingState
import unnamed.LocaleProvider
import unnamed.PagingParam
import unnamed.Resource2
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SortOptionUiState
import unnamed.SubscribeService
import unnamed.ThemeManager
import unnamed.ThreadListUiState
import unnamed.ThreadThumbnail
import unnamed.LoadState
import unnamed.UserRepositoryFacade
import unnamed.launchRequest

/**
 * The three message format strings are passed to String.format with the category name as the only
 * argument.
 */
class CommunityLandingViewModel(
    private val communityService: CommunityService,
    private val subscribeService: SubscribeService,
    private val userService: UserRepositoryFacade,
    private val sessionStorage: SessionStorage,
    val sessionService: SessionService,
    private val dispatcher: CoroutineDispatcher,
    val communityId: String,
    private val successJoinCommunityMessageFormat: String,
    private val successRequestJoinCommunityMessageFormat: String,
    private val successLeaveCommunityMessageFormat: String,
    private val localizationProvider: LocaleProvider,
    private val themeManager: ThemeManager,
    private val analyticsTracker: CommunityLandingTracker
) : ViewModel() {

    /**
     * Stays null until loadCommunityPermissions succeeds, and every permission check here treats
     * null as having no permission.
     */
    private var communityPermission: CommunityPermission? = null
    /**
     * Keeps trackViewCommunity to one call per ViewModel, although loadCommunityInfo runs again on
     * every OpenSettings and after each icon upload.
     */
    private var isCommunityInfoLoaded = false

    /**
     * Set true only on OpenSettings calls after the first one, and cleared when a thread request
     * completes with any result.
     */
    var isLoadingThreads by mutableStateOf(false)
        private set

    var communityInfoState by mutableStateOf<CommunityState>(CommunityState.Idle.INSTANCE)
        private set

    var joinActionState by mutableStateOf<LoadingState>(LoadingState.Idle.INSTANCE)
        private set

    var upcomingEventState by mutableStateOf<LoadState>(LoadState.Idle.INSTANCE)
        private set

    var activeTopicsState by mutableStateOf<ActiveTopicsUiState>(ActiveTopicsUiState.Initial)
        private set

    /**
     * The locale is read once, at construction, and later copies of this state keep it.
     */
    var threadListState by mutableStateOf(ThreadListUiState(locale = localizationProvider.getLocale()))
        private set

    /**
     * Shared by uploadIcon, leaveCommunity and cancelJoinCommunity. The leave and cancel paths
     * return early while it is true, but uploadIcon does not check it.
     */
    var isActionInProgress by mutableStateOf(false)
        private set

    var menuState by mutableStateOf<CommunityMenuUiState>(CommunityMenuUiState.Hidden)

    var sheetState by mutableStateOf<CommunitySheetUiState>(CommunitySheetUiState.Hidden)

    var isSortMenuVisible by mutableStateOf(false)

    /**
     * Starts on the latest_post sort, and only the SelectSort event changes it.
     */
    var selectedSort by mutableStateOf(SortOptionUiState(SortParam("latest_post")))
        private set

    /**
     * Starts as a one-element list holding the default selection. loadSortOptions assigns a new
     * list instead of changing this one.
     */
    var sortOptions: List<SortOptionUiState> = mutableStateListOf(selectedSort)

    /**
     * Holds the defaults until loadCommunitySettings succeeds, and SettingsClicked passes whatever
     * value is current at that moment.
     */
    private var communitySettings: CommunitySettings = CommunitySettings()
    /**
     * Stays true through the whole first OpenSettings branch, so the first loadUpcomingEvent call
     * receives Loading(true) and later calls receive Loading(false).
     */
    private var isFirstLoad = true
    /**
     * One-based, and moved only by reloadThreads, loadNextPage and the rollback after a failed
     * page.
     */
    private var pageNumber = 1
    /**
     * Becomes false after a response with an empty list, which stops loadNextPage until a later
     * successful response sets it again.
     */
    private var canLoadMore = true

    /**
     * Every navigation or dialog request from this class is written here as a single value, so a
     * newer request replaces one that has not been handled yet.
     */
    var pendingAction by mutableStateOf<CommunityLandingAction?>(null)

    /**
     * Errors and successes go to separate hosts. Each showSnackbar call runs in its own coroutine,
     * so callers never wait while a message is on screen.
     */
    val errorMessageChannel = SnackbarHostState()
    val successMessageChannel = SnackbarHostState()

    val imageSettings: ImageSettings
        get() = communitySettings.icon

    /**
     * True when the permission is loaded and any one of the four management flags is set.
     */
    val isModerator: Boolean
        get() = communityPermission.isPermissionGranted()

    /**
     * Needs both a loaded community and a permission with canModerate, so it stays false while
     * either one is missing.
     */
    val canModerateCommunity: Boolean
        get() = communityInfoState is CommunityState.Success && communityPermission?.canModerate() == true

    fun canPostInCommunity(): Boolean =
        communityInfoState is CommunityState.Success && communityPermission?.canPost() == true

    fun showSuccessMessage(message: String) {
        viewModelScope.launch {
            successMessageChannel.showSnackbar(message)
        }
    }

    private fun showErrorMessage(message: String) {
        viewModelScope.launch {
            errorMessageChannel.showSnackbar(message)
        }
    }

    /**
     * The isLoading guard stops overlapping fetches of the same community.
     */
    fun loadCommunityInfo() {
        if (communityInfoState.isLoading) return

        viewModelScope.launchRequest({
            communityService.getCommunity(communityId)
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // On success, pendingAction is set to OnPageOpened on every load, so each
                    // reload, including the one after an icon upload, sends it again.
                    communityInfoState = CommunityState.Success(result.data)
                    if (!isCommunityInfoLoaded) {
                        analyticsTracker.trackViewCommunity(result.data)
                        isCommunityInfoLoaded = true
                    }
                    pendingAction = CommunityLandingAction.OnPageOpened(result.data)
                }

                is Resource2.Error -> {
                    // Falling back to Unset turns off every event branch that requires
                    // CommunityState.Success until a later load succeeds.
                    communityInfoState = CommunityState.Unset.INSTANCE
                    showErrorMessage(result.exception.message ?: "Error")
                }

                else -> {}
            }
        }
    }

    /**
     * On error the message is shown, but the settings from before are kept.
     */
    private fun loadCommunitySettings() {
        viewModelScope.launchRequest({
            communityService.getCommunitySettings()
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> communitySettings = result.data
                is Resource2.Error -> showErrorMessage(result.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    private fun loadCommunityPermissions() {
        viewModelScope.launchRequest({
            userService.getCommunityPermission(communityId)
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> communityPermission = result.data
                is Resource2.Error -> showErrorMessage(result.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    /**
     * Ignored until the community has loaded, because every action here is built from the loaded
     * community.
     */
    fun onCommunityMenuEvent(event: CommunityMenuEvent) {
        if (communityInfoState !is CommunityState.Success) return

        val state = communityInfoState as CommunityState.Success
        val category = SimpleCategory(state.community.id, state.community.name)
        // This when is used as an expression, so it must cover every CommunityMenuEvent type, and
        // adding a type needs a branch here.
        pendingAction = when (event) {
            is CommunityMenuEvent.ShareClicked -> CommunityLandingAction.ShareForumChooser(state.community)
            is CommunityMenuEvent.ReportClicked -> Action.ReportCommunity(category)
            is CommunityMenuEvent.SettingsClicked -> CommunityLandingAction.CommunitySetting(state.community, communitySettings)
            is CommunityMenuEvent.AboutClicked -> CommunityLandingAction.CommunityInfo(state.community, themeManager.isNightModeActive, isModerator)
            is CommunityMenuEvent.HelpClicked -> Action.OpenHelp
        }
    }

    fun onEvent(event: LandingAction) {
        when (event) {
            is LandingAction.OpenSettings -> {
                // These requests are started in this order but finish independently. If the thread
                // page arrives before the permissions, its labels are worked out with no
                // permission, so Deleted and Locked are not applied.
                loadCommunityPermissions()
                loadCommunityInfo()
                loadCommunitySettings()
                loadUpcomingEvent()
                loadActiveTopics()
                loadSortOptions()
                reloadThreads()
                // Only refreshes after the first one raise isLoadingThreads. The first load relies
                // on the isLoading flag that reloadThreads sets on threadListState.
                if (!isFirstLoad) {
                    isLoadingThreads = true
                }
                isFirstLoad = false
            }

            is CommunityLandingEvent.LoadMore -> loadNextPage()

            is LandingAction.JoinCommunity -> {
                // A logged-out user gets a Dismiss action instead of a join request.
                if (sessionService.isLoggedIn()) {
                    joinCommunity(event.community)
                } else {
                    pendingAction = CommunityLandingAction.Dismiss.INSTANCE
                }
            }

            is CommunityLandingEvent.OpenMenu -> {
                // The as? cast with return quietly drops the event while the community is not
                // loaded, and the same pattern guards the branches below.
                val state = communityInfoState as? CommunityState.Success ?: return
                menuState = CommunityMenuUiState.Shown(state.community)
            }

            is CommunityLandingEvent.OpenSheet -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                sheetState = CommunitySheetUiState.Shown(state.community)
            }

            is LandingAction.LeaveCommunity -> {
                leaveCommunity(event.community)
            }

            is LandingAction.ConfirmCancelJoin -> {
                cancelJoinCommunity(event.community)
            }

            is LandingAction.SelectSort -> {
                selectedSort = event.option
                // The list is cleared before reloading so threads sorted the old way are not shown
                // under the new sort. reloadThreads resets pageNumber to 1.
                threadListState = threadListState.copy(values = arrayListOf())
                reloadThreads()
            }

            is CommunityLandingEvent.SeeAllThreads -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                // allowNSFW is false while permissions have not loaded.
                pendingAction = Action.ToAllThreads(
                    community = state.community,
                    allowNSFW = communityPermission != null && communityPermission!!.canViewNsfwThreads
                )
            }

            is CommunityLandingEvent.ContestClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.HandleContestAction(state.community)
            }

            is CommunityLandingEvent.VisitWebClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.VisitWeb(state.community)
            }

            is CommunityLandingEvent.ActiveTopicClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.ActiveTopicAction(event.topic, state.community)
            }

            is CommunityLandingEvent.EventClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.EventAction(state.community)
            }

            is CommunityLandingEvent.ShowSortMenu -> {
                isSortMenuVisible = true
            }

            is CommunityLandingEvent.EventBannerClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.EventAction(state.community)
            }

            is CommunityLandingEvent.SettingsClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = CommunityLandingAction.CommunitySetting(
                    state.community,
                    communitySettings
                )
            }

            is CommunityLandingEvent.SubscribeClicked -> {
                val state = communityInfoState as? CommunityState.Success ?: return
                pendingAction = Action.SubscribeAction(state.community)
            }

            is LandingAction.UploadIcon -> {
                uploadIcon(event.activity, event.uri)
            }

            is CommunityLandingEvent.ThreadClicked -> {
                // Unlike most branches, this one does not need a loaded community. The moderator
                // flag is read from whatever permission is current.
                pendingAction = Action.HandleCommunityThreadClick(
                    thread = event.thread,
                    isDarkMode = themeManager.isNightModeActive,
                    isModeratorOnly = communityPermission.isPermissionGranted()
                )
            }

            is CommunityLandingEvent.TopicClicked -> pendingAction = Action.HandleCommunityTopicClick(
                topic = event.topic,
                allowNSFW = communityPermission != null && communityPermission!!.canViewNsfwTopics
            )

            is NavigateAction -> {
                // The route carried by the event becomes the pending action unchanged.
                pendingAction = event.route
            }

            else -> {}
        }
    }

    /**
     * The picked image is resolved synchronously through toBlocking().first(), so the calling
     * thread waits for the picker result. The result is then cast to ImageResult, and its path is
     * required to be non-null.
     */
    private fun uploadIcon(context: Context, uri: Uri) {
        isActionInProgress = true

        val path = (ImagePicker.loadImage(context, uri, null).toBlocking().first() as ImagePicker.ImageResult)
            .uri.path
        val file = File(path!!)

        viewModelScope.launchRequest({
            communityService.uploadCommunityIcon(communityId, file)
        }, dispatcher) {
            isActionInProgress = false
            when (it) {
                is Resource2.Success -> {
                    showSuccessMessage("Upload Success")
                    // The community is fetched again so the new icon appears. This also sends
                    // another OnPageOpened action.
                    loadCommunityInfo()
                }

                is Resource2.Error -> showErrorMessage(it.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    /**
     * On success the loaded community is updated locally to NOT_JOINED rather than fetched again.
     * The leave message uses the name of the category that was passed in.
     */
    private fun leaveCommunity(category: Category) {
        if (isActionInProgress)
            return

        isActionInProgress = true

        viewModelScope.launchRequest({
            userService.cancelCommunityJoinRequest(category.id)
        }) {
            isActionInProgress = false
            when (it) {
                is Resource2.Success -> {
                    val state = communityInfoState

                    if (state is CommunityState.Success) {
                        communityInfoState = CommunityState.Success(
                            state.community.copy(
                                membershipStatus = CommunityMembershipStatus.NOT_JOINED
                            )
                        )
                        // Tracking receives the community as it was before the status change.
                        analyticsTracker.trackLeaveCommunity(state.community)
                    }

                    showSuccessMessage(String.format(successLeaveCommunityMessageFormat, category.name))
                }

                is Resource2.Error -> showErrorMessage(it.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    /**
     * Same flow as leaveCommunity without the analytics call. The state is updated locally to
     * NOT_JOINED, and successLeaveCommunityMessageFormat is shown.
     */
    private fun cancelJoinCommunity(category: Category) {
        if (isActionInProgress)
            return

        isActionInProgress = true

        viewModelScope.launchRequest({
            userService.cancelCommunityJoinRequest(category.id)
        }) {
            isActionInProgress = false
            when (it) {
                is Resource2.Success -> {
                    val state = communityInfoState

                    if (state is CommunityState.Success) {
                        communityInfoState = CommunityState.Success(
                            state.community.copy(
                                membershipStatus = CommunityMembershipStatus.NOT_JOINED
                            )
                        )
                    }

                    showSuccessMessage(String.format(successLeaveCommunityMessageFormat, category.name))
                }

                is Resource2.Error -> showErrorMessage(it.exception.message ?: "Error")
                else -> {}

            }
        }
    }

    private fun loadActiveTopics() {
        if (activeTopicsState.isLoading) return

        // A list already shown stays visible during a refresh, and only a first load or an error
        // state switches to Loading.
        if (activeTopicsState !is ActiveTopicsUiState.Success) {
            activeTopicsState = ActiveTopicsUiState.Loading
        }

        viewModelScope.launchRequest({
            communityService.getActiveTopics(communityId)
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Only the first ten topics are kept. For example, 15 returned topics become a
                    // Success holding topics 0 to 9, and an empty result becomes Empty.
                    activeTopicsState =
                        if (result.data.isEmpty()) ActiveTopicsUiState.Empty
                        else ActiveTopicsUiState.Success(result.data.take(10))
                }

                is Resource2.Error -> {
                    activeTopicsState = ActiveTopicsUiState.Error
                }

                else -> {}
            }
        }
    }

    private fun loadUpcomingEvent() {
        if (upcomingEventState.isLoading) return

        // Set before the request starts, so the isLoading guard above blocks repeat calls until
        // the result arrives.
        upcomingEventState = LoadState.Loading(isFirstLoad)

        viewModelScope.launchRequest({
            communityService.getEvents(
                destinationCategoryId = communityId,
                filter = EventThreadType.ACTIVE,
                paging = PagingParam(
                    1,
                    1
                )
            )
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Requests page 1 with PagingParam(1, 1) and shows only element 0 together
                    // with its thumbnail, or an empty string when it has none.
                    upcomingEventState = if (result.data.isEmpty()) {
                        LoadState.Empty.INSTANCE
                    } else {
                        result.data.get(0).let {
                            LoadState.Success(it, it.thumbnailItem.orEmpty(), localizationProvider)
                        }
                    }
                }

                is Resource2.Error -> {
                    upcomingEventState = LoadState.Failed.INSTANCE
                    showErrorMessage(result.exception.message ?: "Error")
                }

                else -> {}
            }
        }
    }

    /**
     * joinActionState guards against repeated taps and is reset before the result is handled,
     * whether it succeeded or failed.
     */
    private fun joinCommunity(category: Category) {
        if (joinActionState.isLoading)
            return

        joinActionState = LoadingState.Loading.INSTANCE

        viewModelScope.launchRequest({
            subscribeService.joinCommunity(category.id)
        }) { result ->
            joinActionState = LoadingState.Idle.INSTANCE
            // The membership status returned by the server replaces the local one, and it also
            // chooses the message shown.
            when (result) {
                is Resource2.Success -> {
                    (communityInfoState as? CommunityState.Success)?.let { state ->
                        communityInfoState = CommunityState.Success(
                            state.community.copy(membershipStatus = result.data)
                        )
                    }
                    showJoinMessage(category, result.data)
                }

                is Resource2.Error -> showErrorMessage(result.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    /**
     * Only JOINED and WAITING_APPROVAL produce a message and an analytics event. Any other status
     * is applied silently.
     */
    private fun showJoinMessage(category: Category, status: CommunityMembershipStatus) {
        when (status) {
            CommunityMembershipStatus.JOINED -> {
                showSuccessMessage(String.format(successJoinCommunityMessageFormat, category.name))
                analyticsTracker.trackJoinCommunity(category)
            }

            CommunityMembershipStatus.WAITING_APPROVAL -> {
                showSuccessMessage(String.format(successRequestJoinCommunityMessageFormat, category.name))
                analyticsTracker.trackRequestJoinCommunity(category)
            }

            else -> {}
        }
    }

    /**
     * Reads pageNumber and selectedSort when the request is built, so callers must set both before
     * calling.
     */
    private fun loadCommunityThreads() {
        viewModelScope.launchRequest({
            communityService.getCommunityThreads(
                communityId = communityId,
                tags = listOf(),
                isCommerce = false,
                topicId = null,
                sortParam = selectedSort.sortParam,
                pagingParam = PagingParam(
                    pageNumber,
                    sessionStorage.retryCount
                )
            )
        }, dispatcher) { result ->
            isLoadingThreads = false

            when (result) {
                is Resource2.Success -> {
                    // An empty page is taken as the end of the list.
                    canLoadMore = result.data.list.isNotEmpty()
                    // Page 1 replaces the values and clears the error flag. Later pages are
                    // appended in place to the existing mutable list, and a copy of the state
                    // holding that same list is then assigned.
                    threadListState = if (pageNumber == 1) {
                        threadListState.copy(
                            values = mapThreads(result.data.list).toMutableList(),
                            isError = false
                        )
                    } else {
                        val current = threadListState.values
                        current.addAll(mapThreads(result.data.list))
                        threadListState.copy(values = current)
                    }
                }

                is Resource2.Error -> {
                    threadListState = threadListState.copy(isError = true)
                    // Rolls the page back so the next loadNextPage asks for the same page again.
                    // For example, a failed page 3 leaves pageNumber at 2, and the retry requests
                    // 3.
                    if (pageNumber > 1) {
                        pageNumber -= 1
                    }
                    showErrorMessage(result.exception.message ?: "Error")
                }

                else -> {}
            }

            // Runs after every result, so the isLoading guards in reloadThreads and loadNextPage
            // are released even on error.
            threadListState = threadListState.copy(isLoading = false)
        }
    }

    /**
     * The frame index restarts at 0 for each response, because mapping runs per page. For example,
     * the thread at index 12 of a page gets THREAD_ICONS[12 % 10], which is TallFrame.
     */
    private fun mapThreads(threads: List<ForumThread>): List<DeletedThreadUiState> =
        threads.mapIndexed { index, thread ->
            DeletedThreadUiState(
                thread = thread,
                frameSize = THREAD_ICONS[index % 10],
                label = resolveThreadLabel(
                    thread = thread,
                    imageUrl = thread.thumbnailItem ?: thread.metaImages.getOrNull(0)?.url
                )
            )
        }

    /**
     * The first matching case wins. A thread that is both deleted and closed shows Deleted to a
     * moderator, while a non-moderator sees Image if a URL exists, unless the author is
     * AUTOBANNED.
     */
    private fun resolveThreadLabel(thread: ForumThread, imageUrl: String?): ThreadThumbnail = when {
        communityPermission.isPermissionGranted() && thread.isDeleted -> ThreadThumbnail.Deleted
        communityPermission.isPermissionGranted() && !thread.isOpen -> ThreadThumbnail.Locked
        thread.firstPost?.poster?.userDetail?.userGroup == UserGroup.AUTOBANNED -> ThreadThumbnail.BannedAuthor
        imageUrl != null -> ThreadThumbnail.Image(imageUrl)
        else -> ThreadThumbnail.Placeholder
    }

    private fun loadSortOptions() {
        viewModelScope.launchRequest({
            communityService.getSortOptions(communityId)
        }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    // Only the sort options known to this screen are offered
                    sortOptions = result.data
                        .filter { sortKeys.contains(it.getSort()) }
                        .map { SortOptionUiState(it) }
                }

                is Resource2.Error -> showErrorMessage(result.exception.message ?: "Error")
                else -> {}
            }
        }
    }

    /**
     * A null permission always counts as not granted, and any single management flag is enough to
     * grant it.
     */
    private fun CommunityPermission?.isPermissionGranted() = this != null && (
            this.canEditCommunity ||
                    this.canManageMembers || this.canManageThreads || this.canManageEvents
            )

    /**
     * Returns while a page is loading, so a reload requested during a load is skipped rather than
     * queued.
     */
    private fun reloadThreads() {
        if (threadListState.isLoading)
            return

        threadListState = threadListState.copy(isLoading = true)
        pageNumber = 1

        loadCommunityThreads()
    }

    /**
     * Advances the page before the request. For example, on page 2 it asks for page 3, and it does
     * nothing once canLoadMore is false.
     */
    private fun loadNextPage() {
        if (threadListState.isLoading || !canLoadMore)
            return

        threadListState = threadListState.copy(isLoading = true)
        pageNumber += 1

        loadCommunityThreads()
    }

    companion object {
        /**
         * The sort keys this screen accepts from the server, used as the filter in
         * loadSortOptions.
         */
        val sortKeys: List<String> = listOf(
            "thread", "popular", "lastpost", "trending"
        )

        // Frame sizes cycled through the thread list by position
        private val THREAD_ICONS = listOf(
            FrameSize.TallFrame.INSTANCE,
            FrameSize.MediumFrame.INSTANCE,
            FrameSize.TallFrame.INSTANCE,
            FrameSize.MediumFrame.INSTANCE,
            FrameSize.CompactFrame.INSTANCE,
            FrameSize.MediumFrame.INSTANCE,
            FrameSize.TallFrame.INSTANCE,
            FrameSize.CompactFrame.INSTANCE,
            FrameSize.TallFrame.INSTANCE,
            FrameSize.MediumFrame.INSTANCE
        )
    }
}
