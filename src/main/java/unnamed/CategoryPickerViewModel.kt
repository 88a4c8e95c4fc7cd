/*
 * Loads the channel list for a category picker into Compose state, with a loading flag and a
 * snackbar host for errors. refresh sets loading, then passes getChannels to CoroutineLauncher on
 * the given dispatcher. The result callback either stores the filtered list or shows the error
 * message, and it clears loading in both cases.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Channel
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

class CategoryPickerViewModel(
    private val channelService: ChannelService,
    private val dispatcher: CoroutineDispatcher,
    val initialChannel: Channel
) : ViewModel() {

    private val _channels = mutableStateOf<List<Channel>>(emptyList())
    val channels: State<List<Channel>> get() = _channels

    private val _loading = mutableStateOf(false)
    val loading: State<Boolean> get() = _loading

    val errorHandler = SnackbarHostState()

    fun refresh() {
        _loading.value = true
        CoroutineLauncher.launch(viewModelScope, channelService::getChannels, dispatcher) { result ->
            when (result) {
                is Resource2.Idle, is Resource2.Loading -> {
                }
                is Resource2.Success -> {
                    // Any channel whose id is the string "0" is dropped before the list reaches
                    // the state.
                    _channels.value = result.data.filter { it.id != "0" }
                    _loading.value = false
                }
                is Resource2.Error -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine and loading is cleared without waiting for it.
                    viewModelScope.launch {
                        errorHandler.showSnackbar(result.exception.message ?: "Error")
                    }
                    _loading.value = false
                }
            }
        }
    }
}
