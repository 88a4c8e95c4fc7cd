/*
 * Drives a paged hot-topic detail screen: it fetches a topic page from HotTopicService, turns it
 * into header items and content items, and exposes them to the view as one list through size and
 * get. refresh fetches the first page and rebuilds all state, while loadMore appends the page
 * addressed by currentCursor. Both share loadDisposable, so only one load runs at a time. Changes
 * to contentList reach the view through its listener, and join, follow, subscribe and vote actions
 * go to services or sub-presenters and report back through HotTopicDetailView. Results that arrive
 * while no view is set are stored but not shown.
 */
package com.elbelia.forum.feature.hottopicdetail

import android.annotation.SuppressLint
import com.elbelia.android.core.analytics.ElbeliaOpenTopicSectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import unnamed.CustomError
import unnamed.ThreadWrapper
import unnamed.Thread
import unnamed.HotTopicDetail
import unnamed.HotTopicDetailAnalytics
import unnamed.HotTopicService
import unnamed.LocaleProvider
import unnamed.NewSchedulerComposer
import unnamed.ObservableTransformerProvider
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SubscribeService
import unnamed.SubscribeThreadPresenter
import unnamed.ThreadReputationPresenter
import unnamed.UserRepositoryFacade
import unnamed.CommunityEventEmitter
import unnamed.ErrorHandler
import unnamed.ListSource
import unnamed.ObservableList
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import rx.Subscription
import unnamed.FollowResult
import unnamed.CustomErrorSubscriber
import unnamed.ErrorAction
import unnamed.Resource2
import unnamed.PageRequest
import unnamed.PagedListView

class HotTopicDetailPresenter(
    private val sessionService: SessionService,
    private val sessionStorage: SessionStorage,
    private val localizationProvider: LocaleProvider,
    private val hotTopicService: HotTopicService,
    private val userService: UserRepositoryFacade,
    private val newSchedulerComposer: NewSchedulerComposer,
    private val schedulerComposer: ObservableTransformerProvider,
    private val subscribeThreadPresenter: SubscribeThreadPresenter,
    private val threadReputationPresenter: ThreadReputationPresenter,
    private val analytics: HotTopicDetailAnalytics,
    private val sectionReferrer: ElbeliaSectionReferrer,
    private val subscribeService: SubscribeService,
    private val eventEmitter: CommunityEventEmitter
) : ErrorHandler, ListSource<HotTopicVm> {

    /**
     * Paging bookkeeping: refresh stores "0" as previousCursor and the returned cursor as
     * currentCursor, loadMore shifts current into previous before storing the next one, and
     * loadedCount holds the thread count of the latest page.
     */
    private var currentCursor: String? = null
    private var previousCursor: String? = null
    private var loadedCount = 0

    private var firstLoad: Boolean = true
    /**
     * Holds one of the LOAD_STATE_* constants; only LOAD_STATE_NONE lets updateEmptyView show the
     * empty state.
     */
    private var loadState: Int = LOAD_STATE_NONE

    private var view: HotTopicDetailView? = null

    /**
     * The first three are assigned by a successful refresh, and reading them earlier throws
     * UninitializedPropertyAccessException. topicNameSlug is never assigned here, so it must be
     * set from outside before refresh or loadMore.
     */
    lateinit var hotTopicDetail: HotTopicDetail
    lateinit var topicId: String
    lateinit var topicName: String
    lateinit var topicNameSlug: String

    /**
     * Reports whether onRefreshSuccess has assigned topicName yet, so callers can avoid reading it
     * uninitialized.
     */
    fun hasTopicName(): Boolean {
        return this::topicName.isInitialized
    }

    fun getLocalizationProvider(): LocaleProvider {
        return localizationProvider
    }

    /**
     * Header items occupy the first positions of the combined list and contentList follows them;
     * both are rebuilt on each refresh.
     */
    private val headerItems = mutableListOf<HotTopicVm>()
    private val contentList: ObservableList<HotTopicVm> = ObservableList()

    /**
     * Holds at most one hot-topic list item, because resetState clears it before onRefreshSuccess
     * adds one.
     */
    private var hotTopicItems = mutableListOf<HotTopicVm>()
    private var hotTopics: List<HotTopic>? = mutableListOf()

    private var loadDisposable: Disposable? = null

    private var joinDisposable: Subscription? = null
    private var followDisposable: Subscription? = null

    /**
     * Example: with two header items and five content items size is 7, and get(3) returns
     * contentList[1].
     */
    override fun size(): Int {
        return headerItems.size + contentList.size
    }

    override operator fun get(position: Int): HotTopicVm {
        return if (position < headerItems.size) {
            headerItems[position]
        } else {
            contentList[position - headerItems.size]
        }
    }

    /**
     * More pages exist only when the last request moved the cursor and returned a full page. After
     * a refresh with 20 threads and a new cursor this is true, while 12 threads or an unchanged
     * cursor ends paging.
     */
    override fun hasMore(): Boolean {
        return currentCursor != previousCursor && loadedCount >= PAGE_SIZE
    }

    init {
        contentList.setListener(object : ObservableList.Listener {
            override fun onItemsInserted(positionStart: Int, itemCount: Int) {
                // Insert positions are shifted by headerItems.size, like the change notifications
                // sent from the update methods.
                view?.notifyItemRangeInserted(positionStart + headerItems.size, itemCount)
            }

            // Positions pass through unshifted here; the update methods add headerItems.size
            // themselves before calling this listener.
            override fun onItemChanged(position: Int, payload: Any?) {
                view?.notifyItemChanged(position, payload)
            }

            override fun onItemsRemoved(positionStart: Int, itemCount: Int) {
                view?.onItemsRemoved(positionStart, itemCount)
            }

            override fun onCleared() {
                view?.notifyDataChanged()
            }
        })
    }

    /**
     * Returns 1 when the last refresh built a hot-topic list section, otherwise 0.
     */
    fun getHotTopicSectionCount(): Int {
        return if (hotTopicItems.isNotEmpty()) 1 else 0
    }

    /**
     * The view must be stored before bindView runs, because bindView hands this.view to the
     * sub-presenters. Passing null detaches the view without binding.
     */
    fun setView(view: HotTopicDetailView?) {
        this.view = view
        if (view != null) {
            view.bindView()
        }
    }

    override fun handleError(throwable: Throwable?, apiError: CustomError?) {
        // No-op
    }

    /**
     * Clearing contentList fires onCleared, which already tells an attached view to redraw.
     */
    fun resetState() {
        loadedCount = 0
        currentCursor = null
        previousCursor = null

        headerItems.clear()
        contentList.clear()
        hotTopicItems.clear()

        firstLoad = true
        joinDisposable = null
        followDisposable = null
    }

    @SuppressLint("DefaultLocale")
    fun refresh() {
        // An in-flight refresh or loadMore blocks a new refresh; doFinally clears loadDisposable
        // so the next call can go ahead.
        if (DisposableUtils.isSubscribed(loadDisposable)) return

        view?.setRefreshing(true)
        loadState = LOAD_STATE_REFRESH

        // Requests cursor "0", the same value onRefreshSuccess stores as previousCursor.
        loadDisposable = hotTopicService.getHotTopics(topicNameSlug, PageRequest("0", PAGE_SIZE))
            .observeOn(newSchedulerComposer.get())
            .doFinally { loadDisposable = null }
            .subscribe({ nh ->
                onRefreshSuccess(nh)
            }, object : ErrorAction(this) {
                override fun handleError(e: Throwable, customError: CustomError) {
                    // The load state is reset before updateEmptyView so that a failed first load,
                    // with headerItems still empty, shows the empty state.
                    loadState = LOAD_STATE_NONE
                    view?.let {
                        it.setRefreshing(false)
                        it.showRefreshError(e, customError)
                    }
                    updateEmptyView()
                    super.handleError(e, customError)
                }
            })
    }

    fun loadMore() {
        // Uses the same guard as refresh, so a page load never overlaps a refresh.
        if (DisposableUtils.isSubscribed(loadDisposable)) return

        view?.let {
            it.setLoading(true)
            it.showLoadingFooter()
        }
        loadState = LOAD_STATE_LOAD_MORE

        // Requests the page that follows currentCursor, which the last success stored.
        loadDisposable = hotTopicService.getHotTopics(topicNameSlug, PageRequest(currentCursor, PAGE_SIZE))
            .observeOn(newSchedulerComposer.get())
            .doFinally { loadDisposable = null }
            .subscribe({ nh ->
                onLoadMoreSuccess(nh)
            }, object : ErrorAction(this) {
                // Unlike a refresh failure, this does not update the empty view, since earlier
                // content is kept.
                override fun handleError(e: Throwable, customError: CustomError) {
                    view?.let {
                        it.setLoading(false)
                        it.showLoadMoreError(e, customError)
                    }
                    loadState = LOAD_STATE_NONE
                    super.handleError(e, customError)
                }
            })
    }

    fun joinCommunity(community: Category, nextAction: () -> Unit) {
        // Ignores repeat calls while a join is in flight. The map step turns an Error resource
        // into a thrown exception so it reaches onError, and doOnTerminate clears joinDisposable
        // afterwards.
        if (DisposableUtils.isSubscribed(joinDisposable)) return
        view?.showLoading()

        // The service answers a Resource2 at once; it runs on the composer's scheduler here.
        joinDisposable = rx.Observable.fromCallable { subscribeService.joinCommunity(community.id) }
            .map { if (it is Resource2.Error) throw it.exception else (it as Resource2.Success).data }
            .compose(schedulerComposer.getTransformer())
            .doOnTerminate { joinDisposable = null }
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this) {
                override fun onError(e: Throwable, customError: CustomError) {
                    super.onError(e, customError)
                    view?.let {
                        it.hideLoading()
                        it.showError(customError.message)
                    }
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    view?.hideLoading()
                    // Only JOINED runs nextAction. WAITING_APPROVAL emits the status and informs
                    // the view, and any other status only hides the loading indicator.
                    when (membershipStatus) {
                        CommunityMembershipStatus.JOINED -> {
                            view?.let {
                                it.onCommunityJoined(community)
                                it.showJoinedCommunity(community)
                            }
                            eventEmitter.emitMembershipStatus(community.id, membershipStatus)
                            nextAction.invoke()
                        }
                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            eventEmitter.emitMembershipStatus(community.id, membershipStatus)
                            view?.showWaitingApproval(community)
                        }
                        else -> Unit
                    }
                }
            })
    }

    /**
     * Both reputation methods vote on the thread's first post with the same referrer and differ
     * only in the boolean flag, which is false here and true in openThreadReputationDetail.
     */
    fun openThreadReputation(thread: Thread) {
        val post = thread.firstPost
        threadReputationPresenter.vote(thread, post, false, ElbeliaSectionReferrer.TopicDetail.INSTANCE, null)
    }

    fun openThreadReputationDetail(thread: Thread) {
        val post = thread.firstPost
        threadReputationPresenter.vote(thread, post, true, ElbeliaSectionReferrer.TopicDetail.INSTANCE, null)
    }

    fun subscribeThread(thread: Thread, trackingSource: String?) {
        subscribeThreadPresenter.subscribeThread(thread, trackingSource, ElbeliaSectionReferrer.TopicDetail.INSTANCE)
    }

    fun unsubscribeThread(thread: Thread, trackingSource: String?) {
        subscribeThreadPresenter.unsubscribeThread(thread, trackingSource, ElbeliaSectionReferrer.TopicDetail.INSTANCE)
    }

    fun followUser(user: User) {
        // A pending follow blocks another; doOnUnsubscribe clears followDisposable once the stream
        // ends.
        if (DisposableUtils.isSubscribed(followDisposable)) return

        view?.showLoading()

        followDisposable = userService.followUser(user.id)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { followDisposable = null }
            .subscribe(object : CustomErrorSubscriber<FollowResult>(this) {
                override fun onError(e: Throwable?, customError: CustomError?) {
                    super.onError(e, customError)
                    view?.let {
                        it.hideLoading()
                        // Falls back to the fixed text "Error" when no custom error message is
                        // present.
                        it.showError(customError?.message ?: "Error")
                    }
                }

                override fun onNext(t: FollowResult) {
                    view?.let {
                        it.hideLoading()
                        it.showFollowingUser(user)
                        it.showFollowedUser(user)
                    }

                    // The emitter is told about the new follow after the view has been updated.
                    eventEmitter.emitConnectionStatus(user.id, ConnectionStatus.FOLLOWING)
                }
            })
    }

    /**
     * Called from setView. It mirrors an in-flight load, so a view attached mid-load shows the
     * refresh spinner, and it shares the same view with both sub-presenters.
     */
    fun HotTopicDetailView.bindView() {
        setRefreshing(DisposableUtils.isSubscribed(loadDisposable))

        subscribeThreadPresenter.setView(this@HotTopicDetailPresenter.view)
        threadReputationPresenter.setView(this@HotTopicDetailPresenter.view)
    }

    // The empty state only shows while idle and before any header item was loaded
    private fun updateEmptyView() {
        val isEmpty = loadState == LOAD_STATE_NONE && isHeaderEmpty()
        view?.setEmptyVisible(isEmpty)
    }

    private fun isHeaderEmpty(): Boolean {
        return headerItems.isEmpty()
    }

    /**
     * Rebuilds everything from the first page. resetState empties the lists, then an optional
     * topic header plus the static header fill headerItems, so headerItems is never empty after a
     * success and the empty state stays hidden. Example: a null createHeader result leaves one
     * header item, so content starts at position 1.
     */
    private fun onRefreshSuccess(hotTopic: HotTopicDetail) {
        resetState()

        val header = HotTopicVm.createHeader(hotTopic)
        if (header != null) {
            headerItems.add(header)
        }
        headerItems.add(HotTopicVm.createStaticHeader())

        // The hot-topic section goes into the content only when other topics exist, and then
        // getHotTopicSectionCount returns 1.
        val hotTopics = hotTopic.otherTopics
        if (hotTopics.isNotEmpty()) {
            hotTopicItems.add(HotTopicVm.createHotTopicList(hotTopics))
            this.hotTopics = hotTopics
            contentList.append(HotTopicSectionVm.create(hotTopicItems))
        }

        contentList.appendAll(HotTopicVm.createThreadItems(hotTopic))
        loadState = LOAD_STATE_NONE
        updateEmptyView()

        // Open-topic analytics fire only on the first successful load; the cast requires
        // sectionReferrer to be a ElbeliaOpenTopicSectionReferrer.
        if (firstLoad) {
            view?.showContent()
            analytics.trackOpenTopic(
                hotTopic.topicId,
                hotTopic.topicName,
                sectionReferrer as ElbeliaOpenTopicSectionReferrer
            )
        }
        firstLoad = false

        // Marks the refresh page as cursor "0" so that hasMore can compare it with the returned
        // cursor.
        previousCursor = "0"
        currentCursor = hotTopic.cursor
        loadedCount = hotTopic.threads.size

        // These assignments make hasTopicName true and feed showTopicHeader below.
        hotTopicDetail = hotTopic
        topicName = hotTopic.topicName
        topicId = hotTopic.topicId

        view?.let {
            it.showTopicHeader(topicId, topicName)
            it.notifyDataChanged()
            it.setRefreshing(false)
            it.showTopicFooter(hotTopic.description)
        }
    }

    private fun onLoadMoreSuccess(hotTopic: HotTopicDetail) {
        // New pages go in after the already loaded items.
        contentList.appendAll(HotTopicVm.createThreadItems(hotTopic))
        loadState = LOAD_STATE_NONE

        // Shifting the cursors lets hasMore stop paging when the server returns the same cursor
        // again or a short page.
        previousCursor = currentCursor
        currentCursor = hotTopic.cursor
        loadedCount = hotTopic.threads.size

        view?.let {
            it.setLoading(false)
            it.onLoadMoreFinished()
        }
    }

    /**
     * Scans every thread item instead of stopping at the first match and changes the matching
     * first post in place. It then notifies the view at the adapter position with a reputation
     * payload; with two header items, a match at content index 3 is reported at position 5.
     */
    fun updateThreadReputation(postId: String, reputation: Long, myVote: Int) {
        var position = 0
        for (item in contentList) {
            // Type 1 marks a thread item
            if (item.type == 1) {
                val wrapper = item.model as ThreadWrapper<*>
                if (wrapper.thread.firstPost.id == postId) {
                    val updatedThreadPost = (item.model as ThreadWrapper<*>).thread.firstPost
                    updatedThreadPost.setVote(myVote)
                    updatedThreadPost.setTotalVote(reputation)

                    contentList.listener?.onItemChanged(position + headerItems.size, "PAYLOAD_THREAD_REPUTATION_CHANGED")
                }
            }
            position++
        }
    }

    /**
     * Uses the same scan as updateThreadReputation, keyed by thread id and changing only the
     * subscribed flag.
     */
    fun updateThreadSubscription(threadId: String, isSubscribed: Boolean) {
        var position = 0
        for (item in contentList) {
            // Type 1 marks a thread item
            if (item.type == 1) {
                val wrapper = item.model as ThreadWrapper<*>
                if (wrapper.thread.threadId == threadId) {
                    wrapper.thread.setSubscribed(isSubscribed)
                    // Like the reputation update, this position is offset by
                    // headerItems.size; it carries no payload.
                    contentList.listener?.onItemChanged(position + headerItems.size)
                }
            }
            position++
        }
    }

    /**
     * Cancels a running page load, then disposes of and cancels the two sub-presenters.
     */
    fun dispose() {
        if (DisposableUtils.isSubscribed(loadDisposable)) {
            loadDisposable!!.dispose()
            loadDisposable = null
        }

        subscribeThreadPresenter.dispose()
        threadReputationPresenter.cancel()
    }

    /**
     * Adds topic-specific callbacks to the paged-list, subscription and vote views that the
     * sub-presenters already drive. notifyItemChanged receives positions already offset by the
     * header count.
     */
    interface HotTopicDetailView : PagedListView, SubscribeThreadPresenter.View,
        ThreadReputationPresenter.PostVoteView {
        fun showTopicHeader(topicId: String, topicName: String)
        fun showTopicFooter(footerText: String)
        fun showContent()
        fun showFollowingUser(user: User)
        fun showFollowedUser(user: User)
        fun onCommunityJoined(community: Category)
        fun showJoinedCommunity(community: Category)
        fun showWaitingApproval(community: Category)
        fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)
        fun notifyItemChanged(position: Int, payload: Any?)
    }

    fun getView(): HotTopicDetailView? {
        return view
    }

    fun getSessionService(): SessionService {
        return sessionService
    }

    fun getSessionStorage(): SessionStorage {
        return sessionStorage
    }

    companion object {
        /**
         * Page size sent with every request; a page with fewer threads than this makes hasMore
         * false.
         */
        private const val PAGE_SIZE = 20

        private const val LOAD_STATE_NONE = 0
        private const val LOAD_STATE_REFRESH = 1
        private const val LOAD_STATE_LOAD_MORE = 2
    }
}
