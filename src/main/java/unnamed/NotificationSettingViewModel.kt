/*
 * Loads notification settings from the user repository, flattens them into one list of section
 * names and items, and lets the screen toggle single items. load subscribes a
 * SettingsListObserver, whose onNext fills settingItems and publishes ItemsReplaced through
 * loadingLiveData. toggleItem sends one changed key, and ItemUpdateObserver flips the local value
 * only after a successful response. loadingState and loadRequested together decide whether the
 * refresh indicator shows. The class also serves as the list source, reading straight from
 * settingItems, and as the error handler passed to both observers; onCleared cancels both
 * subscriptions and releases the list.
 */
package unnamed

import rx.Subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationSettingViewModel(private val schedulerComposer: ObservableTransformerProvider, private val userService: UserRepositoryFacade) : ViewModel(), ErrorHandler, ListSource<Any> {

    private var loadDisposable: Subscription? = null
    private var updateDisposable: Subscription? = null
    // 0 = idle, 1 = loading
    private var loadingState = 0
    /**
     * Set by the first load and never cleared, so the refresh indicator can only show once a load
     * has been asked for.
     */
    private var loadRequested: Boolean = false
    private val loadingLiveData = LiveDataHolder<Any>()
    private val refreshLiveData = MutableLiveData<Event<Unit>>()
    private val errorLiveData = MutableLiveData<CustomError>()
    private val updatingLiveData = MutableLiveData<Boolean>()
    private val selectedItemLiveData = MutableLiveData<Event<NotificationSettingItem>>()
    private val settingItems = DecoratedList<Any>()


    /**
     * Both observers get this view model as their ErrorHandler, but they report errors to the
     * screen themselves by setting errorLiveData in onError.
     */
    override fun handleError(t: Throwable?, e: CustomError?) {
        // no-op
    }

    fun getLoadingLiveData(): LiveDataHolder<Any> {
        return loadingLiveData
    }

    fun getRefreshLiveData(): LiveData<Event<Unit>> {
        return refreshLiveData
    }

    fun getErrorLiveData(): LiveData<CustomError> {
        return errorLiveData
    }

    fun isLoadRequested(): Boolean {
        return loadRequested
    }

    fun getUpdatingLiveData(): LiveData<Boolean> {
        return updatingLiveData
    }

    fun getSelectedItemLiveData(): LiveData<Event<NotificationSettingItem>> {
        return selectedItemLiveData
    }

    private fun isListEmpty(): Boolean {
        return settingItems.isEmpty()
    }

    private fun refreshLoadingState() {
        // Example: during the first load loadingState is 1, so this is false; after it completes
        // with zero items, all three checks pass and refreshing is shown.
        val shouldDisplayLoading = loadRequested && loadingState == 0 && isListEmpty()
        loadingLiveData.setRefreshing(shouldDisplayLoading)
    }

    fun load(isRefresh: Boolean) {
        // A call made while a load is running starts no second subscription; it only switches the
        // loading flag off.
        if (loadingState != 0) {
            loadingLiveData.setLoading(false)
            return
        }

        loadingState = 1
        loadRequested = true
        if (isRefresh) {
            refreshLiveData.value = Event(Unit)
        }
        loadingLiveData.setLoading(true)
        // doOnUnsubscribe resets the field when the stream ends or is cancelled, so it does not
        // keep a finished subscription.
        loadDisposable = userService.notificationSections
                .compose(schedulerComposer.getTransformer())
                .doOnUnsubscribe { loadDisposable = null }
                .subscribe(SettingsListObserver(this@NotificationSettingViewModel))
    }

    fun toggleItem(item: NotificationSettingItem) {
        // One update at a time: toggles requested while a request is still pending are dropped.
        if (!DisposableUtils.isSubscribed(updateDisposable)) {
            updatingLiveData.value = true
            // Sends the flipped value, 0 to 1 or 1 to 0; toggle throws for any other value before
            // the request is made.
            updateDisposable = userService.setNotificationSetting(mapOf(Pair(item.key, toggle(item.value))))
                    .compose(schedulerComposer.getTransformer())
                    .doOnUnsubscribe { updateDisposable = null }
                    .subscribe(ItemUpdateObserver(item, this@NotificationSettingViewModel))
        }
    }

    override fun get(index: Int): Any {
        return settingItems[index]
    }

    override fun size(): Int {
        return settingItems.size
    }

    override fun hasMore(): Boolean {
        return false
    }

    override fun onCleared() {
        super.onCleared()

        DisposableUtils.unsubscribeAll(loadDisposable, updateDisposable)
        loadDisposable = null
        updateDisposable = null
        settingItems.release()
    }

    private inner class ItemUpdateObserver internal constructor(
            private val notificationItem: NotificationSettingItem,
            errorHandler: ErrorHandler) : CustomErrorSubscriber<ActionResponse>(errorHandler) {

        override fun onCompleted() {
            selectedItemLiveData.value = Event(notificationItem)
            updatingLiveData.value = false
            loadingLiveData.setItems(ItemsReplaced(settingItems))
            refreshLoadingState()
            super.onCompleted()
        }

        override fun onError(e: Throwable, customError: CustomError) {
            updatingLiveData.value = false
            loadingLiveData.setItems(ItemsReplaced(settingItems))
            errorLiveData.value = customError
            super.onError(e, customError)
        }

        override fun onNext(actionResponse: ActionResponse) {
            // A response with isSuccess false throws here with result as the message, and RxJava's
            // subscribe routes that exception to onError.
            check(actionResponse.isSuccess) { actionResponse.result.orEmpty() }

            // Finds the item by equality and flips its stored value locally, so the list updates
            // without a reload; first throws if the item is gone.
            val item = settingItems.first { it == notificationItem } as NotificationSettingItem
            item.value = toggle(item.value)
        }
    }

    private inner class SettingsListObserver internal constructor(errorHandler: ErrorHandler) : CustomErrorSubscriber<List<NotificationSettingGroup>>(errorHandler) {

        override fun onCompleted() {
            loadingState = 0
            refreshLoadingState()
            loadingLiveData.setLoading(false)
            super.onCompleted()
        }

        override fun onError(e: Throwable, customError: CustomError) {
            loadingState = 0
            errorLiveData.value = customError
            refreshLoadingState()
            loadingLiveData.setLoading(false)
            super.onError(e, customError)
        }

        override fun onNext(notificationSettingGroups: List<NotificationSettingGroup>) {
            settingItems.clear()

            // Each section name goes before its group's items, so a group with two items adds
            // three entries.
            val items = notificationSettingGroups.flatMap { group -> listOf(group.sectionName) + group.items }
            settingItems.setItems(items)
            refreshLoadingState()
            loadingLiveData.setItems(ItemsReplaced(settingItems))
        }
    }

    companion object {

        /**
         * Only 0 and 1 are valid setting states; any other value throws IllegalStateException.
         */
        private fun toggle(itemState: Int): Int {
            return when (itemState) {
                0 -> 1
                1 -> 0
                else -> throw IllegalStateException("Undefined value")
            }

        }
    }
}
