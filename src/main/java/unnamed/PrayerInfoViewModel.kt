/*
 * Holds the prayer-time UI state as flows and keeps a once-per-second countdown to the next
 * prayer. setPrayerInfo must run first so the timer has times to scan. startTimer then refreshes
 * the name, countdown and active flag on the main thread until stopTimer cancels it. The enabled
 * flag is read from and written to the preference store.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrayerInfoViewModel(
    private val preference: PrayerPreference
) {

    private var timerJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Formatting a duration as a GMT instant yields its clock digits, e.g. 3725 seconds becomes
     * 01:02:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    val enabled = MutableStateFlow(false)
    val prayerName = MutableStateFlow("")
    val countdown = MutableStateFlow("")
    val uiState = MutableStateFlow(
        PrayerInfoUIState(
            "",
            "",
            City("", ""),
            listOf()
        )
    )

    fun setPrayerInfo(uiState: PrayerInfoUIState) {
        // Names are matched after lowercasing, so "Ashar" is kept, while any name outside these
        // six is dropped.
        val prayerTimesByName = listOf("imsak", "subuh", "dzuhur", "ashar", "maghrib", "isya")

        this.uiState.value = uiState.copy(
            uiState.date, uiState.hijriDate, uiState.selectedCity,
            uiState.prayerTimes.filter { prayerTimesByName.contains(it.name.lowercase()) }
        )

        scope.launch {
            enabled.value = preference.isExpanded().first()
        }
    }

    fun startTimer() {
        // A non-null job means a loop is already running, so a second call starts nothing.
        if (timerJob != null) return
        timerJob = scope.launch(Dispatchers.Default) {
            while (isActive) {
                val time = System.currentTimeMillis() / 1000
                // Takes the first prayer in list order whose timestamp, in seconds, lies after
                // now. If none is left, nothing is updated but the loop keeps ticking.
                searchNextPrayer(
                    time,
                    uiState.value.prayerTimes
                )?.let { prayer ->
                    val diff = prayer.timestamp - time
                    // Every prayer whose name matches the upcoming one is marked active, and the
                    // rest inactive.
                    val activePrayers = uiState.value.prayerTimes.map {
                        it.copy(
                            it.name, it.time, it.timestamp, it.name == prayer.name
                        )
                    }
                    // The flows are written on the main thread, while the lookup above runs on
                    // Default.
                    withContext(Dispatchers.Main) {
                        val duration = timeFormat.format(Date(diff * 1000))
                        prayerName.value =
                            "${prayer.name.replaceFirstChar { it.titlecase() }} (-$duration)"
                        countdown.value = "(-$duration)"
                        uiState.value = uiState.value.let { it.copy(it.date, it.hijriDate, it.selectedCity, activePrayers) }
                    }
                }
                delay(1000)
            }
        }
    }

    fun stopTimer() {
        // Cancelling the scope's children stops running work but keeps its SupervisorJob active,
        // so later launches on this scope, including startTimer and toggle, still run.
        scope.coroutineContext.cancelChildren()
        timerJob?.cancel()
        timerJob = null
    }

    fun toggle() {
        scope.launch(Dispatchers.IO) {
            enabled.value = !enabled.value
            preference.setExpanded(enabled.value)
        }
    }

    private fun searchNextPrayer(time: Long, prayerTimes: List<PrayerTimeViewData>): PrayerTimeViewData? {
        return prayerTimes.firstOrNull { it.timestamp > time }
    }

}
