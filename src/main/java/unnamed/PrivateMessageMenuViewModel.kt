/*
 * Holds the Compose state for a private message menu screen and fills it from one fetch at a time.
 * refresh marks loading, unsubscribes any earlier fetch and subscribes to the use case on the io
 * scheduler. Each response sets folder counts by folder title, sets the used and maximum totals,
 * and derives a capacity ratio that picks a title string and a color resource. Completion or error
 * clears loading, and an error also shows its message through errorState. onCleared unsubscribes
 * whatever fetch is still running.
 */
package unnamed

import rx.Subscription

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.R
import kotlinx.coroutines.launch

class PrivateMessageMenuViewModel(private val useCase: PrivateMessageMenuUseCase, private val themeManager: ThemeManager) : ViewModel(), ErrorHandler {

    private val loadingState = mutableStateOf(false)

    val capacityRatioState = mutableStateOf(0f)
    val totalCountState = mutableStateOf(0)
    val unreadCountState = mutableStateOf(0)
    val archivedCountState = mutableStateOf(0)
    val maxCountState = mutableStateOf(0)
    val usedCountState = mutableStateOf(0)

    val capacityTitleTextResIdState = mutableStateOf(R.string.privatemessage_capacity_title)
    val capacityColorIdState = mutableStateOf(R.color.reputation_cendol_1)

    /**
     * Subscription of the running fetch; doOnUnsubscribe sets it back to null.
     */
    private var refreshJob: Subscription? = null

    val errorState = SnackbarHostState()

    companion object

    val redColorRes: Int
        get() = if (themeManager.isNightModeActive()) R.color.red_night_mode else R.color.red_day_mode

    val isNightMode: Boolean
        get() = themeManager.isNightModeActive()

    val isLoading: MutableState<Boolean>
        get() = loadingState

    override fun handleError(error: Throwable?, customError: CustomError?) {}

    private fun updateCounts(privateMessageMenuResponse: PrivateMessageMenuResponse) {
        // Only titles exactly "0", "-1" and "-9" set a count, and other folders are ignored; a
        // count missing from a response keeps its earlier value, and a repeated title leaves the
        // last one's size.
        privateMessageMenuResponse.folders.forEach { item ->
            when (item.title) {
                "0" -> totalCountState.value = item.size
                "-1" -> unreadCountState.value = item.size
                "-9" -> archivedCountState.value = item.size
            }
        }
    }

    private fun clearRefreshJob() {
        refreshJob = null
    }

    override fun onCleared() {
        refreshJob?.unsubscribe()
        super.onCleared()
    }

    /**
     * Ratio 0.8 or less gives the normal title, above 0.8 and below 1.0 the high title, and 1.0 or
     * more, meaning used at or over maximum, the full title; for example 0.9 gives the high title.
     */
    private fun updateCapacityTitle(capacityRatio: Float) {
        capacityTitleTextResIdState.value = when {
            capacityRatio <= 0.8f -> R.string.privatemessage_capacity_title
            capacityRatio < 1.0f -> R.string.privatemessage_capacity_high_title
            else -> R.string.privatemessage_capacity_full_title
        }
    }

    /**
     * Color bands differ from title bands, so 0.85 gives the high title in red; night mode is read
     * only here, so the chosen color stays as it was if the theme changes before the next refresh.
     */
    private fun updateCapacityColor(capacityRatio: Float) {
        capacityColorIdState.value = when {
            capacityRatio <= 0.5f -> R.color.reputation_cendol_1
            capacityRatio <= 0.8f -> if (isNightMode) R.color.yellow_theme_dark else R.color.yellow_theme_light
            else -> if (isNightMode) R.color.red_night_mode else R.color.red_day_mode
        }
    }

    fun refresh() {
        loadingState.value = true

        refreshJob?.unsubscribe()
        // There is no observeOn, so the state writes in the subscriber run on whatever thread the
        // source emits on.
        refreshJob = useCase.fetchMenu()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .doOnUnsubscribe { clearRefreshJob() }
            .subscribe(object : CustomErrorSubscriber<PrivateMessageMenuResponse>(this@PrivateMessageMenuViewModel) {
                override fun onNext(t: PrivateMessageMenuResponse?) {
                    // A null item changes no state and leaves loading as it is until completion or
                    // error.
                    if (t == null) return
                    updateCounts(t)

                    maxCountState.value = t.maximumPrivateMessages
                    usedCountState.value = t.totalPrivateMessages

                    // Used is divided by maximum, never below 1 so it cannot divide by zero.
                    // For example, max 100 and used 80 give 0.8, which selects the normal title and yellow.
                    capacityRatioState.value = usedCountState.value / maxCountState.value.coerceAtLeast(1).toFloat()

                    updateCapacityTitle(capacityRatioState.value)
                    updateCapacityColor(capacityRatioState.value)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    loadingState.value = false
                }

                override fun onError(e: Throwable?, customError: CustomError) {
                    super.onError(e, customError)
                    loadingState.value = false
                    // showSnackbar suspends until the snackbar is dismissed, so it is launched in
                    // viewModelScope rather than called from the Rx callback.
                    viewModelScope.launch {
                        errorState.showSnackbar(customError.message!!)
                    }
                }
            })
    }
}
