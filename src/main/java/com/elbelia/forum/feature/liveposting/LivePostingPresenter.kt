/*
 * Shows a paged list of live postings that is loaded through the repository and exposed to a view
 * as an item source. Each posting is flattened into a header view model followed by one item per
 * post. loadFirstPage replaces the whole list, and loadNextPage appends a page, using the cursor
 * the last page returned. Both loads share one subscription and one loading state, so only one
 * request runs at a time. A banner ad arrives through the ad manager's listener callbacks and is
 * kept at index 0. switchToPosts or switchToThreads must run before any load, because postingMode
 * is read with !!.
 */
package com.elbelia.forum.feature.liveposting

import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject
import unnamed.BannerAdManager
import unnamed.CoroutineLauncher
import unnamed.CustomError
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import unnamed.ItemSource
import unnamed.LivePostItem
import unnamed.LivePostingRepository
import unnamed.PagedListView
import unnamed.Resource2
import unnamed.ObservableTransformerProvider
import unnamed.SessionStorage
import unnamed.Toggleable
import unnamed.CustomErrorSubscriber
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.LivePostingResult
import unnamed.LivePosting
import unnamed.PageRequest
import unnamed.PagedList
import rx.Subscription

class LivePostingPresenter @Inject constructor(
    private val useCase: LivePostingRepository,
    private val schedulerComposer: ObservableTransformerProvider,
    private val sessionStorage: SessionStorage,
    private val bannerAdDelegateList: BannerAdManager,
    private val coroutineDispatcher: CoroutineDispatcher
) :
    ItemSource<Any>, ErrorHandler, Toggleable,
    BannerAdManager.BannerListener {

    /**
     * Every view call goes through ?., so updates that arrive while no view is attached are
     * skipped.
     */
    private var view: LivePostingView? = null
    /**
     * Holds the request in flight, and doOnTerminate sets it back to null; the load methods check
     * it so that a second request is not started.
     */
    private var subscription: Subscription? = null

    private var items: PagedList<Any>
    /**
     * Always one of the companion's LOADING_ constants, and it drives the refresh and footer
     * spinners in updateView.
     */
    private var loadingState: Int = LOADING_NO
    /**
     * Set when a first-page load starts and never cleared in this class, so no empty view can
     * appear before the first load.
     */
    private var fromStart: Boolean = false
    private var postingMode: String? = null

    private val job = SupervisorJob()
    /**
     * Because of the SupervisorJob, one failed child does not cancel its siblings; once reset
     * cancels the job, coroutines launched in this scope are cancelled at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        items = PagedList(0)
        // Registers this presenter so that showBanner and hideBanner receive the ads.
        bannerAdDelegateList.listener = this
    }

    private fun applyPageResponse(response: LivePostingResult<LivePosting>) {
        // Drops a page whose cursor matches the one already held, so a repeated page is not
        // appended twice.
        if (items.cursor == response.data.cursor) {
            return
        }

        val page = response.data
        val postItems = toPostItems(page.list)
        items.append(PagedList(postItems, page.cursor, page.count))
    }

    /**
     * Reads sessionStorage.retryCount, which is passed as the second argument of every
     * PageRequest.
     */
    private fun getUserId(): Int {
        return sessionStorage.retryCount
    }

    /**
     * This linear scan for a header decides isReadyToShow, so ads wait until at least one posting
     * has loaded.
     */
    private fun containsLiveHeader(): Boolean {
        var i = 0
        val n = items.size
        while (i < n) {
            if (items[i] is LivePostingViewModel) {
                return true
            }
            i++
        }

        return false
    }

    /**
     * The response's extra items are placed ahead of the page list, and the list is replaced
     * rather than appended. For example, 2 items and 3 listed postings give 5 postings, and a
     * banner that was at index 0 is dropped.
     */
    private fun mergeFirstPage(response: LivePostingResult<LivePosting>) {
        val page = response.data
        var items: List<LivePosting> = response.items
        val threads = ArrayList<LivePosting>()

        if (items.isNotEmpty()) {
            threads.addAll(items)
        }

        threads.addAll(page.list)
        items = threads

        // this.items is the field, while the unqualified items is the local list built above.
        this.items = PagedList(toPostItems(items), page.cursor, page.count)
    }

    /**
     * Stores the mode in sessionStorage.avatarUrl, where isPostMode reads it back, and then
     * reloads, which does nothing if a request is already running.
     */
    private fun setPostingMode(mode: String) {
        postingMode = mode
        sessionStorage.avatarUrl = mode
        loadFirstPage()
    }

    private fun updateView() {
        val view = this.view ?: return

        // The empty view is shown only after a load from the start has finished and left the
        // list empty.
        view.setEmptyVisible(fromStart && loadingState == LOADING_NO && items.isEmpty())

        when (loadingState) {
            LOADING_FIRST_PAGE -> {
                view.setRefreshing(true)
                view.setLoading(false)
            }

            LOADING_NEXT_PAGE -> {
                view.setRefreshing(false)
                view.setLoading(true)
            }

            LOADING_NO -> {
                view.setRefreshing(false)
                view.setLoading(false)
            }
        }
    }

    /**
     * A posting with 3 posts becomes 4 entries: its header, then 3 LivePostItems, each carrying
     * the count 3, the title and the id.
     */
    fun toPostItems(livePostings: List<LivePosting>): List<Any> {
        val models: MutableList<Any> = ArrayList()
        for (item in livePostings) {
            models.add(LivePostingViewModel.create(item))
            val posts = item.posts
            for (post in posts) {
                models.add(LivePostItem(post, item.posts.size, item.title, item.id))
            }
        }
        return models
    }

    fun clearBannerAds() {
        bannerAdDelegateList.destroyAds()
    }

    fun switchToPosts() {
        setPostingMode("post")
    }

    fun switchToThreads() {
        setPostingMode("thread")
    }

    /**
     * Nothing is done here, because each subscriber handles its error in onError before calling
     * super.
     */
    override fun handleError(throwable: Throwable, customError: CustomError) {
        // No-op
    }

    fun isPostMode(): Boolean {
        return "post".equals(sessionStorage.avatarUrl)
    }

    /**
     * The index counts the banner too, when one sits at index 0.
     */
    override fun get(index: Int): Any {
        return items[index]
    }

    /**
     * At most one banner is kept, and only at the front.
     */
    override fun showBanner(ad: AdManagerAdView) {
        if (!items.isEmpty() && items[0] is AdManagerAdView) return

        items.add(0, ad)
        view?.notifyDataChanged()
    }

    override fun isReadyToShow(): Boolean {
        return containsLiveHeader()
    }

    /**
     * Stays true while the paged list reports more pages, and loadNextPage stops when it turns
     * false.
     */
    override fun isEnabled(): Boolean {
        return items.hasNext()
    }

    override fun size(): Int {
        return items.size
    }

    override fun hideBanner(ad: AdManagerAdView) {
        // Only the front entry is checked, because showBanner is the only place a banner is
        // inserted.
        if (!items.isEmpty() && items[0] is AdManagerAdView) {
            val index = 0
            items.removeAt(index)
            view?.onItemsRemoved(index, 1)
        }
    }

    fun loadFirstPage() {
        // Starts only when no request is running and neither load is in progress.
        if (!DisposableUtils.isSubscribed(subscription) && loadingState == LOADING_NO) {
            loadingState = LOADING_FIRST_PAGE
            fromStart = true
            view?.setRefreshing(true)

            // The first page is always requested with cursor "0".
            subscription = useCase
                .fetchThreads(
                    PageRequest("0", getUserId()),
                    postingMode!!
                )
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate { subscription = null }
                .subscribe(object : CustomErrorSubscriber<LivePostingResult<LivePosting>>(this@LivePostingPresenter) {
                    // The first onNext replaces the list, and any later onNext goes through the
                    // cursor check.
                    private var initialized: Boolean = false
                    // Evaluated when the subscriber is created, before any response, so it records
                    // whether the list was empty at the start.
                    private val startsFromTop: Boolean = items.isEmpty()

                    override fun onError(e: Throwable, error: CustomError) {
                        loadingState = LOADING_NO
                        // The argument is true when the list started empty or no page arrived. It
                        // is the same rule as onCompleted, so the banner is handled alike on
                        // success and failure.
                        bannerAdDelegateList.loadOrDestroyAd((startsFromTop || !initialized))

                        view?.run {
                            setRefreshing(false)
                            showRefreshError(e, error)
                        }

                        super.onError(e, error)
                    }

                    override fun onNext(response: LivePostingResult<LivePosting>?) {
                        if (response == null) return

                        if (!initialized) {
                            mergeFirstPage(response)
                            initialized = true
                        } else {
                            applyPageResponse(response)
                        }

                        view?.run {
                            setEmptyVisible(items.isEmpty())
                            notifyDataChanged()
                        }
                    }

                    // Refreshing is turned off here rather than in onNext, so the spinner stays on
                    // until the stream ends.
                    override fun onCompleted() {
                        loadingState = LOADING_NO
                        bannerAdDelegateList.loadOrDestroyAd((startsFromTop || !initialized))

                        view?.run {
                            onRefreshComplete()
                            setRefreshing(false)
                        }

                        super.onCompleted()
                    }
                })
        }
    }

    fun loadNextPage() {
        // do nothing if there is a current request waiting for response
        if (DisposableUtils.isSubscribed(subscription) || loadingState != LOADING_NO) {
            return
        }

        // do nothing if there is no more data
        if (!isEnabled()) {
            return
        }

        // next page loading initiated
        loadingState = LOADING_NEXT_PAGE
        view?.run {
            setLoading(true)
            showLoadingFooter()
        }

        // execute a request to server
        subscription = useCase.fetchThreads(
            PageRequest(items.cursor, getUserId()),
            postingMode!!
        )
            .compose(schedulerComposer.getTransformer())
            .doOnTerminate { subscription = null }
            .subscribe(object : CustomErrorSubscriber<LivePostingResult<LivePosting>>(this@LivePostingPresenter) {
                override fun onError(e: Throwable, error: CustomError) {
                    loadingState = LOADING_NO

                    view?.run {
                        setLoading(false)
                        showLoadMoreError(e, error)
                    }

                    super.onError(e, error)
                }

                override fun onNext(response: LivePostingResult<LivePosting>?) {
                    if (response == null) return

                    // Taken before appending, so that the changed range covers only the new
                    // entries.
                    val originalSize = items.size
                    applyPageResponse(response)
                    view?.run {
                        // Starts at the old end and spans only the appended entries. For
                        // example, with 10 entries before and 15 after, this notifies from 10 with
                        // a count of 5.
                        notifyRangeChanged(originalSize, items.size - originalSize)
                        setEmptyVisible(items.isEmpty())
                    }
                }

                override fun onCompleted() {
                    loadingState = LOADING_NO
                    view?.run {
                        onLoadMoreFinished()
                        setLoading(false)
                    }
                    super.onCompleted()
                }
            })
    }

    fun onPostClicked(postVM: LivePostItem) {
        val post = postVM.post
        // A known root id opens the post at once; otherwise the thread is fetched first in order
        // to learn it.
        if (post.rootPostId != null) {
            view?.openPost(postVM)
        } else {
            view?.showLoadingDialog()
            CoroutineLauncher.launch(scope, {
                useCase.fetchThread(post.id)
            }, coroutineDispatcher) { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        // Storing the root id on the post means a later tap opens it without
                        // fetching.
                        post.rootPostId = resource.data.rootPostId
                        view?.run {
                            hideLoadingDialog()
                            openPost(postVM)
                        }
                    }

                    is Resource2.Error -> {
                        view?.run {
                            hideLoadingDialog()
                            showError(resource.exception.message ?: "Error")
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Stops the current request and all coroutines, but items and fromStart are kept.
     */
    fun reset() {
        DisposableUtils.unsubscribeAll(subscription)
        subscription = null
        loadingState = LOADING_NO
        job.cancel()
    }

    fun resumeBannerAds() {
        bannerAdDelegateList.resume()
    }

    fun pauseBannerAds() {
        bannerAdDelegateList.pause()
    }

    fun setBannerPosition(position: Int) {
        // The position is passed to setWidth as it stands, and false asks the manager to load or
        // destroy the ad independent of the list state.
        bannerAdDelegateList.setWidth(position)
        bannerAdDelegateList.loadOrDestroyAd(false)
    }

    fun setView(view: LivePostingView?) {
        this.view = view

        updateView()
    }

    /**
     * Adds post navigation, dialogs and range updates to the list view callbacks that the
     * presenter drives.
     */
    interface LivePostingView : PagedListView {

        fun openPost(postVM: LivePostItem)

        fun showLoadingDialog()
        fun hideLoadingDialog()

        fun showError(message: String?)

        fun notifyRangeChanged(positionStart: Int, itemCount: Int)
    }

    companion object {
        private const val LOADING_NO = 0
        private const val LOADING_FIRST_PAGE = 1
        private const val LOADING_NEXT_PAGE = 2
    }
}
