/*
 * Holds the city list for a city-picker screen: it loads the cities, filters them by name and
 * saves the chosen one. UI events come in through handleEvent and are routed to private handlers.
 * A successful refresh fills a private master list. Filtering reads from that list and publishes
 * its result, with an empty flag, to Compose state. Errors appear through the snackbar host state.
 * Filtering before a successful refresh searches an empty list.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectCityViewModel(
    private val prayerService: PrayerService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val prayerPreference: PrayerPreference,
) : ViewModel() {
    /**
     * Pending debounced filter, kept so that a newer query can cancel it.
     */
    private var filterJob: Job? = null
    /**
     * Full list from the last successful refresh; every filter starts from it rather than from the
     * list on screen.
     */
    private val cities = mutableListOf<City>()
    private val _cities = mutableStateOf(emptyList<City>())
    val citiesState: State<List<City>>
        get() = _cities
    val selectedCity = MutableStateFlow("")
    private val _emptyFlow = mutableStateOf(false)
    val emptyFlow: State<Boolean>
        get() = _emptyFlow
    val messageEvent = SnackbarHostState()
    /**
     * Set to Unit on dismiss and never reset here.
     */
    var pendingAction by mutableStateOf<Unit?>(null)

    // Selected city id from the preferences, shared while collected
    val currentCity: StateFlow<String> = prayerPreference.getSelectedCityId()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PrayerPreference.DEFAULT_CITY_ID
        )

    fun handleEvent(event: SelectCityEvent) {
        when (event) {
            SelectCityEvent.Dismiss -> dismissDialog()
            is SelectCityEvent.Filter  -> filterCities(event.query)
            SelectCityEvent.Refresh -> refresh()
            is SelectCityEvent.SelectCity -> selectCity(event.id)
        }
    }

    private fun refresh() {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = { prayerService.getPrayers() },
            dispatcher = defaultDispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        cities.clear()
                        cities.addAll(it.data)
                        // Publishes a copy, so later clear or addAll calls on the master list
                        // leave the shown list untouched.
                        _cities.value = cities.toList()
                        _emptyFlow.value = citiesState.value.isEmpty()
                    }

                    is Resource2.Error -> showError(it.exception.message ?: "Error")
                    else -> {}
                }
            }
        )
    }

    fun showError(message: String) {
        viewModelScope.launch {
            messageEvent.showSnackbar(message)
        }
    }

    private fun dismissDialog() {
        pendingAction = Unit
    }

    private fun selectCity(id: String) {
        selectedCity.value = id
        // The write runs on defaultDispatcher, while selectedCity has already changed for the UI.
        viewModelScope.launch(defaultDispatcher) {
            prayerPreference.setSelectedCityId(id)
        }
    }

    private fun filterCities(query: String) {
        // Cancelling before either branch stops a stale delayed filter from overwriting the full
        // list after the query is cleared.
        filterJob?.cancel()
        if (query.isEmpty()) {
            _cities.value = cities.toList()
            _emptyFlow.value = citiesState.value.isEmpty()
        } else {
            filterJob = viewModelScope.launch {
                // Debounce typing before filtering
                delay(500)
                // Case-insensitive substring match, so the query "par" keeps "Paris".
                val filtered = cities.filter {
                    it.cityName.contains(query, true)
                }
                _cities.value = filtered
                _emptyFlow.value = citiesState.value.isEmpty()
            }
        }
    }
}
