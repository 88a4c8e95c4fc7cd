/*
 * Drives a paged list of one user's forum threads and the actions taken on them. Pages come from
 * the content loader for userId with the current sort, and toThreadItems sorts each thread into a
 * list item kind. The inherited loader holds the loaded items, which the update helpers scan and
 * patch in place before asking the view to redraw a row. The subscribe/unsubscribe, ignore-user
 * and join-community requests each keep one Subscription slot, so a new call is dropped while that
 * slot's request still runs. setView attaches the view, paging listener and reputation view
 * together, and onDestroy disposes the requests and detaches them.
 */
package com.elbelia.forum.feature.mythread

import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import com.elbelia.forum.model.param.SortParam
import com.elbelia.forum.feature.threadlist.IgnoredThreadItem
import com.elbelia.forum.feature.threadlist.ModeratedThreadItem
import com.elbelia.forum.feature.threadlist.ThreadItem
import com.elbelia.forum.feature.threadlist.ThreadListItem.ItemType
import unnamed.ActionResponse
import unnamed.CustomError
import unnamed.BaseView
import rx.Observable
import unnamed.ConfirmCallback
import unnamed.FollowResult
import unnamed.MyThreadTracker
import rx.Subscription
import unnamed.DisposableUtils
import unnamed.CommunityEventEmitter
import unnamed.ForumThread
import unnamed.Page
import unnamed.ContentLoader
import unnamed.BasePagedLoader
import unnamed.PagingParam
import unnamed.ObservableTransformerProvider
import unnamed.TaskListener
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SubscribeService
import unnamed.CustomErrorSubscriber
import unnamed.ThemeManager
import unnamed.ThreadReputationPresenter
import unnamed.Toggleable
import unnamed.UserRepositoryFacade

/**
 * sessionStorage supplies both the retry count handed to the base loader and the stored sort
 * token; userId fixes whose threads are loaded and whose connection status is emitted after an
 * ignore.
 */
class MyThreadPresenter(
        private val myService: ContentLoader,
        private val subscribeService: SubscribeService,
        private val userService: UserRepositoryFacade,
        private val sessionService: SessionService, schedulerComposer: ObservableTransformerProvider,
        private val sessionStorage: SessionStorage,
        private val themeManager: ThemeManager,
        private val analyticsTracker: MyThreadTracker,
        private val eventEmitter: CommunityEventEmitter, private val userId: String,
        private val threadReputationPresenter: ThreadReputationPresenter)
    : BasePagedLoader<ThreadItem>(schedulerComposer, sessionStorage.retryCount), Toggleable {

    /**
     * Every callback reaches the view through a safe call, so results that arrive after
     * setView(null) or before a view is attached update no UI.
     */
    private var view: MyThreadView? = null
    /**
     * Subscribe and unsubscribe share this one slot, so a running subscribe also blocks an
     * unsubscribe and the other way round.
     */
    private var threadSubscription: Subscription? = null
    /**
     * One listener is reused for every action menu; showThreadActions points it at the thread most
     * recently shown.
     */
    private val threadVoteActions = ThreadActionListener()
    private var userIgnoreRequest: Subscription? = null
    private var communityJoinRequest: Subscription? = null
    /**
     * Starts from the stored token, so a sort chosen through applySortParam is reused by a later
     * presenter built on the same storage; only applySortParam changes it.
     */
    var sortParam = SortParam(sessionStorage.token)
        private set

    /**
     * Reads sessionStorage.isEnabled, while requestSubscribe and showThreadActions ask
     * sessionService.isLoggedIn instead.
     */
    val isLoggedIn: Boolean
        get() = sessionStorage.isEnabled()

    fun onDestroy() {
        // Running subscribe/unsubscribe, ignore and join requests are disposed and their slots cleared.
        // The reputation presenter is detached before the base class is torn down.
        DisposableUtils.unsubscribeAll(threadSubscription, communityJoinRequest, userIgnoreRequest)
        threadSubscription = null
        communityJoinRequest = null
        userIgnoreRequest = null

        threadReputationPresenter.setView(null)
        unsubscribe()
    }

    /**
     * The page number is passed straight through, and the mapping means the base loader only ever
     * receives classified ThreadItems.
     */
    override fun fetchPage(page: Int, limit: Int): Observable<Page<ThreadItem>> {
        return myService.loadThreads(
            userId,
            PagingParam(page, limit),
            sortParam
        ).map(::toThreadItems)
    }

    /**
     * Paging here is 1-based: the first page is requested as page 1.
     */
    override fun fetchFirstPage(limit: Int): Observable<Page<ThreadItem>> {
        return myService.loadThreads(
            userId,
            PagingParam(1, limit),
            sortParam
        ).map(::toThreadItems)
    }

    /** The endless scroll asks for the next page while one can be loaded. */
    override fun isEnabled(): Boolean = canLoadMore()

    fun getView(): MyThreadView? {
        return view
    }

    /**
     * Returns without showing loading when an ignore request is still running. On success the view
     * gets onUserIgnored then showIgnoredUser, and IGNORED is emitted for this presenter's userId
     * rather than for user.id.
     */
    fun ignoreUser(user: User) {
        if (DisposableUtils.isSubscribed(userIgnoreRequest)) {
            return
        }

        view?.showLoading()

        // Clearing the slot on completion or error lets the next ignoreUser call through.
        userIgnoreRequest = userService.ignoreUserObservable(user.id)
                .compose(scheduler.getTransformer())
                .doOnTerminate { userIgnoreRequest = null }
                .subscribe(object : CustomErrorSubscriber<FollowResult>(this@MyThreadPresenter) {
                    // The base subscriber handles the error first; the view then shows the API
                    // message, or "Error" when none came back.
                    override fun onError(e: Throwable?, apiError: CustomError?) {
                        super.onError(e, apiError)
                        view?.run {
                            hideLoading()
                            showErrorMessage(apiError?.message ?: "Error")
                        }
                    }

                    override fun onNext(t: FollowResult) {
                        view?.run {
                            hideLoading()
                            onUserIgnored(user)
                            showIgnoredUser(user)
                        }

                        eventEmitter.emitConnectionStatus(userId, ConnectionStatus.IGNORED)
                    }
                })
    }

    val isCurrentUser: Boolean
        get() = sessionService.isCurrentUser(userId)

    /**
     * The service answers with a membership status: JOINED updates view and list and then runs
     * nextAction, WAITING_APPROVAL updates both but skips nextAction, and any other status only
     * hides loading. nextAction defaults to a no-op.
     */
    fun joinCommunity(
        community: Category,
        nextAction: () -> Unit = {},
        sectionReferrer: ElbeliaJoinCommunitySectionReferrer
    ) {
        if (DisposableUtils.isSubscribed(communityJoinRequest)) {
            return
        }

        view?.showLoading()

        communityJoinRequest = subscribeService.getMembershipStatus(community.id)
                .compose(scheduler.getTransformer())
                .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this@MyThreadPresenter) {
                    override fun onError(e: Throwable?, apiError: CustomError?) {
                        super.onError(e, apiError)

                        view?.run {
                            hideLoading()

                            val errorMessage = apiError?.message ?: "Error"
                            showErrorMessage(errorMessage)
                        }
                    }

                    // Loading is hidden before branching, so statuses that fall into the empty
                    // branch still clear it.
                    override fun onNext(membershipStatus: CommunityMembershipStatus) {
                        view?.hideLoading()

                        when (membershipStatus) {
                            CommunityMembershipStatus.JOINED -> {
                                view?.run {
                                    setCommunityJoined(community)
                                    showCommunityJoined(community, sectionReferrer)
                                }

                                updateMembershipInList(community.id, membershipStatus)

                                nextAction()
                            }

                            CommunityMembershipStatus.WAITING_APPROVAL -> {
                                view?.run {
                                    showCommunityPending(community)
                                    showPendingCategory(community)
                                }

                                updateMembershipInList(community.id, membershipStatus)
                            }

                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * Every loaded thread in the community is patched and redrawn, with no early exit, since many
     * threads share a category. Example: items 0 and 3 in category "c1" both get the new status,
     * then refreshItem(0) and refreshItem(3).
     */
    private fun updateMembershipInList(categoryId: String, membershipStatus: CommunityMembershipStatus) {
        val itemSize = size()

        for (i in 0 until itemSize) {
            if (get(i).thread.category.id == categoryId) {
                get(i).thread.category.membershipStatus = membershipStatus

                view?.refreshItem(i)
            }
        }
    }

    /**
     * Matches on the thread's first post id and stops at the first hit, so only one row is updated
     * and redrawn per call.
     */
    fun updateVoteCount(postId: String, totalVote: Long, voteCount: Int) {
        val threadSize = size()

        for (i in 0 until threadSize) {
            val thread = get(i).thread
            if (thread.firstPost.id == postId) {
                thread.firstPost.totalVote = totalVote
                thread.firstPost.vote = voteCount

                view?.refreshItem(i)
                break
            }
        }
    }

    /**
     * Both act on the thread's first post.
     */
    fun upvoteThread(thread: ForumThread, referrer: ElbeliaPostVoteSectionReferrer) {
        // The boolean picks the vote direction: true here, false in downvoteThread.
        threadReputationPresenter.vote(thread, thread.firstPost, true, referrer, null)
    }

    fun downvoteThread(thread: ForumThread, referrer: ElbeliaPostVoteSectionReferrer) {
        threadReputationPresenter.vote(thread, thread.firstPost, false, referrer, null)
    }

    /**
     * The same view object serves as the paging listener and the reputation presenter's view;
     * passing null detaches both.
     */
    fun setView(view: MyThreadView?) {
        this.view = view

        setListener(view)
        threadReputationPresenter.setView(view)
    }

    /**
     * The sort keys are plain strings; applySortParam stores the key returned by getSort in
     * session storage.
     */
    fun sortByPopular() {
        applySortParam(SortParam("popular"))
    }

    fun sortByNewest() {
        applySortParam(SortParam("newest"))
    }

    fun sortByOldest() {
        applySortParam(SortParam("oldest"))
    }

    /**
     * The field is set and persisted before refresh, so pages fetched after the refresh are built
     * with the new sortParam.
     */
    private fun applySortParam(sortParam: SortParam) {
        this.sortParam = sortParam
        sessionStorage.setToken(sortParam.getSort())

        refresh()
    }

    /**
     * Logged-out users are sent to login and no request is made.
     */
    fun requestSubscribe(thread: ForumThread) {
        if (sessionService.isLoggedIn()) {
            subscribeThread(thread)
        } else {
            view?.requestLogin()
        }
    }

    private fun subscribeThread(thread: ForumThread) {
        // Shares the guard with unsubscribeThread, so the call is dropped while either request
        // runs.
        if (DisposableUtils.isSubscribed(threadSubscription)) {
            // Ignored
            return
        }

        view?.showLoading()

        threadSubscription = subscribeService.subscribeThread(thread.threadId)
                .compose(scheduler.getTransformer())
                .doOnTerminate { threadSubscription = null }
                .subscribe(object : CustomErrorSubscriber<ActionResponse>(this@MyThreadPresenter) {
                    // Filled by onNext and read in onCompleted, where isSuccess decides the
                    // outcome.
                    private lateinit var response: ActionResponse

                    // Unlike ignoreUser, the view is updated before the base subscriber handles
                    // the error.
                    public override fun onError(e: Throwable, customError: CustomError) {
                        view?.run {
                            hideLoading()
                            showErrorAlert(customError.message)
                        }

                        super.onError(e, customError)
                    }

                    override fun onNext(resultResponse: ActionResponse) {
                        response = resultResponse
                    }

                    // On success the local rows are patched and the follow change is emitted
                    // before the view is told; otherwise response.result is shown as an alert.
                    override fun onCompleted() {
                        if (response.isSuccess) {
                            updateThreadSubscribedState(thread.threadId, true)
                            eventEmitter.emitFollowChanged(thread.threadId, true)

                            view?.run {
                                hideLoading()
                                showSubscribedTitle(thread.title)
                                onThreadSubscribed(thread)
                            }
                        } else {
                            view?.run {
                                hideLoading()
                                showErrorAlert(response.result)
                            }
                        }

                        super.onCompleted()
                    }
                })
    }

    /**
     * Moderation is checked first: a deleted or unapproved thread becomes a ModeratedThreadItem
     * even if its poster is ignored. Otherwise an ignored first-post poster gives an
     * IgnoredThreadItem, and anything else gives a plain FORUM_THREAD item. pageInfo is passed on
     * unchanged.
     */
    private fun toThreadItems(yh: Page<ForumThread>): Page<ThreadItem> {
        val threadItems = yh.list.map {
            when {
                !it.isDeleted && !it.isUnapproved -> {
                    if (it.firstPost.poster.isIgnored) {
                        IgnoredThreadItem(it)
                    } else {
                        ThreadItem(ItemType.FORUM_THREAD, it)
                    }
                }
                else -> ModeratedThreadItem(ItemType.MODERATED_FORUM_THREAD, it, false)
            }
        }

        return Page(threadItems, yh.pageInfo)
    }

    /**
     * Has no break, so every loaded row with this thread id is patched and redrawn.
     */
    private fun updateThreadSubscribedState(threadId: String, subscribed: Boolean) {
        val threadSize = size()
        for (i in 0 until threadSize) {
            if (get(i).thread.threadId == threadId) {
                get(i).thread.isSubscribed = subscribed
                view?.refreshItem(i)
            }
        }
    }

    /**
     * Also reached from the action menu through ThreadActionListener.activate. Failures here use
     * showErrorMessage, where subscribeThread uses showErrorAlert.
     */
    fun unsubscribeThread(thread: ForumThread) {
        if (DisposableUtils.isSubscribed(threadSubscription)) {
            // Ignored
            return
        }

        view?.showLoading()

        threadSubscription = subscribeService.unsubscribeThread(thread.threadId)
                .compose(scheduler.getTransformer())
                .doOnTerminate { threadSubscription = null }
                .subscribe(object : CustomErrorSubscriber<ActionResponse>(this@MyThreadPresenter) {
                    private lateinit var response: ActionResponse

                    public override fun onError(e: Throwable, customError: CustomError) {
                        view?.run {
                            hideLoading()
                            showErrorMessage(customError.message)
                        }
                        super.onError(e, customError)
                    }

                    override fun onNext(resultResponse: ActionResponse) {
                        response = resultResponse
                    }

                    override fun onCompleted() {
                        if (response.isSuccess) {
                            updateThreadSubscribedState(thread.threadId, false)
                            eventEmitter.emitFollowChanged(thread.threadId, false)

                            view?.run {
                                hideLoading()
                                showUnsubscribedTitle(thread.title)
                                onThreadUnsubscribed(thread)
                            }
                        } else {
                            view?.run {
                                hideLoading()
                                showErrorMessage(response.result)
                            }
                        }

                        super.onCompleted()
                    }
                })

    }

    /**
     * Only for logged-in users: the tracker is called, the shared listener is pointed at this
     * thread and passed to the view as the menu's confirm callback.
     */
    fun showThreadActions(thread: ForumThread) {
        if (sessionService.isLoggedIn()) {
            analyticsTracker.onError(thread.threadType, thread.title)

            threadVoteActions.setThread(thread)
            view?.showThreadActionMenu(thread, threadVoteActions)
        } else {
            view?.requestLogin()
        }
    }

    /**
     * Confirming the menu unsubscribes the stored thread; with no thread set, activate does
     * nothing, and deactivate never acts.
     */
    inner class ThreadActionListener : ConfirmCallback {

        private var thread: ForumThread? = null

        fun setThread(thread: ForumThread?) {
            this.thread = thread
        }

        override fun activate() {
            thread?.let {
                unsubscribeThread(it)
            }
        }

        override fun deactivate() {}
    }

    /**
     * An implementation also serves as BaseView, TaskListener and the reputation presenter's
     * PostVoteView, since setView hands it to both setListener and ThreadReputationPresenter.
     */
    interface MyThreadView : BaseView, TaskListener, ThreadReputationPresenter.PostVoteView {

        fun setCommunityJoined(category: Category)

        fun showErrorAlert(errorMessage: String)

        fun showLoading()

        fun hideLoading()

        fun onThreadUnsubscribed(thread: ForumThread)

        fun showErrorMessage(message: String)

        fun showUnsubscribedTitle(title: String)

        fun showIgnoredUser(user: User)

        fun showPendingCategory(category: Category)

        fun onUserIgnored(user: User)

        /**
         * Positions are indices into the loaded items, counted with the same size() and get() the
         * update loops use.
         */
        fun refreshItem(position: Int)

        fun showSubscribedTitle(title: String)

        fun onThreadSubscribed(thread: ForumThread)

        fun showThreadActionMenu(thread: ForumThread, confirmCallback: ConfirmCallback)

        fun showCommunityJoined(category: Category, sectionReferrer: ElbeliaJoinCommunitySectionReferrer)

        fun showCommunityPending(category: Category)

        fun requestLogin()
    }
}
