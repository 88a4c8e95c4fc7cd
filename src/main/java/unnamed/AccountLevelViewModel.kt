/*
 * Loads the user's titles and exposes them to Compose together with a loading flag and a snackbar
 * host for errors. Calling load() sets the flag, runs the repository call on defaultDispatcher,
 * and waits for the result inside viewModelScope. A success stores the titles and an error shows
 * its message, and both clear the flag. A Loading result leaves the flag set. The dark-theme flag
 * is read once, when the model is built.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AccountLevelViewModel(
    val user: User,
    private val userService: UserRepositoryFacade,
    themeManager: ThemeManager,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val userTitlesState: MutableState<List<UserTitle>> = mutableStateOf(emptyList())
    val userTitles: androidx.compose.runtime.State<List<UserTitle>>
        get() = userTitlesState

    private val loadingState = mutableStateOf(false)
    /**
     * Returns the backing MutableState itself, so holders of this property can also write the
     * flag.
     */
    val loadingStateFlow: MutableState<Boolean>
        get() = loadingState

    val messageHandler = SnackbarHostState()
    /**
     * Read once at construction, so later theme changes are not reflected here.
     */
    val isDarkTheme = themeManager.isNightModeActive()

    fun load() {
        viewModelScope.launch {
            loadingState.value = true
            // Launching async and awaiting it straight away suspends this coroutine until the
            // repository call ends on defaultDispatcher, with the main-scope work resuming
            // afterwards.
            val userTitlesResults = async(defaultDispatcher) {
                userService.getUserTitles()
            }.await()

            when (userTitlesResults) {
                is Resource2.Success -> {
                    userTitlesState.value = userTitlesResults.data
                    loadingState.value = false
                }
                is Resource2.Error -> {
                    // showSnackbar suspends until the snackbar is dismissed, so running it in its
                    // own coroutine lets the flag reset right away.
                    viewModelScope.launch {
                        messageHandler.showSnackbar(
                            userTitlesResults.exception.message ?: "Error"
                        )
                    }
                    loadingState.value = false
                }
                is Resource2.Loading -> Unit
                is Resource2.Idle -> {
                    // Idle carries no data, so only the loading flag is reset and the current
                    // titles stay.
                    loadingState.value = false
                }
            }

        }
    }
}
