/*
 * Backs a screen that lists the signed-in creator's threads and lets the user collect coins from
 * them, exposing every result through LiveData and wrapping one-shot signals in Event. The flow
 * begins with loadCurrentUser. It fetches the user over RxJava, and only when that stream
 * completes does it start the coroutine load of the first thread page, using threadFilter, sinceId
 * and untilId. loadMore then appends later pages. collectCoin either posts a denial or calls the
 * use case and patches the matching thread in place. collectCoin needs currentUser to be set, and
 * loadMore needs a loaded page, so loadCurrentUser must run first.
 */
package com.elbelia.forum.feature.creator.collectcoin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.User
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CreatorUseCase
import unnamed.CreatorThreadModel.CreatorThread
import unnamed.DisposableUtils
import unnamed.Event
import unnamed.ObservableTransformerProvider
import unnamed.Page
import unnamed.PagingParam
import unnamed.Resource2
import unnamed.SessionStorage
import unnamed.ThemeManager
import unnamed.ThreadFilter
import unnamed.Toggleable
import rx.Subscription
import unnamed.CoroutineLauncher.launch
import androidx.lifecycle.MutableLiveData
import unnamed.ApiSubscriber

class CollectCoinViewModel(
        private val useCase: CreatorUseCase,
        private val sessionStorage: SessionStorage,
        private val themeManager: ThemeManager,
        private val defaultDispatcher: CoroutineDispatcher,
        private val schedulerComposer: ObservableTransformerProvider
) : ViewModel(), Toggleable {
    /**
     * Holds only the current-user Rx request. It is cleared by cancelRequest or by doOnUnsubscribe
     * when the stream ends.
     */
    private var subscription: Subscription? = null

    private val _coinsEarned = MutableLiveData<Event<Int>>()
    val coinsEarned: LiveData<Event<Int>>
        get() = _coinsEarned

    private val _threadCount = MutableLiveData<Int>()
    val threadCount: LiveData<Int>
        get() = _threadCount

    private val _collecting = MutableLiveData<Boolean>()
    val collecting: LiveData<Boolean>
        get() = _collecting

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _loadingMore = MutableLiveData<Boolean>()
    val loadingMore: LiveData<Boolean>
        get() = _loadingMore

    private val _lastPage = MutableLiveData<Boolean>()
    val lastPage: LiveData<Boolean>
        get() = _lastPage

    private val _threads = MutableLiveData<Page<CollectCoinItem>>()
    val threads: LiveData<Page<CollectCoinItem>>
        get() = _threads

    private val _loadedEvent = MutableLiveData<Event<Unit>>()
    val loadedEvent: LiveData<Event<Unit>>
        get() = _loadedEvent

    private val _collectedEvent = MutableLiveData<Event<Unit>>()
    val collectedEvent: LiveData<Event<Unit>>
        get() = _collectedEvent

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    private val _collectDenied = MutableLiveData<Event<Boolean>>()
    val collectDenied: LiveData<Event<Boolean>>
        get() = _collectDenied

    var threadFilter: ThreadFilter? = null
    /**
     * A negative id is stored as null, so -1 becomes null while 0 is kept.
     */
    var sinceId: Long? = null
        set(value) {
            field = if (value != null && value >= 0) value else null
        }
    var untilId: Long? = null
        set(value) {
            field = if (value != null && value >= 0) value else null
        }

    private var currentUser: User? = null

    /**
     * Read again on every request, so a changed value takes effect from the next page fetched.
     */
    private fun getPageSize() = sessionStorage.retryCount

    /**
     * Asks for the page after the loaded one; with page 2 loaded this requests page 3. It needs
     * _threads to be non-null, which loadMore ensures through isEnabled.
     */
    private fun getNextPageRequest() = PagingParam(_threads.value!!.pageInfo.page + 1, getPageSize())

    private fun getFirstPageRequest() = PagingParam(1, getPageSize())

    /**
     * Before any page has loaded this counts as the last page, so an early error reports lastPage
     * true.
     */
    private fun isLastPage() = _threads.value?.isLastPage ?: true

    /**
     * Wraps each CreatorThread as a Content item and keeps the server's pageInfo unchanged.
     */
    private fun toItems(collection: Page<CreatorThread>) =
            Page<CollectCoinItem>(
                    collection.items.map { CollectCoinItem.Content(it) },
                    collection.pageInfo)

    /**
     * Throws if called before loadCurrentUser has delivered a user, because currentUser is
     * asserted non-null.
     */
    fun collectCoin(threadId: String) {
        // users with status 0 or 1 are not allowed to collect coins
        when (currentUser!!.userProfile.ktpId) {
            1,
            0 -> {
                // The denial event carries the current night-mode flag rather than a reason.
                _collectDenied.value = Event(themeManager.isNightModeActive())
            }
            else -> {
                // The flag is cleared as soon as any result arrives, success or not.
                _collecting.value = true
                launch(viewModelScope, {
                    useCase.collectCoin(threadId)
                }, defaultDispatcher) { coinCollect ->
                    _collecting.value = false
                    if (coinCollect is Resource2.Success) {
                        // The matching thread's coin field is replaced with remainingTotalView
                        // from the response.
                        updateThreadCoins(threadId, coinCollect.data.remainingTotalView)
                        _threadCount.value = coinCollect.data.totalCoin
                        _coinsEarned.value = Event(coinCollect.data.collectedCoin)
                        _collectedEvent.value = Event(Unit)
                    } else if (coinCollect is Resource2.Error) {
                        _errorMessage.value = Event(coinCollect.exception.message ?: "Error")
                    }
                }
            }
        }
    }

    /**
     * Finds the first Content item with this threadId and rebuilds its CreatorThread. The new coin
     * value goes in the second position and false in the sixth; title, timestamp, totalCoin and
     * forumName are kept.
     */
    private fun updateThreadCoins(threadId: String, coin: Int) {
        val page = _threads.value!!

        val items = page.items!!
        val index =
                items.indexOfFirst {
                    it is CollectCoinItem.Content && it.creatorThread.threadId == threadId
                }

        // When no item matches, the list is left as it is and nothing is emitted.
        if (index != -1) {
            val (_, _, title, timestamp, totalCoin, _, forumName) = (items[index] as CollectCoinItem.Content)
                    .creatorThread

            // The item list is changed in place, so the Page object already held by _threads
            // changes as well.
            items[index] =
                    CollectCoinItem.Content(
                            CreatorThread(
                                    threadId,
                                    coin,
                                    title,
                                    timestamp,
                                    totalCoin,
                                    false,
                                    forumName))

            // Wrapping the items in a new Page and setting it is what notifies observers of the
            // change.
            _threads.value = Page(items, page.pageInfo)
        }
    }

    /**
     * Always requests page 1 and replaces the whole list. On success this clears the loading flag
     * that loadCurrentUser set.
     */
    private fun loadCreatorThreads() {
        launch(
                viewModelScope,
                {
                    useCase.loadCreatorThreads(getFirstPageRequest(), threadFilter, sinceId, untilId)
                },
                defaultDispatcher) {
                    _loading.value = false
                    if (it is Resource2.Success) {
                        _threads.value = toItems(it.data.page)
                        _threadCount.value = it.data.threadCount
                        _lastPage.value = isLastPage()
                    } else if (it is Resource2.Error) {
                        // On error the existing list stays as it is, and lastPage is worked out
                        // from it.
                        _errorMessage.value = Event(it.exception.message ?: "Error")
                        _lastPage.value = isLastPage()
                    }
                }
    }

    fun loadMore() {
        // Skips the call while an append is in flight or when there is no next page, so the same
        // page is never requested twice at once.
        if (_loadingMore.value != true && isEnabled()) {
            _loadingMore.value = true
            launch(
                    viewModelScope,
                    {
                        useCase.loadCreatorThreads(
                                getNextPageRequest(), threadFilter, sinceId, untilId)
                    },
                    defaultDispatcher) {
                        _loadingMore.value = false
                        if (it is Resource2.Success) {
                            val page = _threads.value!!
                            // The new items are appended to the existing Page, and the same object
                            // is set again so that observers are notified.
                            page.append(toItems(it.data.page))
                            _threads.value = page
                            _threadCount.value = it.data.threadCount
                            _lastPage.value = isLastPage()
                            // Fires only after a successful append, never after the first-page
                            // load.
                            _loadedEvent.value = Event(Unit)
                        } else if (it is Resource2.Error) {
                            _errorMessage.value = Event(it.exception.message ?: "Error")
                            _lastPage.value = isLastPage()
                        }
                    }
        }
    }

    /**
     * Stops only the current-user request; coroutine loads already started keep running.
     */
    fun cancelRequest() {
        DisposableUtils.unsubscribeAll(subscription)
        subscription = null
    }

    fun loadCurrentUser() {
        _loading.value = true
        subscription =
                useCase
                        .currentUser()
                        .doOnUnsubscribe { subscription = null }
                        .compose(schedulerComposer.getTransformer())
                        .subscribe(
                                object : ApiSubscriber<User>() {
                                    override fun onNext(user: User) {
                                        currentUser = user
                                    }

                                    override fun onCompleted() {
                                        super.onCompleted()
                                        // The thread list loads only after the user stream
                                        // completes. If the stream completes without onNext,
                                        // currentUser stays null.
                                        loadCreatorThreads()
                                    }

                                    // An error here clears loading and skips the thread load
                                    // entirely.
                                    override fun onError(e: Throwable) {
                                        _errorMessage.value = Event(e.message ?: "Error")
                                        _lastPage.value = isLastPage()
                                        _loading.value = false
                                        super.onError(e)
                                    }
                                })
    }

    /**
     * True only when a page has loaded and the server reports another page after it.
     */
    override fun isEnabled() = _threads.value?.hasNextPage() ?: false
}
