/*
 * Loads a coin setting and a creator setting through the use case and exposes the outcome to the
 * UI as LiveData. Two single-value cold flows are combined into one pair, and flowOn moves the use
 * case calls to defaultDispatcher. loadData starts a collection in viewModelScope that turns the
 * pair into loading, finished, error and coinSetting updates. The list items are held apart from
 * this and change only through setListItems.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CollectCoinInfoViewModel(
    private val useCase: CreatorUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _coinSetting = MutableLiveData<Pair<CoinSetting, CreatorSetting>>()
    private val _listItemInfo = MutableLiveData<List<CollectCoinInfoItem>>()
    private val _loading = MutableLiveData<Boolean>()
    private val _finished = MutableLiveData<Event<Boolean>>()
    private val _msgError = MutableLiveData<Event<String>>()

    /**
     * Cold flow: the use case call runs again on every collection, so each loadData call fetches
     * afresh.
     */
    private val flowCoinSetting: Flow<Resource2<CoinSetting>> =
        flow {
            emit(useCase.getCoinSetting())
        }

    private val flowCreatorSetting: Flow<Resource2<CreatorSetting>> =
        flow {
            emit(useCase.getCreatorSetting())
        }

    /**
     * combine emits only after each source has emitted once, so with these single-emission flows
     * it yields exactly one pair per collection. flowOn moves only the upstream calls off the
     * collector's thread.
     */
    private val continueFlowBetweenCoinRegistryAndCoinSummary: Flow<Pair<Resource2<CoinSetting>, Resource2<CreatorSetting>>> =
        combine(flowCoinSetting, flowCreatorSetting) { flowCoinSetting, flowCreatorSetting ->
            Pair(flowCoinSetting, flowCreatorSetting)
        }.flowOn(defaultDispatcher)

    val coinSetting: LiveData<Pair<CoinSetting, CreatorSetting>>
        get() = _coinSetting

    val listItems: LiveData<List<CollectCoinInfoItem>>
        get() = _listItemInfo

    val errorMessage: LiveData<Event<String>>
        get() = _msgError

    val loading: LiveData<Boolean>
        get() = _loading

    val finished: LiveData<Event<Boolean>>
        get() = _finished

    private fun loadDataWithFlow() {
        // viewModelScope collects on the main thread, which the direct .value assignments below
        // rely on. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _loading.value = true
            continueFlowBetweenCoinRegistryAndCoinSummary.collect {
                val productTypes =
                    when (it.first) {
                        is Resource2.Success -> {
                            (it.first as Resource2.Success).data
                        }
                        is Resource2.Error -> {
                            // If both results fail, the second message is posted right after this
                            // one.
                            _msgError.value = Event((it.first as Resource2.Error).exception.message ?: "Error")
                            null
                        }
                        else -> null
                    }

                val coinCurrency =
                    when (it.second) {
                        is Resource2.Success -> {
                            (it.second as Resource2.Success).data
                        }
                        is Resource2.Error -> {
                            _msgError.value = Event((it.second as Resource2.Error).exception.message ?: "Error")
                            null
                        }
                        else -> null
                    }

                // Loading ends and finished fires even when a call failed. coinSetting is updated
                // only when both parts succeeded; for example, a failed creator setting leaves the
                // previous pair in place.
                _loading.value = false
                _finished.value = Event(true)
                if (productTypes != null && coinCurrency != null) {
                    _coinSetting.value = Pair(productTypes, coinCurrency)
                }
            }
        }
    }

    fun loadData() {
        loadDataWithFlow()
    }

    fun setListItems(listItemInfo: List<CollectCoinInfoItem>) {
        _listItemInfo.value = listItemInfo
    }
}
