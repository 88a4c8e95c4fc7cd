/*
 * Holds the screen state for a thread detail view with a sell or buy status, and runs its actions:
 * loading the thread, following, saving a page, updating the status, checking links, blocking a
 * user and sharing. Each value lives in a Compose state that the UI reads through getters, and
 * each changes only through setters. Some requests run as coroutines through CoroutineLauncher on
 * viewModelScope. Others are Rx subscriptions kept in urlJob, favoriteJob and updateJob, and
 * onCleared releases them. loadThread must finish before any method that dereferences threadData
 * with !!, or that method throws.
 */
package com.elbelia.forum.feature.commercethreaddetail

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.feature.thread.detail.ThreadTextScale
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.CoroutineLauncher
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import androidx.compose.material.SnackbarHostState
import unnamed.CommunityEventEmitter
import unnamed.SchedulerComposer
import unnamed.SessionStorage
import unnamed.ShareIntentHelper
import unnamed.CustomErrorSubscriber
import unnamed.ThemeManager
import unnamed.ThreadDetailTracker
import unnamed.ThreadDetailUseCase
import unnamed.ThreadDetailBundle
import unnamed.ActionResponse
import unnamed.CustomError
import unnamed.FollowResult
import kotlinx.coroutines.CoroutineDispatcher
import rx.Subscription
import unnamed.PageState
import unnamed.CommerceStatus
import unnamed.SavedPages

/**
 * The three success-message lambdas take the thread title and return the text to show.
 * successUpdateStatus is shown as it stands after a status change succeeds.
 */
class CommerceThreadDetailViewModel(
    private val useCase: ThreadDetailUseCase,
    private val analytics: ThreadDetailTracker,
    private val dispatcher: CoroutineDispatcher,
    private val schedulerComposer: SchedulerComposer,
    private val themeManager: ThemeManager,
    private val eventEmitter: CommunityEventEmitter,
    private val sessionStorage: SessionStorage,
    private val threadId: String,
    private val successSubscribeThread: (String) -> String,
    private val successUnsubscribeThread: (String) -> String,
    private val successUpdateStatus: String
) : ViewModel(), ErrorHandler {

    /**
     * Each job field holds its request's Rx subscription while it runs. doOnTerminate resets it to
     * null, so a non-null, still-subscribed value means that request is in flight.
     */
    private var urlJob: Subscription? = null
    private var favoriteJob: Subscription? = null
    private var updateJob: Subscription? = null

    /**
     * This is the only store of the loaded thread. threadData and permission both read it, so it
     * stays null until loadThread succeeds.
     */
    private val threadState = mutableStateOf<ThreadDetailBundle?>(null)
    /**
     * threadState is still null while the fields are built, so this always starts as NO_STATUS.
     * loadThread then sets the real value.
     */
    private val commerceStatus = mutableStateOf(threadState.value?.thread?.commerceStatus ?: CommerceStatus.NO_STATUS)
    /**
     * This is the user's pending choice. It only becomes commerceStatus after submitCommerceStatus
     * succeeds.
     */
    private val selectedStatus = mutableStateOf(commerceStatus.value)
    private val statusOptions = mutableStateOf<List<CommerceStatus>>(emptyList())
    private val isLoading = mutableStateOf(false)
    /**
     * This is read once from the use case for page 1 of this thread. savePage and
     * removePageFromSaved change it after that.
     */
    private val isSubscribed = mutableStateOf(useCase.hasSavedPage(threadId, 1))
    /**
     * This tracks the follow state. It starts false for the same reason as commerceStatus, and
     * loadThread sets it from bundle.thread.subscribed.
     */
    private val isInProgress = mutableStateOf((threadState.value?.thread?.subscribed == true))
    private val isPageSaved = mutableStateOf(false)
    private val isActionLoading = mutableStateOf(false)
    private val isBusy = mutableStateOf(false)
    private val pageState = mutableStateOf(
        PageState(
            url = "",
            shouldError = false
        )
    )
    /**
     * The starting scale comes from the stored font-size percentage. zoomIn and zoomOut then move
     * it in ZOOM_STEP increments.
     */
    private val threadDetailScale = mutableStateOf(ThreadTextScale.fromPercentage(sessionStorage.getFontSizePercentage()))
    private val userState = mutableStateOf(DEFAULT_USER_STATE)
    private val uiEvent = mutableStateOf<ThreadDetailAction?>(null)
    /**
     * Errors and successes use separate snackbar hosts, so the UI can show each kind in its own
     * place.
     */
    private val errorChannel = SnackbarHostState()
    private val successChannel = SnackbarHostState()

    companion object {
        // loadThread uses these lists to choose which statuses the picker offers.
        val SELL_STATUSES = listOf(CommerceStatus.WANT_TO_SELL, CommerceStatus.BOOKED, CommerceStatus.SOLD)
        val BUY_STATUSES = listOf(CommerceStatus.WANT_TO_BUY, CommerceStatus.RESOLVED)

        private val ZOOM_STEP = 0.25f

        val DEFAULT_USER_STATE = Pair(false, User.Builder("").build())
    }

    fun setUserState(pair: Pair<Boolean, User>) {
        userState.value = pair
    }

    fun setThreadState(bundle: ThreadDetailBundle?) {
        threadState.value = bundle
    }

    fun setUiEvent(action: ThreadDetailAction?) {
        uiEvent.value = action
    }

    fun setPageState(state: PageState) {
        pageState.value = state
    }

    /**
     * This is null when no thread is loaded or the thread has no commerce data, and then every
     * canX check returns false.
     */
    private val permission: CommunityPermission?
        get() = threadData?.commerce

    // Errors are surfaced by each request's own callbacks.
    override fun handleError(e: Throwable?, customError: CustomError?) {}

    /**
     * The follow flag flips before the request goes out. previousState is kept so the flag can be
     * restored if the request fails. Action loading is cleared on every outcome.
     */
    private fun subscribeThread() {
        val previousState = isInProgressState()
        setInProgress(true)

        CoroutineLauncher.launch(
            scope = viewModelScope,
            dispatcher = dispatcher,
            block = {
                useCase.subscribeThread(threadData!!.thread.id)
            },
            onResult = { result ->
                when (result) {
                    is ActionResponse.Success -> {
                        val message = successSubscribeThread(threadData!!.thread.title)
                        showSuccessMessage(message)
                        analytics.trackThreadLike()
                        eventEmitter.emitFollowChanged(threadData!!.thread.id, true)
                    }
                    is ActionResponse.Error -> {
                        setInProgress(previousState)
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> Unit
                }
                setActionLoading(false)
            }
        )
    }

    /**
     * This mirrors subscribeThread: the flag is set false at once and restored from previousState
     * on error.
     */
    private fun unsubscribeThread() {
        val previousState = isInProgressState()
        setInProgress(false)

        CoroutineLauncher.launch(
            scope = viewModelScope,
            dispatcher = dispatcher,
            block = {
                useCase.unsubscribeThread(threadData!!.thread.id)
            },
            onResult = { result ->
                when (result) {
                    is ActionResponse.Success -> {
                        analytics.trackThreadUnlike()

                        val message = successUnsubscribeThread(threadData!!.thread.title)
                        showSuccessMessage(message)
                        eventEmitter.emitFollowChanged(threadData!!.thread.id, false)
                    }
                    is ActionResponse.Error -> {
                        setInProgress(previousState)
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> Unit
                }
                setActionLoading(false)
            }
        )
    }

    /**
     * When isSubscribed is already true, this only marks the page as saved in local state and
     * makes no request. Otherwise it starts savePage.
     */
    fun togglePageSave() {
        if (isSubscribedState()) {
            setPageSaved(true)
        } else {
            savePage()
        }
    }

    /**
     * Guests get a login event instead of a request. For signed-in users, the current in-progress
     * flag decides whether this unfollows or follows.
     */
    fun onSubscribeClicked() {
        if (useCase.isLoggedIn()) {
            if (isInProgressState()) {
                unsubscribeThread()
            } else {
                subscribeThread()
            }
        } else {
            setUiEvent(ThreadDetailAction.ShowLogin)
        }
    }

    /**
     * A null lookup is only logged. When the post is found, the event carries the thread and
     * either the session user name or "Guest".
     */
    fun onPostClicked(postId: String) {
        val post = findPostById(postId)
        if (post == null) {
            AppLogger.log("Post was not found, user may have changed page")
        } else {
            setUiEvent(
                ThreadDetailAction.NavigateToReportPost(
                    threadData!!.thread,
                    if (useCase.isLoggedIn()) useCase.getUserName() else "Guest"
                )
            )
        }
    }

    fun onStatusSelected(status: CommerceStatus) {
        setSelectedStatus(status)
    }

    /**
     * showSnackbar suspends until the snackbar is dismissed, so it runs in its own coroutine and
     * the caller is not blocked.
     */
    fun showErrorMessage(message: String) {
        viewModelScope.launch {
            errorChannel.showSnackbar(message)
        }
    }

    /**
     * Users who are not signed in, as reported by sessionStorage, skip the check and navigate
     * straight to the link. Signed-in users wait on checkThreadUrl: true emits NavigateToZoomImage
     * and false emits NavigateToUrl.
     */
    fun checkUrlAccess(link: String) {
        if (!isUserLoggedIn()) {
            setUiEvent(ThreadDetailAction.NavigateToUrl(link))

            return
        }

        setActionLoading(true)

        urlJob = useCase.checkThreadUrl(link)
            .compose(schedulerComposer.applySchedulers())
            .doOnTerminate {
                urlJob = null
            }
            .subscribe(object : CustomErrorSubscriber<Boolean>(this@CommerceThreadDetailViewModel) {
                override fun onError(e: Throwable, customError: CustomError) {
                    setActionLoading(false)
                    showErrorMessage(customError.message)

                    super.onError(e, customError)
                }

                override fun onNext(isForumThread: Boolean) {
                    setActionLoading(false)

                    if (isForumThread) {
                        setUiEvent(ThreadDetailAction.NavigateToZoomImage(link))
                    } else {
                        setUiEvent(ThreadDetailAction.NavigateToUrl(link))
                    }
                }
            })
    }

    /**
     * Stores the link and sets shouldError to true in one copy. toggleHighlight later clears only
     * the flag.
     */
    fun applyLinkFormat(link: String) {
        setPageState(pageState.value.copy(url = link, shouldError = true))
    }

    fun showSuccessMessage(message: String) {
        viewModelScope.launch {
            successChannel.showSnackbar(message)
        }
    }

    /**
     * This steps the scale down by 0.25 and rejects results below EXTRA_SMALL. For example, from
     * 1.0 the factor is 0.75, which is kept only if it is not below EXTRA_SMALL's percentage.
     */
    fun zoomOut() {
        val factor = threadDetailScale.value.percentage - ZOOM_STEP
        if (factor < ThreadTextScale.EXTRA_SMALL.percentage) {
            return
        }
        setThreadDetail(ThreadTextScale.fromPercentage(factor))
    }

    /**
     * If updateJob is still running, a second tap is ignored. isSubscribed is set true up front
     * and goes back to false if the request fails.
     */
    fun savePage() {
        if (DisposableUtils.isSubscribed(updateJob)) {
            return
        }

        setSubscribed(true)

        updateJob = useCase.savePage(threadData!!.thread, 1)
            .compose(schedulerComposer.applySchedulers())
            .doOnTerminate {
                updateJob = null
            }
            .subscribe(object : CustomErrorSubscriber<SavedPages>(this@CommerceThreadDetailViewModel) {
                override fun onError(e: Throwable, customError: CustomError) {
                    setSubscribed(false)
                    showErrorMessage(customError.message)

                    super.onError(e, customError)
                }

                override fun onNext(pages: SavedPages) {
                    setSubscribed(true)

                    showSuccessMessage("Halaman berhasil disimpan")
                    analytics.trackThreadBookmark()
                }
            })
    }

    /**
     * No in-flight check is made here, and the new subscription replaces whatever updateJob held.
     * isSubscribed turns false only after the removal succeeds.
     */
    fun removePageFromSaved() {
        updateJob = useCase.removePage(threadId, 1)
            .compose(schedulerComposer.applySchedulers())
            .doOnTerminate {
                updateJob = null
            }
            .subscribe(object : CustomErrorSubscriber<Int?>(this@CommerceThreadDetailViewModel) {
                override fun onError(e: Throwable, customError: CustomError) {
                    showErrorMessage(customError.message)

                    super.onError(e, customError)
                }

                override fun onNext(i: Int?) {
                    setSubscribed(false)

                    showSuccessMessage("Agan telah berhasil menghapus halaman ini dari daftar simpanan")
                    analytics.trackThreadVote()
                }
            })
    }

    fun setPageSaved(isSaved: Boolean) {
        isPageSaved.value = isSaved
    }

    /**
     * canEdit, canDelete, canPin and canShare all follow the same pattern: they defer to the
     * commerce permission and return false when it is absent.
     */
    fun canEdit(): Boolean = permission?.canEdit() ?: false

    fun canDelete(): Boolean = permission?.canDelete() ?: false

    /**
     * Shares the thread title and URL through ShareIntentHelper, then records the share. It needs
     * a loaded thread.
     */
    fun shareThread(context: Context) {
        ShareIntentHelper.shareText(context, threadData!!.thread.title, threadData!!.thread.url)
        analytics.trackThreadShare()
    }

    fun canPin(): Boolean = permission?.canPin() ?: false

    fun isBusy(): Boolean = isBusy.value

    fun setBusy(busy: Boolean) {
        isBusy.value = busy
    }

    fun setActionLoading(loading: Boolean) {
        isActionLoading.value = loading
    }

    fun isPageSaved(): Boolean = isPageSaved.value

    fun canShare(): Boolean = permission?.canShare() ?: false

    fun isUserLoggedIn(): Boolean = sessionStorage.isEnabled()

    /**
     * Checks the first post and then scans discussionPosts in order. The first matching id wins,
     * and it returns null when nothing matches or there are no discussion posts. It requires
     * threadData to be non-null.
     */
    fun findPostById(postId: String): Post? {
        val thread = threadData!!
        if (postId == thread.thread.firstPost.id) {
            return thread.thread.firstPost
        }

        if (thread.discussionPosts == null) {
            return null
        }

        for (post in thread.discussionPosts!!) {
            if (postId == post.id) {
                return post
            }
        }

        return null
    }

    fun getStatusOptions(): MutableState<List<CommerceStatus>> {
        return statusOptions
    }

    /**
     * Sends the currently selected status. On success, commerceStatus is set from
     * getSelectedStatus at that moment. Action loading is cleared before either outcome is
     * handled.
     */
    fun submitCommerceStatus() {
        setActionLoading(true)

        CoroutineLauncher.launch(
            scope = viewModelScope,
            dispatcher = dispatcher,
            block = {
                useCase.updateCommerceStatus(threadData!!.thread.id, getSelectedStatus())
            },
            onResult = { result ->
                setActionLoading(false)
                when (result) {
                    is ActionResponse.Success -> {
                        setCommerceStatus(getSelectedStatus())
                        showSuccessMessage(successUpdateStatus)
                    }
                    is ActionResponse.Error -> {
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * This reads threadState, so Compose readers recompose when the thread is replaced.
     */
    val threadData: ThreadDetailBundle?
        get() = threadState.value

    fun getErrorChannel(): SnackbarHostState {
        return errorChannel
    }

    fun getThreadDetailScale(): ThreadTextScale {
        return threadDetailScale.value
    }

    fun getUserState(): Pair<Boolean, User> {
        return userState.value
    }

    fun getUiEvent(): ThreadDetailAction? {
        return uiEvent.value
    }

    fun getPageState(): PageState {
        return pageState.value
    }

    fun getCommerceStatus(): CommerceStatus {
        return commerceStatus.value
    }

    fun getSelectedStatus(): CommerceStatus {
        return selectedStatus.value
    }

    fun getSessionStorage(): SessionStorage {
        return sessionStorage
    }

    fun getSuccessChannel(): SnackbarHostState {
        return successChannel
    }

    fun getCurrentUserId(): String {
        return useCase.getSessionUserId()
    }

    /**
     * Clears only shouldError and leaves the stored url unchanged.
     */
    fun toggleHighlight() {
        setPageState(pageState.value.copy(shouldError = false))
    }

    /**
     * favoriteJob guards against a second request while one is running. onNext only stores the
     * FollowResult, and onCompleted acts on it once the stream ends.
     */
    fun blockUser(blockedUser: User) {
        if (DisposableUtils.isSubscribed(favoriteJob)) {
            return
        }

        setActionLoading(true)

        favoriteJob = useCase.getUserProfile(blockedUser.id)
            .compose(schedulerComposer.applySchedulers())
            .doOnTerminate {
                favoriteJob = null
            }
            .subscribe(object : CustomErrorSubscriber<FollowResult>(this@CommerceThreadDetailViewModel) {
                private lateinit var response: FollowResult

                override fun onError(e: Throwable, customError: CustomError) {
                    setActionLoading(false)
                    showErrorMessage(customError.message)

                    super.onError(e, customError)
                }

                override fun onNext(newResponse: FollowResult) {
                    response = newResponse
                }

                override fun onCompleted() {
                    setActionLoading(false)

                    // On success, this emits the ignore event, resets userState to
                    // DEFAULT_USER_STATE and reloads the thread. On failure, response.result is
                    // shown as the error text.
                    if (response.success) {
                        setUiEvent(ThreadDetailAction.SuccessIgnoreUser(blockedUser))
                        setUserState(DEFAULT_USER_STATE)
                        loadThread()
                    } else {
                        showErrorMessage(response.result)
                    }
                    super.onCompleted()
                }
            })
    }

    /**
     * This is the mirror of zoomOut: it adds 0.25 and rejects anything above EXTRA_LARGE's
     * percentage.
     */
    fun zoomIn() {
        val factor = threadDetailScale.value.percentage + ZOOM_STEP
        if (factor > ThreadTextScale.EXTRA_LARGE.percentage) {
            return
        }
        setThreadDetail(ThreadTextScale.fromPercentage(factor))
    }

    fun isLoggedIn(): Boolean = useCase.isLoggedIn()

    fun isGuest(): Boolean = useCase.isGuest()

    /**
     * When no thread is loaded the left side is null, so the comparison with the session user id
     * returns false.
     */
    fun isOwnThread(): Boolean {
        val currentUserId = useCase.getSessionUserId()
        return threadData?.thread?.firstPost?.poster?.id == currentUserId
    }

    fun isDarkTheme(): Boolean = themeManager.isNightModeActive()

    /**
     * Only the Rx jobs need explicit release here. Coroutines started on viewModelScope are
     * cancelled when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        DisposableUtils.unsubscribeAll(favoriteJob, urlJob, updateJob)

        urlJob = null
        favoriteJob = null
        updateJob = null
    }

    fun isSubscribedState(): Boolean = isSubscribed.value

    fun isLoadingState(): Boolean = isLoading.value

    fun isInProgressState(): Boolean = isInProgress.value

    /**
     * Loading is set false before the result is examined, so both outcomes end the spinner. On
     * success, the bundle is stored first because the lines that follow read it back through
     * threadData.
     */
    fun loadThread() {
        setLoading(true)

        CoroutineLauncher.launch(
            scope = viewModelScope,
            dispatcher = dispatcher,
            block = {
                useCase.getThreadDetail(threadId)
            },
            onResult = { result ->
                setLoading(false)

                when (result) {
                    is ActionResponse.Success -> {
                        val bundle = result.data
                        setThreadState(bundle)
                        val status = threadData?.thread?.commerceStatus ?: CommerceStatus.NO_STATUS
                        setCommerceStatus(status)
                        // The pending selection is reset to match the loaded status, so the picker
                        // opens on the current value.
                        onStatusSelected(getCommerceStatus())

                        // Threads with a sell status get the sell options; every other status,
                        // including NO_STATUS, falls back to the buy options.
                        statusOptions.value = if (status in SELL_STATUSES) {
                            SELL_STATUSES
                        } else {
                            BUY_STATUSES
                        }

                        setInProgress(bundle.thread.subscribed)

                        // The tracker is given the thread before the view and read events are
                        // recorded.
                        analytics.setThread(bundle.thread)
                        analytics.trackThreadView()
                        analytics.trackThreadRead()
                    }
                    is ActionResponse.Error -> {
                        showErrorMessage(result.exception.message ?: "Error")
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun setThreadDetail(scale: ThreadTextScale) {
        threadDetailScale.value = scale
    }

    private fun setSubscribed(subscribed: Boolean) {
        isSubscribed.value = subscribed
    }

    private fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    private fun setCommerceStatus(status: CommerceStatus) {
        commerceStatus.value = status
    }

    private fun setSelectedStatus(status: CommerceStatus) {
        selectedStatus.value = status
    }

    private fun setInProgress(inProgress: Boolean) {
        isInProgress.value = inProgress
    }
}
