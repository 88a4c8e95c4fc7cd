package unnamed

import rx.Subscription


import kotlinx.coroutines.CoroutineDispatcher
import com.elbelia.forum.model.NotificationItem
import com.elbelia.forum.feature.notification.NotificationSectionHeaderTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.junit.Assert

class NotificationPresenter(
    sessionService: SessionService,
    private val useCase: NotificationUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope
) : ListSource<Any>, Toggleable, ErrorHandler {

    interface NotificationView : BaseView {
        fun showSuccessMessage(message: String)
        fun showRedirectMessage(redirectUrl: String)
        fun showProgress()
        fun hideProgress()
        fun showError(message: String)
        fun showRefreshIndicator()
        fun onActionCompleted()
        fun openPost(postId: String?, redirectUrl: String)
        fun onNotificationClicked()
    }

    private var requestSubscription: Subscription? = null
    private var observeJob: Job? = null
    private var badgeCount: Int = 0
    var view: NotificationView? = null
        private set
    private var pageInfo: PageInfo? = null
    private var hasMore = false
    private var initialLoadDone = false
    // 0 = idle, 1 = refreshing, 2 = loading more
    private var loadState = 0
    private var refreshSubscription: Subscription? = null
    private var shouldReload = true
    private val unreadBadgeFlow = sessionService.observeLoggedIn()
        .stateIn(scope, SharingStarted.WhileSubscribed(), false)

    private fun observeNotificationBadge() {
        observeJob = scope.launch {
        }
    }

    private val items = DecoratedList<Any>()
    private val todaySection = NotificationSectionHeader(SectionHeaderItem(NotificationSectionHeaderTitle.TODAY))
    private val thisWeekSection = NotificationSectionHeader(SectionHeaderItem(NotificationSectionHeaderTitle.THIS_WEEK))
    private val earlierSection = NotificationSectionHeader(SectionHeaderItem(NotificationSectionHeaderTitle.EARLIER))

    private fun refreshNotificationList(initialItems: List<NotificationItem>) {
        CoroutineLauncher.launch(
            scope = scope,
            block = { useCase.getNotifications(PagingParam(0, useCase.getPageSize())) },
            dispatcher = defaultDispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    val nl = result.data
                    badgeCount = nl.unreadCount.count
                    val page = nl.notifications
                    val mergedItems = initialItems.map { PromotionalNotificationItem(it) } + page.items
                    items.setItems(mergedItems)
                    // the notification or message of a tapped push (the host's extras), once its notification is listed
                    view?.onNotificationClicked()
                    if (page.items.isEmpty()) {
                        hasMore = false
                        view?.apply {
                            setEmptyViewVisible(mergedItems.isEmpty())
                            notifyDataSetChanged()
                        }
                        view?.setRefreshing(false)
                        loadState = 0
                        return@launch
                    }
                    pageInfo = page.pageInfo
                    hasMore = page.hasMore()
                    view?.setEmptyViewVisible(false)
                    resetSectionSlots()
                    loadState = 0
                    scope.launch(Dispatchers.IO) {
                        useCase.refreshUnreadCount(false)
                    }
                    view?.apply {
                        setRefreshing(false)
                        notifyDataSetChanged()
                    }
                    if (!isInitialLoadDone) {
                        observeNotificationBadge()
                        initialLoadDone = true
                    }
                }
                is Resource2.Error -> {
                    loadState = 0
                    view?.apply {
                        setRefreshing(false)
                        showRefreshError(result.exception, CustomError(result.exception.message))
                    }
                }
                else -> {}
            }
        }
    }

    private fun resetSectionSlots() {
        if (!items.isEmpty()) {
            items.removeDecorator(todaySection)
            items.removeDecorator(thisWeekSection)
            items.removeDecorator(earlierSection)
        }
        items.addDecorator(todaySection)
        items.addDecorator(thisWeekSection)
        items.addDecorator(earlierSection)
    }

    fun clearSubscriptions() {
        DisposableUtils.unsubscribeAll(refreshSubscription, requestSubscription)
        refreshSubscription = null
        requestSubscription = null
        observeJob?.cancel()
    }

    val isInitialLoadDone: Boolean get() = initialLoadDone

    override fun handleError(e: Throwable?, error: CustomError?) {}

    fun loadMore() {
        if (loadState != 0 || !hasMore) return
        loadState = 2
        view?.apply {
            setLoadingMore(true)
            onLoadMoreStarted()
        }
        var startIndex = 0
        val paging = PagingParam(pageInfo!!.page + 1, useCase.getPageSize())
        CoroutineLauncher.launch(
            scope = scope,
            block = { useCase.getNotifications(paging) },
            dispatcher = defaultDispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    val page = result.data.notifications
                    if (page.items.isEmpty()) {
                        view?.setLoadingMore(false)
                        loadState = 0
                        return@launch
                    }
                    shouldReload = false
                    items.replaceRange(startIndex, page.items)
                    pageInfo = page.pageInfo
                    hasMore = page.hasMore()
                    startIndex = page.items.size
                    resetSectionSlots()
                    loadState = 0
                    view?.apply {
                        setLoadingMore(false)
                        notifyDataSetChanged()
                    }
                }
                is Resource2.Error -> {
                    loadState = 0
                    view?.apply {
                        setLoadingMore(false)
                        showLoadMoreError(result.exception, CustomError(result.exception.message))
                    }
                }
                else -> {}
            }
        }
    }

    fun markAllAsRead(action: String) {
        if (DisposableUtils.isSubscribed(requestSubscription)) return
        view?.setRefreshing(true)
        requestSubscription = useCase.markAllAsRead()
            .observeOn(useCase.getObserveScheduler())
            .doOnUnsubscribe { requestSubscription = null }
            .subscribe(object : BaseSubscriber<ActionResponse>() {
                override fun onNext(response: ActionResponse) {
                    Assert.assertTrue(response.isSuccess)
                    for (item in items.filterIsInstance<NotificationItem>()) {
                        item.read = true
                    }
                }

                override fun onCompleted() {
                    view?.apply {
                        setRefreshing(false)
                        onActionCompleted()
                        showSuccessMessage(action)
                    }
                    super.onCompleted()
                }

                override fun onError(e: Throwable) {
                    view?.apply {
                        setRefreshing(false)
                        showError(e.message ?: "")
                    }
                    super.onError(e)
                }
            })
    }

    fun markAsRead(notificationId: String, successMessage: String? = null, redirectMessage: String? = null) {
        if (DisposableUtils.isSubscribed(requestSubscription)) return
        view?.setRefreshing(true)
        requestSubscription = useCase.markAsRead(notificationId)
            .observeOn(useCase.getObserveScheduler())
            .doOnUnsubscribe { requestSubscription = null }
            .subscribe(object : BaseSubscriber<ActionResponse>() {
                override fun onNext(response: ActionResponse) {
                    Assert.assertTrue(response.isSuccess)
                    val index = items.indexOfFirst {
                        it is NotificationItem && it.notificationId == notificationId
                    }
                    val item = items[index] as NotificationItem
                    item.read = true
                }

                override fun onCompleted() {
                    view?.apply {
                        setRefreshing(false)
                        onActionCompleted()
                        successMessage?.let { showSuccessMessage(it) }
                        redirectMessage?.let { showRedirectMessage(it) }
                    }
                    super.onCompleted()
                }

                override fun onError(e: Throwable) {
                    view?.apply {
                        setRefreshing(false)
                        showError(e.message ?: "")
                    }
                    super.onError(e)
                }
            })
    }

    fun loadRootPostId(postId: String, redirectUrl: String) {
        view?.showProgress()
        CoroutineLauncher.launch(
            scope = scope,
            block = { useCase.getRootPost(postId) },
            dispatcher = defaultDispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> view?.apply {
                    hideProgress()
                    openPost(result.data.rootPostId, redirectUrl)
                }
                is Resource2.Error -> view?.apply {
                    hideProgress()
                    showError(result.exception.message ?: "Error")
                }
                else -> {}
            }
        }
    }

    fun refresh(silent: Boolean) {
        if (loadState != 0) {
            view?.setRefreshing(false)
            return
        }
        loadState = 1
        shouldReload = true
        if (silent) {
            view?.showRefreshIndicator()
        }
        view?.setRefreshing(true)

        CoroutineLauncher.launch(
            scope = scope,
            block = { useCase.getNotificationList() },
            dispatcher = defaultDispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> refreshNotificationList(result.data)
                is Resource2.Error -> refreshNotificationList(emptyList())
                else -> {}
            }
        }
    }

    fun attachView(attached: NotificationView?) {
        view = attached
        if (attached != null) {
            bindView(attached)
        }
    }

    private fun bindView(attached: NotificationView) {
        attached.setEmptyViewVisible(false)
        when (loadState) {
            1 -> {
                attached.setRefreshing(true)
                attached.setLoadingMore(false)
            }
            2 -> {
                attached.setRefreshing(false)
                attached.setLoadingMore(true)
            }
            else -> {
                attached.setRefreshing(false)
                attached.setLoadingMore(false)
            }
        }
    }

    // Position 0 holds the unread badge count; list items follow it
    override operator fun get(position: Int): Any {
        return if (position == 0) badgeCount else items[position - 1]
    }

    override fun isEnabled(): Boolean = shouldReload || hasMore

    override fun size(): Int = items.size + 1

    companion object
}
