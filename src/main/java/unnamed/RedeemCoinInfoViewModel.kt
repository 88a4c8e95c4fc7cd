/*
 * Loads the coin setting for a redeem info screen and exposes it as LiveData, together with a list
 * of info items, a loading flag and one-shot error events. refresh fetches through
 * CoroutineLauncher on the default dispatcher and posts the outcome in the callback. Items are not
 * loaded here and change only through setItems.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher

class RedeemCoinInfoViewModel(
    private val useCase: ForumDataSource,
    private val analyticsTracker: RedeemCoinAnalyticsTracker,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Errors are wrapped in Event so a message posted once is not shown again on resubscribe.
     */
    private val errorState = MutableLiveData<Event<String>>()
    private val infoState = MutableLiveData<CoinSetting>()
    private val itemsState = MutableLiveData<List<CollectCoinInfoItem>>()

    val info: LiveData<CoinSetting> get() = infoState
    val items: LiveData<List<CollectCoinInfoItem>> get() = itemsState
    val error: LiveData<Event<String>> get() = errorState
    val loading: LiveData<Boolean> get() = loadingState

    fun refresh(track: Boolean = false) {
        loadingState.value = true
        CoroutineLauncher.launch(viewModelScope, { useCase.fetchCreatorData()!! }, defaultDispatcher) { resource ->
            when (resource) {
                is Resource2.Success -> {
                    infoState.value = resource.data
                    // Analytics are sent only on success and only when the caller asks, so a
                    // refresh with the default false never tracks.
                    if (track) {
                        analyticsTracker.track()
                    }
                }
                is Resource2.Error -> {
                    // An exception without a message is reported by its string form.
                    errorState.value = Event(resource.exception.message ?: resource.exception.toString())
                }
                is Resource2.Loading, is Resource2.Idle -> Unit
            }
            // This runs after every result, so loading turns false even for Loading or Idle.
            loadingState.value = false
        }
    }

    fun setItems(data: List<CollectCoinInfoItem>) {
        itemsState.value = data
    }
}
