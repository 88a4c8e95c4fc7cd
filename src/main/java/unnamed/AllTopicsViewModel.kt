/*
 * Loads a community's topics through communityService and exposes the shown list, an empty flag
 * and a loading flag as Compose State. A successful refresh replaces both the shown list and the
 * unfiltered copy in allTopics. filterTopics narrows the shown list from that copy, so it only has
 * something to filter after a refresh has succeeded. A failed refresh shows a snackbar and keeps
 * the previous list.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AllTopicsViewModel(
    private val communityId: String,
    private val communityService: CommunityService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: ElbeliaAnalyticsTracker
) : ViewModel() {
    private val _topics: MutableState<List<CommunityTopic>> = mutableStateOf(emptyList())
    /**
     * Unfiltered copy of the last successful load; every filter starts from this list, never from
     * the already-filtered _topics.
     */
    private val allTopics = mutableListOf<CommunityTopic>()
    private val _empty: MutableState<Boolean> = mutableStateOf(false)
    private val _loading = mutableStateOf(false)
    /**
     * Pending debounced filter; each new call cancels it so only the latest text is applied.
     */
    private var filterJob: Job? = null
    private val snackbarHelper = SnackbarHostState()
    fun getSnackbarHelper(): SnackbarHostState {
        return snackbarHelper
    }

    init {
        analytics.trackOpenCommunityTopicPage()
    }

    val topics: State<List<CommunityTopic>>
        get() = _topics
    val empty: State<Boolean>
        get() = _empty
    val loading: State<Boolean>
        get() = _loading

    fun refresh() {
        _loading.value = true
        CoroutineLauncher.launch(viewModelScope,
            { communityService.getAllTopics(communityId) },
            defaultDispatcher
        ) { result ->
            if (result is Resource2.Success) {
                _topics.value = result.data
                // Clearing first keeps repeated refreshes from stacking duplicate topics.
                allTopics.clear()
                allTopics.addAll(_topics.value)
                _empty.value = _topics.value.isEmpty()
                analytics.trackDestination(Destination.AllTopicPage.INSTANCE)
            } else if (result is Resource2.Error) {
                viewModelScope.launch {
                    snackbarHelper.showSnackbar(result.exception.message ?: "Error")
                }
                // On error the list is left as it was, and the empty flag follows that list.
                _empty.value = _topics.value.isEmpty()
            }
            // Runs after either outcome, so the spinner clears on failure too.
            _loading.value = false
        }
    }

    fun filterTopics(filter: String) {
        // Cancelling before the empty check stops a pending filter from replacing the full list
        // 500 ms after the text is cleared.
        filterJob?.cancel()
        if (filter.isEmpty()) {
            _topics.value = allTopics
            _empty.value = allTopics.isEmpty()
        } else {
            filterJob = viewModelScope.launch {
                // Debounce input before filtering
                delay(500L)
                // Matching ignores case: typing "ko" then "kot" within 500 ms cancels the "ko"
                // job, and "kot" still matches a topic named "Kotlin".
                _topics.value =
                    allTopics.filter { it.name.contains(other = filter, ignoreCase = true) }
                _empty.value = _topics.value.isEmpty()
            }
        }
    }
}
