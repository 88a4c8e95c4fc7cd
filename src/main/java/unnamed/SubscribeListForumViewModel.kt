/*
 * Backs a paged list of subscribed forum categories, keeping them in a mutable items list that is
 * shown through itemActions and reported to observers through LiveData events. refresh loads the
 * first page and replaces the list, and loadMore appends the next page. A single loadState field
 * lets only one of these loads run at a time, and the pagination from the last received page
 * decides through isEnabled whether more pages remain. subscribeItem and
 * updateLiveChatNotificationSettingItem send per-item requests, the first through an Rx chain and
 * the second through a coroutine, and report results through itemsState, updateState, successes
 * and loading. Pending Rx subscriptions are released in onCleared.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.CommunityMembershipStatus

import com.elbelia.forum.model.CommunityLiveChat
import rx.Subscription
open class SubscribeListForumViewModel(
    private val useCase: SubscribeListUseCase,
    private val schedulerComposer: ObservableTransformerProvider,
    sessionStorage: SessionStorage,
    private val eventEmitter: CommunityEventEmitter,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(),
    ItemSource<CategoryModel>, Toggleable,
    ErrorHandler {
    /**
     * Holds STATE_IDLE, STATE_REFRESH or STATE_LOAD_MORE; any value other than idle blocks both
     * refresh and loadMore until the running load completes or errors.
     */
    private var loadState = STATE_IDLE
    private var refreshing = false

    /**
     * Set to null by doAfterTerminate once the load stream ends, and unsubscribed in onCleared if
     * still held.
     */
    private var loadDisposable: Subscription? = null
    private var subscribeDisposable: Subscription? = null
    val itemActions: ThreadListHolder<CategoryModel> = ThreadListHolder()
    private val errorEvents = MutableLiveData<CustomError>()
    private val pageEvents = MutableLiveData<Event<Unit>>()
    private val itemsEvents = MutableLiveData<Event<NonInstantiable<CategoryModel>>>()
    private val updateEvents = MutableLiveData<Event<ItemActionState<CategoryModel>>>()
    private val loadingEvents = MutableLiveData<Boolean>()
    private val successEvents = MutableLiveData<Event<NotificationTracker>>()

    val errors: LiveData<CustomError> = errorEvents
    val successes: LiveData<Event<NotificationTracker>> = successEvents
    val pages: LiveData<Event<Unit>> = pageEvents
    val itemsState: LiveData<Event<NonInstantiable<CategoryModel>>> = itemsEvents
    val updateState: LiveData<Event<ItemActionState<CategoryModel>>> = updateEvents
    val loading: LiveData<Boolean> = loadingEvents

    protected val items: MutableList<CategoryModel> = mutableListOf()

    private var pagination = PageInfo()
    /**
     * Read once from sessionStorage when the view model is built, then passed with every page
     * request.
     */
    private var userId = sessionStorage.retryCount

    val isRefreshing: Boolean
        get() = refreshing
    /**
     * True only when no items are held and no further page remains; it is passed to
     * itemActions.setRefreshing after loads and removals.
     */
    protected val isEmptyState: Boolean
        get() = items.isEmpty() && !isEnabled()
    /**
     * True when no subscribe request is held or the held one is already unsubscribed, so
     * subscribeItem proceeds only when no request is in flight.
     */
    private val isSubscribing: Boolean
        get() = subscribeDisposable?.isUnsubscribed ?: true

    private fun updateItemState(item: CategoryModel, state: Boolean) {
        eventEmitter.emitMuteChanged(item.category.id, state)
    }

    override fun handleError(t: Throwable?, e: CustomError?) {}

    override fun get(index: Int): CategoryModel = items[index]

    /**
     * For example, page 2 of 3 gives true and page 3 of 3 gives false, which stops loadMore.
     */
    override fun isEnabled(): Boolean = pagination.page < pagination.pageCount

    override fun size(): Int = items.size

    open fun loadMore() {
        if (loadState == STATE_IDLE && isEnabled()) {
            loadState = STATE_LOAD_MORE
            itemActions.setRefreshing(false)
            itemActions.setLoadingMore(true)
            pageEvents.value = Event(Unit)
            // For example, after page 2 has been loaded this requests page 3.
            val nextPage = pagination.page + 1
            loadDisposable =
                useCase.loadPage(nextPage, userId)
                    .filter { it != null }
                    .compose(schedulerComposer.getTransformer())
                    .doAfterTerminate { loadDisposable = null }
                    .subscribe(object : CustomErrorSubscriber<Page<CategoryModel>>(this) {
                        override fun onError(exception: Throwable, error: CustomError) {
                            loadState = STATE_IDLE
                            errorEvents.value = error
                            itemActions.setLoadingMore(false)
                            itemActions.setRefreshing(isEmptyState)
                            super.onError(exception, error)
                        }

                        override fun onNext(page: Page<CategoryModel>) {
                            // oldSize marks where the new rows start: with 20 items held and a
                            // page of 10, ItemsAppended gets start 20, the page total and those 10
                            // items.
                            val oldSize = items.size
                            items.addAll(page.list)

                            // Updated from each received page so isEnabled reflects the latest
                            // server paging.
                            pagination = page.pagination
                            itemActions.setItems(
                                ItemsAppended(
                                    oldSize,
                                    page.total,
                                    page.list
                                )
                            )
                            itemActions.setLoadingMore(false)
                        }

                        override fun onCompleted() {
                            // loadState returns to idle only here or in onError, so a page
                            // delivered through onNext does not by itself unblock further loads.
                            loadState = STATE_IDLE
                            itemActions.setRefreshing(isEmptyState)
                            super.onCompleted()
                        }
                    })
        }
    }

    fun unsubscribeItem(item: CategoryModel) {
        // Only emits a NOT_JOINED membership status for the category; the list is not changed
        // here.
        eventEmitter.emitMembershipStatus(item.category.id, CommunityMembershipStatus.NOT_JOINED)
    }

    fun removeItem(categoryId: String) {
        // Removes only the first matching item, and the break stops the loop right after removal,
        // before any index past the shortened list is read.
        for (index in items.indices) {
            val currentItem = items[index]
            if (currentItem.category.id == categoryId) {
                items.removeAt(index)
                with(itemActions) {
                    // RangeList gets the removed index, a count of 1 and the shortened list.
                    setItems(
                        RangeList(
                            index,
                            1,
                            this@SubscribeListForumViewModel.items
                        )
                    )
                    setRefreshing(isEmptyState)
                }
                break
            }
        }
    }

    fun applyLiveChatNotification(
        categoryId: String,
        enabled: Boolean
    ) {
        val index = items.indexOfFirst { it.category.id == categoryId }
        // Unknown category ids are ignored without any update.
        if (index == -1) return

        // copy keeps every other field and replaces only state, passing the old state.isEnabled as
        // the first argument and the new enabled value as the second.
        items[index] = items[index].run {
            copy(
                state = CommunityLiveChat(state.isEnabled, enabled)
            )
        }
        // A copy of the list is passed here, while refresh passes items itself.
        itemActions.setItems(ItemsReplaced(items.toMutableList()))
    }

    open fun refresh() {
        // While another load is running, refresh only clears the loading indicator and returns
        // without a request.
        if (loadState != STATE_IDLE) {
            itemActions.setLoading(false)
            return
        }
        loadState = STATE_REFRESH
        refreshing = true
        itemActions.setLoading(true)
        loadDisposable =
            useCase.loadFirstPage(userId)
                .filter { it != null }
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { loadDisposable = null }
                .subscribe(object : CustomErrorSubscriber<Page<CategoryModel>>(this) {
                    override fun onError(exception: Throwable, error: CustomError) {
                        loadState = STATE_IDLE
                        itemActions.setRefreshing(isEmptyState)
                        itemActions.setLoading(false)
                        errorEvents.value = error
                        super.onError(exception, error)
                    }

                    override fun onNext(page: Page<CategoryModel>) {
                        // Clearing before addAll makes the first page replace the list rather than
                        // extend it, and the pagination is reset to that page's values.
                        items.clear()
                        items.addAll(page.list)

                        pagination = page.pagination
                        itemActions.setRefreshing(isEmptyState)
                        itemActions.setItems(
                            ItemsReplaced(
                                items
                            )
                        )
                    }

                    override fun onCompleted() {
                        loadState = STATE_IDLE
                        itemActions.setRefreshing(isEmptyState)
                        itemActions.setLoading(false)
                        super.onCompleted()
                    }
                })
    }

    fun subscribeItem(item: CategoryModel) {
        // Ignores calls while an earlier subscribe request is still in flight.
        if (!isSubscribing) return
        loadingEvents.value = true
        subscribeDisposable =
            useCase.subscribe(item)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate {
                    subscribeDisposable = null
                }
                .subscribe(object : CustomErrorSubscriber<ActionResponse>(this) {
                    // Keeps the last value from onNext for the success check in onCompleted.
                    private lateinit var response: ActionResponse
                    override fun onError(exception: Throwable, error: CustomError) {
                        super.onError(exception, error)
                        loadingEvents.value = false
                        // Falls back to an empty message when the exception has none.
                        itemsEvents.value = Event(ErrorResult(exception.message ?: "", exception))
                    }

                    override fun onNext(resultResponse: ActionResponse) {
                        response = resultResponse
                    }

                    override fun onCompleted() {
                        loadingEvents.value = false
                        // On success the category's membership status is emitted as NOT_JOINED and
                        // the item is posted as a ValueWrapper; otherwise the response's result
                        // text becomes both the error message and the exception message.
                        if (response.isSuccess) {
                            unsubscribeItem(item)
                            itemsEvents.value = Event(ValueWrapper(item))
                        } else {
                            val exception = Exception(response.result)
                            itemsEvents.value = Event(ErrorResult(response.result, exception))
                        }
                        super.onCompleted()
                    }
                })
    }

    fun updateLiveChatNotificationSettingItem(
        item: CategoryModel,
        enabled: Boolean
    ) {
        loadingEvents.value = true
        val form = UpdateCommunityNotificationSettingForm(
            enabled
        )

        // The use case call runs through CoroutineLauncher on viewModelScope with the injected
        // dispatcher; Loading and Idle results are ignored, so loading stays true until a Success
        // or an Error arrives.
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                useCase.updateLiveChatNotificationSetting(
                    item = item,
                    form = form
                )
            },
            dispatcher = dispatcher,
            onResult = { response ->
                when (response) {
                    is Resource2.Success -> {
                        loadingEvents.value = false
                        successEvents.value = Event(NotificationTracker(item.category, enabled))
                        // On success the mute change is emitted for the category before
                        // updateState is posted.
                        updateItemState(item, enabled)
                        updateEvents.value = Event(ItemActionState.Success(item, enabled))
                    }
                    is Resource2.Error -> {
                        loadingEvents.value = false
                        updateEvents.value = Event(
                            ItemActionState.Error(
                                exception = response.exception,
                                message = response.exception.message ?: ""
                            )
                        )
                    }
                    is Resource2.Loading, is Resource2.Idle -> {}
                }
            }
        )
    }

    override fun onCleared() {
        // Stops any pending page load and subscribe request; the settings update coroutine is tied
        // to viewModelScope instead.
        loadDisposable?.unsubscribe()
        subscribeDisposable?.unsubscribe()
        super.onCleared()
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_REFRESH = 1
        private const val STATE_LOAD_MORE = 2
    }
}
