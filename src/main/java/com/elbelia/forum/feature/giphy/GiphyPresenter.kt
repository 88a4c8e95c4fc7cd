/*
 * Loads pages of GIFs, either trending or matching a search query, into an in-memory list that a
 * bound view shows. The first refresh builds the API client from a fetched key, and every refresh
 * then requests page zero. loadMore requests the next page, using the current item count as the
 * offset. The integer state (IDLE, REFRESH, LOAD_MORE) keeps loads from overlapping, and the
 * response callbacks update items, totalCount and the view. Changing contentType or query clears
 * the list and resets totalCount, so hasMore is false until the next refresh.
 */
package com.elbelia.forum.feature.giphy

import android.content.Context
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.LangType
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.core.network.api.CompletionHandler
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.network.response.ListMediaResponse
import com.elbelia.android.R
import unnamed.CustomError
import unnamed.DisposableUtils
import com.elbelia.forum.ui.ListContentView
import giphystandin.GiphyStandIn
import rx.Subscription
import unnamed.ApiSubscriber
import unnamed.PagedListPresenter
import unnamed.ObservableTransformerProvider
import unnamed.SessionStorage

/**
 * Provide GIF data for consumer.
 */
class GiphyPresenter(
    sessionStorage: SessionStorage,
    private val schedulerComposer: ObservableTransformerProvider,
    private val context: Context
) : PagedListPresenter<Media>, unnamed.ErrorHandler {

    /**
     * Binding a non-null view replays the current list, the loading indicators and the empty state
     * onto it. Setting null only detaches the view. Every callback uses view?., so results still
     * land in items while no view is bound.
     */
    var view: View2? = null
        set(value) {
            field = value

            if (value != null) {
                bindView(value)
            }
        }

    /**
     * The content type.
     */
    var contentType: ContentType? = null
        set(value) {
            // Only a real change clears anything, and the change starts no request. For example,
            // with 40 items loaded, a switch removes positions 0..39 from the view and makes
            // hasMore false until a refresh sets totalCount again.
            if (field != value) {
                val count = items.size
                items.clear()

                view?.notifyItemsRemoved(0, count)

                totalCount = 0
                field = value
            }
        }

    /**
     * The search query on [contentType] with [ContentType.SEARCH_GIF].
     */
    var query: String = ""
        set(value) {
            // Resets the list the same way contentType does. A search page that answers an older
            // query is dropped by requestSearchPage's callback.
            if (field != value) {
                val count = items.size
                items.clear()

                view?.notifyItemsRemoved(0, count)

                totalCount = 0
                field = value
            }
        }

    /**
     * Whether a refresh has been started.
     */
    private var refreshing = false

    val isRefreshing: Boolean
        get() = refreshing

    private var service: GPHApiClient? = null
    /**
     * Passed as the session argument to every trending and search call.
     */
    private val sessionId = sessionStorage.getRetryCount()
    private var totalCount = 0
    private var subscription: Subscription? = null
    private val items = mutableListOf<Media>()
    /**
     * Holds one of the State constants, and bindView matches them by their raw values 0, 1 and 2.
     */
    private var state = 0

    override fun getItem(position: Int): Media {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun hasMore(): Boolean {
        // For example, 25 loaded with totalCount 100 gives true. totalCount is 0 before the first
        // successful page, so this is false then.
        return items.size < totalCount
    }

    override fun handleError(e: Throwable?, error: CustomError?) {
        // No-op; errors are handled in the request callbacks.
    }

    /**
     * Refresh the gif list. When no client exists yet, it starts with fetching the API key.
     */
    override fun refresh() {
        // A refresh overrides a pending page load. The loading-more indicator is hidden here, and
        // once state becomes REFRESH below, the load-more callbacks ignore their late result.
        if (state == State.LOAD_MORE) {
            view?.setLoadingMore(false)
        }

        // Only the key fetch is tracked by subscription. While it runs, this call just stops the
        // spinner and returns. Page requests are not tracked, so once the client exists each
        // refresh issues a new request.
        if (DisposableUtils.isSubscribed(subscription)) {
            view?.setRefreshing(false)

            return
        }

        state = State.REFRESH
        refreshing = true

        view?.setRefreshing(true)

        // Picks the endpoint from contentType; a null contentType falls through to trending.
        val refreshPage: () -> Unit = {
            if (contentType == ContentType.SEARCH_GIF) {
                requestSearchPage()
            } else {
                requestTrendingPage()
            }
        }

        // The client is built once, the first time a key has been fetched. Later refreshes reuse
        // it. The key lies hidden in the welcome image (GiphyAnalytics), which is not decoded here:
        // the Giphy stand-in (stubs/giphy) gives no key and answers the requests.
        if (service == null) {
            // doAfterTerminate clears subscription when the fetch completes or errors, so a later
            // refresh can fetch again. The presenter is passed to ApiSubscriber, and its own
            // handleError does nothing.
            subscription = rx.Observable.defer { rx.Observable.just(GiphyStandIn.API_KEY) }
                .doAfterTerminate { subscription = null }
                .compose(schedulerComposer.getTransformer<String>())
                .subscribe(object : ApiSubscriber<String>(this) {
                    // The client is created before refreshPage runs, so the service!! calls in the
                    // request methods find it set.
                    override fun onNext(key: String) {
                        service = GPHApiClient(key, GiphyStandIn.networkSession())
                        refreshPage()
                    }
                })
        } else {
            refreshPage()
        }
    }

    /**
     * Load more items for the content type currently set.
     */
    override fun loadMore() {
        // Stops overlapping loads and loads during a refresh. It also does nothing before any page
        // has arrived, because totalCount is still 0 then.
        if (state != State.IDLE || !hasMore()) {
            return
        }

        state = State.LOAD_MORE

        view?.apply {
            setLoadingMore(true)
            showEmptyState(false)
            onLoadMoreStarted()
        }

        // No client check is needed here: hasMore can only be true after a page callback set
        // totalCount, which needs the client.
        if (contentType == ContentType.SEARCH_GIF) {
            requestSearchMore()
        } else {
            requestTrendingMore()
        }
    }

    private fun requestTrendingPage() {
        // Offset 0 asks for the first page. On success the callback replaces the whole list and
        // takes totalCount from the response's pagination.
        service!!.trending(MediaType.gif, sessionId, 0, RatingType.pg13, object : CompletionHandler<ListMediaResponse> {
            override fun onComplete(result: ListMediaResponse?, throwable: Throwable?) {
                // Set before the result is checked, so loadMore is allowed again even after a
                // failed request.
                state = State.IDLE

                if (result != null) {
                    items.clear()
                    items.addAll(result.data)

                    totalCount = result.pagination.totalCount

                    view?.apply {
                        notifyDataChanged()
                        showEmptyState(items.isEmpty())

                        if (items.isEmpty()) {
                            showMessage(context.getString(R.string.search_error_emptystate))
                        }

                        onRefreshSucceeded()
                    }
                }

                // Checked separately from result. On failure the existing items stay, and the
                // empty state reflects them.
                if (throwable != null) {
                    view?.apply {
                        showRefreshError(throwable, CustomError(throwable.message))
                        showEmptyState(items.isEmpty())

                        showMessage(throwable.message ?: "")
                    }
                }

                // Runs on both outcomes, so the refresh indicator always ends.
                view?.apply {
                    setRefreshing(false)
                    onRefreshFinished(items.isEmpty())
                }
            }
        })
    }

    private fun requestTrendingMore() {
        // The offset equals the number of loaded items; for example, with 25 items the next page
        // starts at 25.
        val currCount = getItemCount()

        service!!.trending(MediaType.gif, sessionId, currCount, RatingType.pg13, object : CompletionHandler<ListMediaResponse> {

            override fun onComplete(result: ListMediaResponse?, throwable: Throwable?) {
                // A refresh started in the meantime moved state away from LOAD_MORE, so this page
                // is dropped instead of being added to the refreshed list.
                if (state != State.LOAD_MORE) {
                    return
                }

                state = State.IDLE

                if (result != null) {
                    val initialCount = items.size
                    items.addAll(result.data)

                    view?.apply {
                        // The inserted range starts at the old size; for example, 25 items plus 25
                        // new ones notifies positions 25..49.
                        notifyItemsInserted(initialCount, items.size - initialCount)
                        onLoadMoreSucceeded()
                    }
                }

                if (throwable != null) {
                    view?.showLoadMoreError(throwable, CustomError(throwable.message))
                }

                view?.setLoadingMore(false)
            }

        })
    }

    private fun requestSearchPage() {
        // Captures the query at request time. If query has changed by the time the response
        // arrives, the result is dropped, since the setter already cleared the list for the new
        // query.
        val requestQuery = query

        service!!.search(
            query,
            MediaType.gif,
            sessionId,
            0,
            RatingType.pg13,
            LangType.english,
            object : CompletionHandler<ListMediaResponse> {
                override fun onComplete(result: ListMediaResponse?, throwable: Throwable?) {
                    if (requestQuery != query) {
                        return
                    }

                    state = State.IDLE

                    if (result != null) {
                        items.clear()
                        items.addAll(result.data)

                        totalCount = result.pagination.totalCount

                        view?.apply {
                            notifyDataChanged()
                            showEmptyState(items.isEmpty())

                            if (items.isEmpty()) {
                                showMessage(context.getString(R.string.search_error_emptystate))
                            }

                            onRefreshSucceeded()
                        }
                    }

                    if (throwable != null) {
                        view?.apply {
                            showRefreshError(throwable, CustomError(throwable.message))
                            showEmptyState(items.isEmpty())

                            showMessage(throwable.message ?: "")
                        }
                    }

                    view?.apply {
                        setRefreshing(false)
                        onRefreshFinished(items.isEmpty())
                    }
                }
            })
    }

    private fun requestSearchMore() {
        val currCount = getItemCount()

        service!!.search(
            query,
            MediaType.gif,
            sessionId,
            currCount,
            RatingType.pg13,
            LangType.english,
            object : CompletionHandler<ListMediaResponse> {
                // Same check as requestTrendingMore: a refresh that started meanwhile makes this
                // page stale.
                override fun onComplete(result: ListMediaResponse?, throwable: Throwable?) {
                    if (state != State.LOAD_MORE) {
                        return
                    }

                    state = State.IDLE

                    if (result != null) {
                        val initialCount = items.size
                        items.addAll(result.data)

                        view?.apply {
                            notifyItemsInserted(initialCount, items.size - initialCount)
                            onLoadMoreSucceeded()
                        }
                    }

                    if (throwable != null) {
                        view?.showLoadMoreError(throwable, CustomError(throwable.message))
                    }

                    view?.setLoadingMore(false)
                }
            })
    }

    /**
     * Pushes the whole current state onto a newly bound view: the empty state, a full data reload,
     * then the indicators that match state.
     */
    private fun bindView(view: View2) {
        updateEmptyState(view)

        view.notifyDataChanged()

        // 0, 1 and 2 are State.IDLE, REFRESH and LOAD_MORE, in that order.
        when (state) {
            0 -> {
                view.setRefreshing(false)
                view.setLoadingMore(false)
            }

            1 -> {
                view.setRefreshing(true)
                view.setLoadingMore(false)
            }

            2 -> {
                view.setRefreshing(false)
                view.setLoadingMore(true)
            }
        }
    }

    /**
     * Shows the empty state only when a refresh has run, nothing is in flight and no items are
     * loaded. Before the first refresh it stays hidden.
     */
    private fun updateEmptyState(receiver: View2) {
        receiver.showEmptyState(
            refreshing && state == State.IDLE && items.isEmpty()
        )
    }

    /**
     * The Giphy content type available on the API.
     */
    enum class ContentType {
        TRENDING_GIF,
        SEARCH_GIF
    }

    /**
     * The presenter state.
     */
    companion object State {
        /**
         * No request in flight; loadMore proceeds only from this state.
         */
        const val IDLE = 0
        /**
         * Fetching initial data.
         */
        const val REFRESH = 1
        /**
         * Fetching next page of data.
         */
        const val LOAD_MORE = 2
    }

    /**
     * Adds a text message, used for empty and error results, and a callback when a refresh ends
     * that reports whether the list is empty.
     */
    interface View2 : ListContentView {
        fun showMessage(text: String)
        fun onRefreshFinished(empty: Boolean)
    }
}
