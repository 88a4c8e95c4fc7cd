package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer
import com.elbelia.forum.model.Channel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The onboarding category picker (LayoutCategorySelection): loads the channels, keeps the ones
 * the user picks, and on proceed joins them; once joined, [loading] turns true and the screen
 * goes on to the community recommendations of those channels.
 */
class CategorySelectionPresenter(
    private val channelService: ChannelService,
    private val userServices: UserRepositoryFacade,
    private val dispatcher: CoroutineDispatcher,
    val referrer: ElbeliaOnboardingCategorySectionReferrer
) : ViewModel() {

    private val loadingState: MutableState<Boolean> = mutableStateOf(false)
    private val channelsState: MutableState<List<Channel>> = mutableStateOf(emptyList())
    private val nextEnabledState: MutableState<Boolean> = mutableStateOf(false)
    private val selected: MutableList<Channel> = ArrayList()

    val isLoading: State<Boolean>
        get() = loadingState

    val channels: State<List<Channel>>
        get() = channelsState

    val isNextEnabled: State<Boolean>
        get() = nextEnabledState

    val snackbarState = SnackbarHostState()

    /**
     * True asks the screen to open the next page; the screen sets it back to false.
     */
    val loading = MutableStateFlow(false)

    val selectedChannels: List<Channel>
        get() = selected.toList()

    fun start() {
        refresh()
    }

    fun refresh() {
        // One load at a time; a pull while loading is ignored.
        if (loadingState.value) {
            return
        }
        loadingState.value = true
        CoroutineLauncher.launch(viewModelScope, channelService::getChannels, dispatcher) { result ->
            loadingState.value = false
            when (result) {
                is Resource2.Success -> channelsState.value = result.data
                is Resource2.Error -> showMessage(result.exception.message ?: "Error")
                else -> Unit
            }
        }
    }

    fun toggleChannel(channel: Channel) {
        if (!selected.remove(channel)) {
            selected.add(channel)
        }
        nextEnabledState.value = selected.isNotEmpty()
    }

    fun proceed() {
        if (loadingState.value) {
            return
        }
        loadingState.value = true
        val channelIds = selected.map { it.id }
        CoroutineLauncher.launch(viewModelScope, { userServices.setChannelSettings(channelIds) }, dispatcher) { result ->
            loadingState.value = false
            when (result) {
                is Resource2.Success -> loading.value = true
                is Resource2.Error -> showMessage(result.exception.message ?: "Error")
                else -> Unit
            }
        }
    }

    private fun showMessage(message: String) {
        viewModelScope.launch { snackbarState.showSnackbar(message) }
    }
}
