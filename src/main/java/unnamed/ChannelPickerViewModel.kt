package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Channel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The channel picker (CategoryPickerActivity): the channels from ChannelService, with the channel
 * the caller had chosen marked as selected. A failed load leaves the list as it was and shows the
 * error in messageState.
 */
class ChannelPickerViewModel(
    private val channelService: ChannelService,
    private val dispatcher: CoroutineDispatcher,
    val selectedChannel: Channel
) : ViewModel() {

    private val channelsState = mutableStateOf<List<Channel>>(emptyList())
    private val refreshingState = mutableStateOf(false)

    val channels: State<List<Channel>> get() = channelsState
    val refreshing: State<Boolean> get() = refreshingState
    val messageState = SnackbarHostState()

    fun load() {
        refreshingState.value = true
        CoroutineLauncher.launch(viewModelScope, { channelService.getChannels() }, dispatcher) {
            when (it) {
                is Resource2.Success -> channelsState.value = it.data
                is Resource2.Error -> viewModelScope.launch {
                    messageState.showSnackbar(it.exception.message ?: "Error")
                }
                else -> {}
            }
            refreshingState.value = false
        }
    }

    fun refresh() {
        load()
    }
}
