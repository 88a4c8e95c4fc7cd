/*
 * Keeps one community's thread-list state and serves it as rows: size, itemType and threadAt
 * describe the community header, the section header, the page's threads and a footer, which the
 * adapter reads on each bind. Requests run in one scope on the main dispatcher with their work
 * moved to the injected dispatcher. Each result updates fields here first and then tells the
 * Callback what to redraw. setCategoryId must come before any load, as every loader returns early
 * without an id, and every report goes through the nullable view. clearSubscriptions cancels
 * running work but keeps the scope usable; release ends it.
 */
package com.elbelia.forum.feature.threadlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.core.data.api.ReputationApi
import com.elbelia.core.data.api.UserApi
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.ApiResults
import unnamed.CommunityEventEmitter
import unnamed.CommunityService
import unnamed.ConfirmationCallback
import unnamed.CoroutineLauncher
import unnamed.CustomError
import unnamed.ApiResponse
import unnamed.ForumThread
import unnamed.ForumThreadService
import unnamed.PagingParam
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.ShowcaseCreator
import unnamed.SubscribeService
import unnamed.ThreadListResult
import unnamed.ThreadModerationResponse
import unnamed.ThreadRepository
import unnamed.UserRepositoryImpl
import java.io.File
import javax.inject.Inject

/**
 * Keeps the state of one community's thread list: the community, its permission, the page of
 * threads, the sort, the moderation selection and the onboarding steps, and reports each change to
 * its [Callback] (the fragment). It is also the list's data source: its rows are the community
 * header, the thread section header, the threads of the page and a footer. Requests run on the
 * injected dispatcher and report on the main thread.
 */
class ThreadListPresenter @Inject constructor(
    private val forumThreadService: ForumThreadService,
    private val communityService: CommunityService,
    private val subscribeService: SubscribeService,
    private val userRepository: UserRepositoryImpl,
    private val threadRepository: ThreadRepository,
    private val reputationApi: ReputationApi,
    private val userApi: UserApi,
    private val sessionStorage: SessionStorage,
    private val eventEmitter: CommunityEventEmitter,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * With a SupervisorJob one failed request does not cancel the others; Dispatchers.Main means
     * coroutines started in this scope run on the main thread unless they switch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private var view: Callback? = null

    private var categoryId: String? = null
    private var category: Category? = null
    /**
     * Null until loadPermission succeeds; the can… checks below read false while it is null, but
     * createThread treats null as allowed.
     */
    var permission: CommunityPermission? = null
        private set
    /**
     * The last list response; subforums, moderators, tags and the live-chat flag are read from it,
     * unaffected by rowFilter.
     */
    private var result: ThreadListResult<ForumThread>? = null
    /**
     * The page's rows after rowFilter; threads[i] is adapter position i + HEADER_COUNT.
     */
    private val threads = mutableListOf<ForumThread>()
    /**
     * LAST_POST_DESC is FILTER_SORTS[0], matching the default filterPosition of 0.
     */
    private var sortParam = SortParam.LAST_POST_DESC
    private var filterPosition = 0
    // The pinned and poll filters keep only the page's pinned or poll threads; the others keep every row.
    private var rowFilter: ((ForumThread) -> Boolean)? = null
    /**
     * 1-based; onThreadsLoaded overwrites it with the page the server reports.
     */
    private var currentPage = 1
    /**
     * 0 until a page with page info arrives, which leaves goToPage no valid page.
     */
    private var totalPages = 0
    private var pageSize = 20
    /**
     * Stays true when a load is cancelled, which is what lets resume() start it again.
     */
    private var loading = false
    private var loadJob: Job? = null
    private var hideImages = false
    private var headerCollapsed = false
    private var moderationMode = false
    /**
     * Keyed by thread id so each thread is selected at most once; LinkedHashMap keeps selection
     * order, which is the order of ids moderate sends.
     */
    private val selectedThreads = LinkedHashMap<String, ForumThread>()
    /**
     * Post ids whose vote request is still running.
     */
    private val pendingVotes = mutableSetOf<String>()
    private var signInSectionReferrer: ElbeliaSectionReferrer? = null

    // The steps are shown by the host's onboarding screen and each step's result comes back through
    // onOnboardingResult; that the thread list's onboarding was done is kept in the session storage.
    private val onboardingSteps = mutableListOf<ShowcaseCreator>()
    /**
     * -1 when no onboarding runs; otherwise the index into onboardingSteps of the step shown.
     */
    private var onboardingStep = -1
    /**
     * Lets onCommunityLoaded fire at most once for this presenter.
     */
    private var communityLoaded = false

    /** The running icon upload; the upload dialog cancels it. */
    var uploadJob: Job? = null
        private set

    /**
     * Kept until release(); every report uses a safe call, so with no view the reports are dropped
     * while state still changes.
     */
    fun setView(view: Callback?) {
        this.view = view
    }

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    fun setSignInSectionReferrer(referrer: ElbeliaSectionReferrer?) {
        signInSectionReferrer = referrer
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun currentPage(): Int = currentPage

    fun totalPages(): Int = totalPages

    fun setSortParam(sortParam: SortParam) {
        this.sortParam = sortParam
    }

    /** A sort name that the server does not know keeps the current sort. */
    fun setSortBy(sortBy: String?) {
        if (SortParam.isValidSortKey(sortBy)) {
            // Always descending: a known key becomes that key with "desc".
            sortParam = SortParam(sortBy, "desc")
        }
    }

    fun sortBy(): String? = sortParam.getSort()

    /**
     * An empty string stands for a sort without a key.
     */
    fun trackingSortName(): String = sortParam.getSort() ?: ""

    /**
     * Follows the last applied filter position, not a sort set later through setSortParam or
     * setSortBy.
     */
    fun trackingFilterName(): String = FILTER_SORTS[filterPosition].getSort() ?: ""

    fun setHideImages(hide: Boolean) {
        hideImages = hide
    }

    fun isHideImages(): Boolean = hideImages

    // Rows

    fun size(): Int = HEADER_COUNT + threads.size + 1

    /**
     * Headers are tested before the footer: with no threads size() is 3 and position 2 is the
     * footer; with 20 threads 2 to 21 are threads and 22 the footer.
     */
    fun itemType(position: Int): Int = when {
        position == 0 -> TYPE_COMMUNITY_HEADER
        position == 1 -> TYPE_SECTION_HEADER
        position == size() - 1 -> TYPE_FOOTER
        else -> TYPE_THREAD
    }

    /**
     * Valid only for thread positions; 0, 1 or the footer position fall outside threads and throw.
     */
    fun threadAt(position: Int): ForumThread = threads[position - HEADER_COUNT]

    fun isLoading(): Boolean = loading

    fun isHeaderCollapsed(): Boolean = headerCollapsed

    fun currentCategory(): Category? = category

    fun relatedCategories(): List<Category> = result?.subforums ?: emptyList()

    fun moderators(): List<User> = result?.moderators ?: emptyList()

    /** The community's most used tags, as the loaded list gives them. */
    fun popularTags(): List<String> = result?.tagCollection?.tags ?: emptyList()

    /** How many tags the community has in all. */
    fun tagTotal(): Int = result?.tagCollection?.total ?: 0

    // Loading

    fun loadCategory() {
        // Without a community id nothing is requested, not even the permission.
        val id = categoryId ?: return
        CoroutineLauncher.launch(scope, { communityService.getCommunity(id) }, dispatcher) { resource ->
            when (resource) {
                is Resource2.Success -> onCategoryLoaded(resource.data)
                is Resource2.Error -> view?.onError(resource.exception.message ?: "")
                else -> Unit
            }
        }
        // Started right after the community request rather than after its result, so both run side
        // by side.
        loadPermission()
    }

    fun retryLoadCategory() {
        loadCategory()
        loadThreads()
    }

    /**
     * Stored before the redraw so the header reads it through currentCategory().
     */
    private fun onCategoryLoaded(category: Category) {
        this.category = category
        view?.onCategoryLoaded(category)
        view?.notifyHeaderChanged()
        notifyCommunityLoaded()
    }

    /** Told once, when both the community and its first threads are in. */
    private fun notifyCommunityLoaded() {
        // Needs both the community and a list response, so whichever of them arrives second fires
        // it.
        if (!communityLoaded && category != null && result != null) {
            communityLoaded = true
            view?.onCommunityLoaded()
        }
    }

    private fun loadPermission() {
        val id = categoryId ?: return
        // Only success is handled; a failed load keeps the previous permission and reports
        // nothing.
        CoroutineLauncher.launch(scope, { userRepository.getCommunityPermission(id) }, dispatcher) { resource ->
            if (resource is Resource2.Success) {
                permission = resource.data
                view?.onPermissionLoaded()
            }
        }
    }

    /** The settings that the community's settings screen takes, as the landing loads them. */
    fun loadCommunitySettings(onLoaded: (CommunitySettings) -> Unit) {
        CoroutineLauncher.launch(scope, { communityService.getCommunitySettings() }, dispatcher) { resource ->
            when (resource) {
                is Resource2.Success -> onLoaded(resource.data)
                is Resource2.Error -> view?.onError(resource.exception.message ?: "")
                else -> Unit
            }
        }
    }

    fun reloadSettings() {
        loadPermission()
        loadThreads()
    }

    /**
     * Loads the current page. The service gives the cached page first, then the server's; each one
     * replaces the rows, and an error is told only when neither came. A load that is running is
     * replaced by the new one.
     */
    fun loadThreads() {
        val id = categoryId ?: return
        // Cancelling first keeps an older response from overwriting the rows of the newer request.
        loadJob?.cancel()
        loading = true
        view?.setRefreshing(true)
        view?.refreshAdapterFooter()
        // Captured before launching so a later setCurrentPage does not change this request.
        val page = currentPage
        loadJob = scope.launch {
            var loaded = false
            var error: Throwable? = null
            // Collected in the scope's main context; flowOn moves only the upstream work to the
            // injected dispatcher, so rows change on the main thread.
            forumThreadService.getCommunityThreads(id, PagingParam(page, pageSize), sortParam)
                .flowOn(dispatcher)
                .collect { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            loaded = true
                            // Each success replaces all rows, so a cached page followed by the
                            // server's page draws the list twice.
                            onThreadsLoaded(resource.data)
                        }
                        is Resource2.Error -> error = resource.exception
                        else -> Unit
                    }
                }
            // Errors count only when no page came; a cached page followed by a server error leaves
            // the cached rows with no message.
            if (!loaded) error?.let { view?.onError(it.message ?: "") }
            // Not reached when the job is cancelled, since collect throws the cancellation;
            // loading then stays true for resume().
            loading = false
            view?.setRefreshing(false)
            view?.refreshAdapterFooter()
        }
    }

    private fun onThreadsLoaded(result: ThreadListResult<ForumThread>) {
        this.result = result
        val page = result.threads
        threads.clear()
        // A null rowFilter keeps every item; with the pinned filter a page of 20 holding 3 sticky
        // threads gives 3 rows, as only the loaded page is filtered.
        threads.addAll(page.items.filter { rowFilter?.invoke(it) ?: true })
        // Without page info the previous page number and page count stay.
        page.pageInfo?.let {
            currentPage = it.page
            totalPages = it.pageCount
        }
        // Uses the community inside the list response only when the community request has not
        // answered yet.
        if (category == null) {
            result.category?.let { onCategoryLoaded(it) }
        }
        // The pagination bar accepts 1..totalPages; with totalPages 0 that range is empty.
        view?.setPageConstraint(PageConstraint(1, totalPages))
        view?.onThreadsLoaded()
        view?.scrollToTop()
        notifyCommunityLoaded()
    }

    fun goToPage(page: Int) {
        // With totalPages 5, page 3 loads while 0 or 7 shows the range message formatted with 5.
        if (page in 1..totalPages) {
            currentPage = page
            loadThreads()
        } else {
            view?.showFormattedSuccess(R.string.general_navigation_error_invalidrange_format, totalPages)
        }
    }

    fun goToFirstPage() {
        // Each step method checks its edge first and shows the matching message instead of
        // loading.
        if (currentPage != 1) goToPage(1) else view?.onErrorRes(R.string.general_navigation_error_onfirstpage)
    }

    fun goToLastPage() {
        if (currentPage != totalPages) goToPage(totalPages) else view?.onErrorRes(R.string.general_navigation_error_onlastpage)
    }

    fun goToPreviousPage() {
        if (currentPage > 1) goToPage(currentPage - 1) else view?.onErrorRes(R.string.general_navigation_error_onfirstpage)
    }

    fun goToNextPage() {
        if (currentPage < totalPages) goToPage(currentPage + 1) else view?.onErrorRes(R.string.general_navigation_error_onlastpage)
    }

    /** The filters are sorts of the same list: 0 newest posts, 1 new threads, 2 most viewed, 3 most replied. */
    fun applyFilter(position: Int) = applyFilter(position, null)

    /**
     * Every filter restarts at page 1 and replaces the row filter; position indexes FILTER_SORTS,
     * so only 0 to 3 are valid.
     */
    private fun applyFilter(position: Int, rowFilter: ((ForumThread) -> Boolean)?) {
        this.rowFilter = rowFilter
        filterPosition = position
        sortParam = FILTER_SORTS[position]
        currentPage = 1
        loadThreads()
    }

    /**
     * Position 2 is MOST_VIEWED.
     */
    fun showHotThreads() = applyFilter(2)

    /**
     * Position 1 is THREAD_DESC.
     */
    fun showNewThreads() = applyFilter(1)

    // Neither pinned nor poll threads have a list of their own on the server; both show the list
    // from its first page, newest posts first, the pinned filter only its pinned threads, the poll
    // filter only the threads that carry a poll.
    fun showPinnedThreads() = applyFilter(0) { it.isSticky }

    fun showPollThreads() = applyFilter(0) { it.poll != null }

    // The header shows one tab row; selecting a tab applies the filter at its position.
    fun selectTab(position: Int) = applyFilter(position)

    // The header holds no more items than the community itself: both redraw the header.
    fun loadMoreHeaderItems() {
        view?.notifyHeaderChanged()
    }

    fun toggleHeaderCollapse() {
        headerCollapsed = !headerCollapsed
        view?.notifyHeaderChanged()
    }

    fun pause() {
        // Cancelling leaves loading true, so the interrupted page is loaded again by resume().
        loadJob?.cancel()
    }

    fun resume() {
        // Reloads only a load that was cut short; a finished load has set loading back to false.
        if (loading) loadThreads()
    }

    fun clearSubscriptions() {
        // cancelChildren keeps the SupervisorJob alive so the scope can launch again, unlike
        // release().
        job.cancelChildren()
        // Cleared so posts whose vote request was cancelled can be voted on again.
        pendingVotes.clear()
        loading = false
    }

    fun release() {
        // Coroutines launched in a scope whose job is cancelled are cancelled at once, so after
        // this the presenter starts no more work.
        job.cancel()
        view = null
    }

    // Membership and permission

    fun membershipStatus(): CommunityMembershipStatus? = category?.membershipStatus

    /**
     * Only JOINED counts; WAITING_APPROVAL does not.
     */
    fun isMember(): Boolean = category?.membershipStatus == CommunityMembershipStatus.JOINED

    /**
     * Every permission check below reads false until the permission has loaded.
     */
    fun isModerator(): Boolean = permission?.canModerate() ?: false

    fun isCommunityOwner(): Boolean = permission?.canAdministrate() ?: false

    /**
     * Follows membership only, not the permission.
     */
    fun canViewMembers(): Boolean = isMember()

    fun canManageEvents(): Boolean = permission?.canManageEvents ?: false

    fun canBanUser(): Boolean = permission?.canManageMembers() ?: false

    fun canMoveThread(): Boolean = permission?.canMoveThreads() ?: false

    fun canDeleteThread(): Boolean = permission?.canDeleteThread() ?: false

    fun canApproveThread(): Boolean = permission?.canApproveThread() ?: false

    fun canStickyThread(): Boolean = permission?.canStickThread() ?: false

    fun canCloseThread(): Boolean = permission?.canCloseThread() ?: false

    /** The live chat is open when the loaded list says the community has it enabled. */
    fun isLiveChatAvailable(): Boolean = result?.communityLiveChat?.isEnabled ?: false

    /**
     * Whether the member may open the create-thread form here; one without the right to post is told so.
     */
    fun createThread(): Boolean {
        // A null permission counts as allowed; only an explicit false shows the invitation message
        // and returns false.
        if (permission?.canPost() == false) view?.onErrorRes(R.string.message_threadlist_invitation_joincommunity)
        return permission?.canPost() != false
    }

    /**
     * Joins the community. JOINED runs nextAction and tracks the join, WAITING_APPROVAL tells that the
     * request was sent and tracks it; the referrer stands for both kinds.
     */
    fun joinCommunity(sectionReferrer: ElbeliaSectionReferrer, nextAction: () -> Unit = {}) {
        // Without a loaded community nothing happens, not even the loading dialog.
        val community = category ?: return
        view?.showLoadingDialog()
        CoroutineLauncher.launch(scope, { subscribeService.joinCommunity(community.id) }, dispatcher) { resource ->
            view?.dismissLoadingDialog()
            when (resource) {
                is Resource2.Success -> {
                    val status = resource.data
                    // The shared Category is changed in place, so the header reads the new status
                    // at its next bind.
                    community.membershipStatus = status
                    // Emitted so other screens can update the same community's status.
                    eventEmitter.emitMembershipStatus(community.id, status)
                    if (status == CommunityMembershipStatus.JOINED) {
                        view?.onCommunityJoined(community.name)
                        // The caller must pass a referrer whose type fits the answer, join for
                        // JOINED and request for WAITING_APPROVAL; any other type makes the cast
                        // throw.
                        view?.onJoinAttempted(sectionReferrer as ElbeliaJoinCommunitySectionReferrer)
                        nextAction()
                    } else if (status == CommunityMembershipStatus.WAITING_APPROVAL) {
                        view?.showActionDialog(community.name)
                        view?.onJoinRequested(sectionReferrer as ElbeliaRequestToJoinCommunitySectionReferrer)
                    }
                    view?.notifyHeaderChanged()
                    // Reloaded because joining can change what the user may do here.
                    loadPermission()
                }
                is Resource2.Error -> view?.onJoinCommunityFailed(resource.exception.message ?: "")
                else -> Unit
            }
        }
    }

    /** Leaving and cancelling a join request are the same request: the user stops being a member. */
    fun unsubscribeCategory() {
        leaveCommunity { name -> view?.onCommunityLeft(name) }
    }

    fun cancelJoinRequest() {
        leaveCommunity { view?.onJoinRequestCancelled() }
    }

    private fun leaveCommunity(onLeft: (String) -> Unit) {
        val community = category ?: return
        view?.showLoadingDialog()
        CoroutineLauncher.launch(scope, { userRepository.cancelCommunityJoinRequest(community.id) }, dispatcher) { resource ->
            view?.dismissLoadingDialog()
            // Success needs both a Success resource and a successful body; otherwise the message
            // is the exception's, then the body's result, then empty.
            if (resource is Resource2.Success && resource.data.isSuccess) {
                community.membershipStatus = CommunityMembershipStatus.NOT_JOINED
                eventEmitter.emitMembershipStatus(community.id, CommunityMembershipStatus.NOT_JOINED)
                onLeft(community.name)
                view?.notifyHeaderChanged()
            } else {
                val message = (resource as? Resource2.Error)?.exception?.message
                    ?: (resource as? Resource2.Success)?.data?.result ?: ""
                view?.onLeaveCommunityFailed(message)
            }
        }
    }

    /** Another screen changed the membership: the community is read again. */
    fun onCategorySubscriptionChanged(categoryId: String) {
        // Changes to other communities are ignored.
        if (categoryId == this.categoryId) loadCategory()
    }

    // Threads

    fun subscribeThread(thread: ForumThread) {
        CoroutineLauncher.launch(scope, { subscribeService.subscribe(thread.threadId) }, dispatcher) { resource ->
            if (resource is Resource2.Success) {
                setSubscribed(thread.threadId, true)
                view?.onThreadSubscribed(thread)
            } else if (resource is Resource2.Error) {
                view?.showFailureResultDialog(resource.exception.message ?: "")
            }
        }
    }

    /** Asks first; the thread is unsubscribed once the user confirms. */
    fun unsubscribeThread(thread: ForumThread) {
        view?.showUnsubscribeThreadConfirmation(thread, object : ConfirmationCallback {
            override fun onConfirm() {
                CoroutineLauncher.launch(scope, { subscribeService.unsubscribe(thread.threadId) }, dispatcher) { resource ->
                    if (resource is Resource2.Success) {
                        setSubscribed(thread.threadId, false)
                        view?.onThreadUnsubscribed(thread)
                    } else if (resource is Resource2.Error) {
                        view?.showFailureResultDialog(resource.exception.message ?: "")
                    }
                }
            }

            override fun onCancel() {}
        })
    }

    fun onThreadSubscriptionChanged(threadId: String, subscribed: Boolean) {
        setSubscribed(threadId, subscribed)
    }

    private fun setSubscribed(threadId: String, subscribed: Boolean) {
        // Every row with the thread id is updated and notified at index + HEADER_COUNT with no
        // payload, e.g. threads[0] as position 2.
        threads.forEachIndexed { index, thread ->
            if (thread.threadId == threadId) {
                thread.isSubscribed = subscribed
                view?.notifyItemChanged(index + HEADER_COUNT, null)
            }
        }
    }

    /** Another screen voted on a thread's first post: its row shows the new counts. */
    fun onThreadReputationChanged(postId: String, totalVote: Long, userVote: Int) {
        // Matches by first-post id, so every row sharing that post gets the new counts and the
        // reputation payload.
        threads.forEachIndexed { index, thread ->
            if (thread.firstPost.id == postId) {
                thread.firstPost.totalVote = totalVote
                thread.firstPost.vote = userVote
                view?.notifyItemChanged(index + HEADER_COUNT, PAYLOAD_THREAD_REPUTATION_CHANGED)
            }
        }
    }

    fun upVote(thread: ForumThread) = vote(thread, 1)

    fun downVote(thread: ForumThread) = vote(thread, -1)

    /**
     * Voting the way the post is already voted takes the vote back: the server answers with the
     * post's vote after the request. One vote per post runs at a time.
     */
    private fun vote(thread: ForumThread, value: Int) {
        val post = thread.firstPost
        // The loaded community, or the thread's own when none is loaded yet; it goes to the vote
        // reports.
        val community = category ?: thread.category
        // add returns false while a vote on this post runs, so a second tap is dropped; the id is
        // removed when the result arrives.
        if (!pendingVotes.add(post.id)) return
        CoroutineLauncher.launch(scope, {
            ApiResults.executeForResult({ Resource2.Error<Any>(it) }) { reputationApi.giveReputationCall(post.id, value) }
        }, dispatcher) { resource ->
            pendingVotes.remove(post.id)
            when (resource) {
                is Resource2.Success -> {
                    // The server's answer wins: up-voting a post already at +1 comes back 0, which
                    // differs from value 1 and is reported as a removed vote.
                    post.vote = resource.data.vote
                    post.totalVote = resource.data.totalVote
                    // Also refreshes any other row that holds the same first post.
                    onThreadReputationChanged(post.id, post.totalVote, post.vote)
                    // -1 when the thread left the list while the vote ran, e.g. after a reload.
                    val position = threads.indexOf(thread)
                    if (post.vote != value) {
                        view?.onVoteCancelled()
                        view?.onVoteRemoved(community, thread, post, position)
                    } else {
                        view?.onVoteSuccess()
                        view?.onVoteSent(community, thread, post, position)
                        view?.onReputationGiven(community)
                    }
                }
                is Resource2.Error -> view?.onActionError(resource.exception.message ?: "")
                else -> Unit
            }
        }
    }

    /** Ignores the thread starter; the user's threads leave the list. */
    fun ignoreUser(user: User) {
        // Reported before the request, so it fires even when the ignore fails.
        view?.onUserIgnoreRequested(user)
        view?.showLoadingDialog()
        CoroutineLauncher.launch(scope, {
            // blockingFirst waits for the first value on the injected dispatcher; runCatching
            // turns any exception into a failure outcome.
            runCatching { userApi.ignoreUser(user.id).blockingFirst() }
        }, dispatcher) { outcome ->
            view?.dismissLoadingDialog()
            outcome.onSuccess {
                eventEmitter.emitConnectionStatus(user.id, ConnectionStatus.IGNORED)
                // Matches the first post's poster, so only threads the user started go; the list
                // redraws only when one was removed.
                val removed = threads.removeAll { it.firstPost.poster.id == user.id }
                if (removed) view?.onThreadsLoaded()
                view?.onUserIgnored(user)
            }.onFailure { view?.onActionError(it.message ?: "") }
        }
    }

    fun uploadIcon(context: Context, uri: Uri) {
        // Nothing starts without a community id or a path on the URI.
        val id = categoryId ?: return
        // The URI's path is used directly as a file path.
        val path = uri.path ?: return
        view?.showUploadProgress()
        // Kept so the upload dialog can cancel it; the progress is hidden in the result handler.
        uploadJob = CoroutineLauncher.launch(scope, { communityService.uploadCommunityIcon(id, File(path)) }, dispatcher) { resource ->
            view?.hideUploadProgress()
            when (resource) {
                is Resource2.Success -> {
                    view?.onIconUploaded()
                    // Reloads the community and its permission so the header reads the updated
                    // community.
                    loadCategory()
                }
                is Resource2.Error -> view?.onError(resource.exception.message ?: "")
                else -> Unit
            }
        }
    }

    // Moderation

    fun isModerationMode(): Boolean = moderationMode

    fun hasSelection(): Boolean = selectedThreads.isNotEmpty()

    /**
     * The live map, typed read-only; its keys are the selected thread ids.
     */
    fun selectedThreads(): Map<String, ForumThread> = selectedThreads

    fun isSelected(thread: ForumThread): Boolean = selectedThreads.containsKey(thread.threadId)

    /**
     * Compares counts only; with no threads it is false.
     */
    fun isAllSelected(): Boolean = threads.isNotEmpty() && selectedThreads.size == threads.size

    /** Selecting a thread starts moderation mode; unselecting the last one keeps it. */
    fun toggleSelection(position: Int) {
        // position is an adapter position, e.g. 2 toggles threads[0].
        val thread = threadAt(position)
        val oldCount = selectedThreads.size
        // remove returns null when the thread was not selected, so one call selects or unselects.
        if (selectedThreads.remove(thread.threadId) == null) {
            selectedThreads[thread.threadId] = thread
        }
        // Only the first selection starts the mode; later toggles, even down to zero, do not end
        // it.
        if (!moderationMode) {
            moderationMode = true
            view?.onModerationModeChanged(selectedThreads.size)
        }
        // Redraws the toggled row, then the header, whose labels change in moderation mode.
        view?.notifyThreadSelectionChanged(position, 1)
        view?.notifyHeaderChanged()
        view?.onSelectionCountChanged(oldCount, selectedThreads.size)
    }

    fun selectAll() {
        val oldCount = selectedThreads.size
        // Adds every row of the page; threads already selected stay, and moderation mode is left
        // as it is.
        threads.forEach { selectedThreads[it.threadId] = it }
        view?.notifyAllSelectionChanged()
        view?.onSelectionCountChanged(oldCount, selectedThreads.size)
    }

    fun deselectAll() {
        val oldCount = selectedThreads.size
        selectedThreads.clear()
        view?.notifyAllSelectionChanged()
        view?.onSelectionCountChanged(oldCount, 0)
    }

    fun exitModerationMode() {
        // Nothing is cleared or reported when moderation mode is already off.
        if (!moderationMode) return
        selectedThreads.clear()
        moderationMode = false
        view?.onModerationModeChanged(0)
    }

    /** The delete form removes the threads; the selection is over once it opens. */
    fun prepareDeletion() {
        // Clears the selection, so selectedThreads() is empty afterwards.
        exitModerationMode()
    }

    /**
     * The actions differ only in their request and their report; all go through moderate().
     */
    fun openThreads() = moderate({ threadRepository.openThreads(it) }) { view?.onThreadsOpened() }

    fun closeThreads() = moderate({ threadRepository.closeThreads(it) }) { view?.onThreadsClosed() }

    fun approveThreads() = moderate({ threadRepository.approveThreads(it) }) { view?.onThreadsApproved() }

    fun unapproveThreads() = moderate({ threadRepository.unapproveThreads(it) }) { view?.onThreadsUnapproved() }

    fun stickyThreads() = moderate({ threadRepository.stickyThreads(it) }) { view?.onThreadsStickied() }

    fun unstickyThreads() = moderate({ threadRepository.unstickyThreads(it) }) { view?.onThreadsUnstickied() }

    fun undeleteThreads() = moderate({ threadRepository.undeleteThreads(it) }) { view?.onThreadsUndeleted() }

    /** Runs one moderation action on the selected threads, then leaves moderation mode and reloads. */
    private fun moderate(
        request: (HashMap<String, List<String>>) -> retrofit2.Call<ApiResponse<ThreadModerationResponse>>,
        onSuccess: () -> Unit
    ) {
        // Ids in selection order under "thread_ids", built before the request so later selection
        // changes do not alter it.
        val body = hashMapOf<String, List<String>>("thread_ids" to selectedThreads.keys.toList())
        view?.showLoadingDialog()
        // Locked for the whole request and unlocked first in the result handler, whatever the
        // outcome.
        view?.lockScreen()
        CoroutineLauncher.launch(scope, {
            ApiResults.executeForResult({ Resource2.Error<Any>(it) }) { request(body) }
        }, dispatcher) { resource ->
            view?.dismissLoadingDialog()
            view?.unlockScreen()
            when (resource) {
                is Resource2.Success -> {
                    // The mode ends before the report so it sees an empty selection, then the page
                    // reloads to show the new thread states.
                    exitModerationMode()
                    onSuccess()
                    loadThreads()
                }
                is Resource2.Error -> view?.onActionError(resource.exception.message ?: "")
                else -> Unit
            }
        }
    }

    // Onboarding

    fun addOnboardingStep(step: ShowcaseCreator) {
        // A step whose id is already listed is ignored, so repeated setup adds each step once.
        if (onboardingSteps.none { it.id == step.id }) onboardingSteps.add(step)
    }

    fun onboardingSteps(): List<ShowcaseCreator> = onboardingSteps

    fun isOnboardingCompleted(): Boolean = sessionStorage.isFollowing()

    fun isOnboardingInProgress(): Boolean = onboardingStep >= 0

    fun beginOnboarding() {
        // Nothing starts without steps; otherwise step 0 is shown.
        if (onboardingSteps.isEmpty()) return
        onboardingStep = 0
        view?.showOnboardingScreen()
    }

    fun resumeOnboarding() {
        // Shows the current step again; does nothing when no step runs.
        if (isOnboardingInProgress()) view?.showOnboardingScreen()
    }

    /** A step's result moves on to the next step; after the last one the onboarding is over. */
    fun onOnboardingResult(requestCode: Int, data: Intent?) {
        // A result counts only for the step shown: requestCode must equal its id, and with
        // onboardingStep -1 getOrNull gives null. With two steps, the first's result shows step 1;
        // the second's makes it 2 and completes.
        if (isOnboardingCompleted() || onboardingSteps.getOrNull(onboardingStep)?.id != requestCode) return
        onboardingStep++
        if (onboardingStep >= onboardingSteps.size) completeOnboarding() else view?.showOnboardingScreen()
    }

    fun completeOnboarding() {
        // Sets the session flag and ends the run; the steps list is kept.
        sessionStorage.setAnimate(true)
        onboardingStep = -1
    }

    /**
     * Reports made from loadThreads arrive on the main thread, since its collector runs in the
     * scope's Main context.
     */
    interface Callback {
        fun notifyItemsInserted(start: Int, count: Int)
        fun onVoteRemoved(category: Category, thread: ForumThread, post: Post, position: Int)
        fun onThreadSubscribed(thread: ForumThread)
        fun onModerationModeStarted()
        fun onModerationModeEnded()
        fun refreshAdapterFooter()
        fun onPermissionLoaded()
        fun notifyItemsChanged(start: Int, count: Int)
        fun notifyItemsRemoved(start: Int, count: Int)
        fun notifyItemChanged(position: Int, payload: Any?)
        fun onCommunityLoaded()
        fun onThreadsLoaded()
        fun scrollToTop()
        fun onIconUploaded()
        fun setRefreshing(refreshing: Boolean)
        fun showSuccessResultDialog(message: String)
        fun onActionError(message: String)
        fun onError(message: String)
        fun onErrorRes(messageRes: Int)
        fun onCustomError(throwable: Throwable, customError: CustomError)
        fun notifySelectionChanged(start: Int, count: Int)
        fun notifyThreadSelectionChanged(start: Int, count: Int)
        fun notifyAllSelectionChanged()
        fun notifyHeaderChanged()
        fun refreshAdapterItems()
        fun showFormattedSuccess(messageRes: Int, count: Int)
        fun onSelectionCountChanged(oldCount: Int, newCount: Int)
        fun onThreadsUndeleted()
        fun onThreadsStickied()
        fun onThreadsApproved()
        fun onThreadsClosed()
        fun onThreadsOpened()
        fun onThreadsUnstickied()
        fun onThreadsUnapproved()
        fun onThreadUnsubscribed(thread: ForumThread)
        fun onModerationModeChanged(count: Int)
        fun showJoinInvitation(nextAction: () -> Unit)
        fun onLiveChatNotificationChanged(notificationEnabled: Boolean)
        fun onJoinRequested(sectionReferrer: ElbeliaRequestToJoinCommunitySectionReferrer)
        fun onJoinAttempted(sectionReferrer: ElbeliaJoinCommunitySectionReferrer)
        fun onVoteSuccess()
        fun onVoteCancelled()
        fun setLoading(loading: Boolean)
        fun onLeaveCommunityFailed(message: String)
        fun onOnboardingSkipped()
        fun onUserIgnored(user: User)
        fun onUserIgnoreRequested(ignoredUser: User)
        fun onJoinCommunityFailed(message: String)
        fun onCommunityJoined(communityName: String)
        fun onCommunityLeft(communityName: String)
        fun onVoteSent(community: Category, thread: ForumThread, post: Post, position: Int)
        fun hideUploadProgress()
        fun showUploadProgress()
        fun onReputationGiven(category: Category)
        fun showLoadingDialog()
        fun dismissLoadingDialog()
        fun lockScreen()
        fun unlockScreen()
        fun showOnboardingScreen()
        fun onCategoryLoaded(category: Category)
        fun setPageConstraint(pageConstraint: PageConstraint?)
        fun showUnsubscribeThreadConfirmation(thread: ForumThread, confirmationCallback: ConfirmationCallback)
        fun showInfoDialog(message: String)
        fun showFailureResultDialog(message: String)
        fun showActionDialog(message: String)
        fun onJoinRequestCancelled()
    }

    companion object {
        /**
         * Rows 0 and 1 are the headers; threads[i] is at i + HEADER_COUNT.
         */
        const val HEADER_COUNT = 2
        const val TYPE_COMMUNITY_HEADER = 1
        const val TYPE_SECTION_HEADER = 2
        const val TYPE_THREAD = 3
        const val TYPE_FOOTER = 4
        const val PAYLOAD_THREAD_REPUTATION_CHANGED = "PAYLOAD_THREAD_REPUTATION_CHANGED"

        /**
         * The index is the filter position; entry 0 is also the presenter's starting sort.
         */
        private val FILTER_SORTS = listOf(SortParam.LAST_POST_DESC, SortParam.THREAD_DESC, SortParam.MOST_VIEWED, SortParam.MOST_REPLIED)
    }
}
