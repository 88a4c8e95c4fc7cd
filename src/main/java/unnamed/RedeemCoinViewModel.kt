/*
 * Holds the redeem-coin screen state as LiveData fed by ForumDataSource. refresh runs its loads in
 * sequence: first the current user, fetched only until it is cached. Next comes the conversion
 * setting, which sets coinPerUnit and the redeem threshold, and then the coin summary, which
 * bindCoinDetails turns into text fields and a layout choice. The redeem options are built as
 * "<amount> -> <value>" strings, and redeemCoin reads the amount back from the selected string, so
 * both sides must keep that shape. A successful redeem calls refresh, which rebinds the screen and
 * clears the selection.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.R
import com.elbelia.forum.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RedeemCoinViewModel(
    private val useCase: ForumDataSource,
    private val analyticsTracker: RedeemCoinAnalyticsTracker,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean>()
    private val _errorEvent = MutableLiveData<Event<String>>()
    private val _successEvent = MutableLiveData<Event<Unit>>()
    private val _redeemSuccessEvent = MutableLiveData<Event<Boolean>>()

    private val _periodText = MutableLiveData<String>()
    private val _totalCoinText = MutableLiveData<String>()
    private val _totalValueText = MutableLiveData<String>()
    private val _layoutRes = MutableLiveData<Int>()
    private val _validCoinText = MutableLiveData<String>()
    private val _confirmDialogEvent = MutableLiveData<Event<Boolean>>()
    private val _finishEvent = MutableLiveData<Event<Boolean>>()
    private val _retryEvent = MutableLiveData<Event<Boolean>>()
    private val _redeeming = MutableLiveData<Boolean>()

    private val _redeemOptions = MutableLiveData<Array<String>>()

    private var currentUser: User? = null
    var selectedRedeemOption: String? = null
    /**
     * Stays 10 until a successful setting fetch replaces it with pointToRp; a failed fetch keeps
     * the last value.
     */
    private var coinPerUnit = 10L

    val confirmDialogEvent: LiveData<Event<Boolean>>
        get() = _confirmDialogEvent

    val finishEvent: LiveData<Event<Boolean>>
        get() = _finishEvent

    val periodText: LiveData<String>
        get() = _periodText
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent
    val successEvent: LiveData<Event<Unit>>
        get() = _successEvent
    val layoutRes: LiveData<Int>
        get() = _layoutRes
    val redeemOptions: LiveData<Array<String>>
        get() = _redeemOptions
    val redeemSuccessEvent: LiveData<Event<Boolean>>
        get() = _redeemSuccessEvent
    val totalValueText: LiveData<String>
        get() = _totalValueText
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    val validCoinText: LiveData<String>
        get() = _validCoinText
    val redeeming: LiveData<Boolean>
        get() = _redeeming
    val totalCoinText: LiveData<String>
        get() = _totalCoinText
    val retryEvent: LiveData<Event<Boolean>>
        get() = _retryEvent

    private fun formatRedeemOption(option: Int): String {
        // For option 5 with coinPerUnit 10 the value is 50, so the text is "5 -> " followed by 50
        // formatted for the data source locale.
        val value = option * coinPerUnit
        val formattedValue = HtmlFormatter.formatNumber(value, useCase.locale)

        return "$option -> $formattedValue"
    }

    /**
     * With maxCoin 50, a balance of 40 is insufficient and 50 is not; when maxCoin is 0 because
     * the setting fetch failed, only a zero balance counts as insufficient.
     */
    private fun isInsufficientCoin(totalCoin: Int, maxCoin: Int): Boolean = totalCoin == 0 || totalCoin < maxCoin

    private fun isVerifiedAccount(): Boolean {
        return currentUser?.userProfile?.ktpId == 2
    }

    private fun bindCoinDetails(result: Resource2.Success<CoinSummary>, maxRedeem: Int) {
        val summary = result.data

        val timestamp = DateUtils.formatDateInZoneDefaults(summary.dateline, null, "dd MMMM yyyy", useCase.locale, null, 18, null)

        _periodText.value = "Per $timestamp"
        _totalCoinText.value = HtmlFormatter.formatNumber(summary.latestTotalCoin.toLong(), useCase.locale)
        _totalValueText.value = HtmlFormatter.formatNumber(summary.maxRedeemCoin.toLong(), useCase.locale)

        // The unverified layout wins whatever the balance, and in that case neither the coin text
        // nor the options are set.
        if (!isVerifiedAccount()) {
            _layoutRes.value = R.layout.partial_redeem_coin_unverified_account
        } else {
            when (isInsufficientCoin(summary.latestTotalCoin, maxRedeem)) {
                true -> {
                    _layoutRes.value = R.layout.partial_redeem_coin_zero_coin
                    _validCoinText.value =  HtmlFormatter.formatNumber(summary.saldoKaspay, useCase.locale)
                }

                false -> {
                    _layoutRes.value = R.layout.partial_redeem_coin_valid_coin
                    _validCoinText.value =  HtmlFormatter.formatNumber(summary.saldoKaspay, useCase.locale)
                    // Options are published only in this branch, so the other layouts leave any
                    // earlier options in place.
                    _redeemOptions.value = summary.redeemOptions.map { formatRedeemOption(it) }.toTypedArray()
                }
            }
        }
    }

    fun emitConfirmDialog() {
        _confirmDialogEvent.value = Event(true)
    }

    fun emitFinish() {
        _finishEvent.value = Event(true)
    }

    fun emitRetryEvent() {
        _retryEvent.value = Event(true)
    }

    fun redeemCoin() {
        val option = selectedRedeemOption
        // A null or empty selection posts the success event and returns without tracking or
        // calling the data source.
        if (option.isNullOrEmpty()) {
            _successEvent.value = Event(Unit)
            return
        }

        // the option text has the form "<amount> -> <value>"
        val parts = option.split("->")
        val redeemValue = parts.first().trim()
        // For "5 -> 50", splitting on "->" and trimming the first part gives "5", so amount is 5.
        val amount = redeemValue.toInt()

        _redeeming.value = true
        analyticsTracker.trackRedeemCoin()

        // _redeeming stays true until this callback, which clears it after any result.
        CoroutineLauncher.launch(viewModelScope, { useCase.fetchRecord(amount) }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    // Reloading the summary also clears selectedRedeemOption, so a later
                    // redeemCoin without a new choice takes the empty path.
                    refresh()
                    _redeemSuccessEvent.value = Event(true)
                }

                is Resource2.Error -> {
                    // Falls back to a generic message when the redeem error carries none.
                    _errorEvent.value = Event(it.exception.message ?: "Error")
                }

                else -> Unit
            }
            _redeeming.value = false
        }
    }


    fun refresh(showLoading: Boolean = false) {
        // Loading is shown on every call; showLoading only decides whether the screen view is
        // tracked.
        _loadingState.value = true

        viewModelScope.launch {
            // A failed user fetch leaves currentUser null, so bindCoinDetails shows the unverified
            // layout and the next refresh tries again.
            if (currentUser == null) {
                val resultUser = async(dispatcher) { useCase.observeCurrentUser() }.await()
                if (resultUser is Resource2.Success) {
                    currentUser = resultUser.data
                }
            }

            // ambil minimum redeem coin
            var maxRedeemCoin = 0
            // If this fetch fails, the error is posted but the coin summary is still loaded with a
            // threshold of 0.
            val resultSetting = async(dispatcher) { useCase.fetchCreatorData() }.await()

            when (resultSetting) {
                is Resource2.Success -> {
                    val setting = resultSetting.data
                    coinPerUnit = setting.conversionSetting.pointToRp.toLong()
                    maxRedeemCoin = setting.conversionSetting.minRedeemPoint
                }

                is Resource2.Error -> _errorEvent.value =
                    Event(resultSetting.exception.message ?: "Error")

                else -> Unit
            }

            // Each async is awaited right away, so the three calls run one after another on the
            // dispatcher, never in parallel.
            val resultCoin = async(dispatcher) { useCase.observeCreator() }.await()
            when (resultCoin) {
                is Resource2.Success -> {
                    bindCoinDetails(resultCoin, maxRedeemCoin)
                    selectedRedeemOption = null

                    if (showLoading) {
                        analyticsTracker.trackScreenView()
                    }

                }

                is Resource2.Error -> _errorEvent.value = Event(resultCoin.exception.message ?: "Error")

                else -> Unit
            }

            // Reached after every result branch, errors included.
            _loadingState.value = false
        }

    }

}
