/*
 * Backs a thread-deletion screen with Compose state for the reason text, dialog, loading and
 * outcome. deleteThread sets loading, sends the thread's title and the current reason to the
 * service on the injected dispatcher, then clears loading and records success or failure. An Error
 * result also posts a snackbar message. isSuccess exposes the private success flag as read-only
 * State.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.SimpleThreadInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DeleteThreadViewModel(
        private val forumThreadService: ForumThreadService,
        private val themeManager: ThemeManager,
        private val dispatcher: CoroutineDispatcher,
        val thread: SimpleThreadInfo,
        private val deleteThreadFailedErrorMessage: String
) : ViewModel() {

    val deleteReason = mutableStateOf("")

    val errorEvent = SnackbarHostState()

    val isDeleted = mutableStateOf(false)

    val showDialog = mutableStateOf(false)

    private val isLoading = mutableStateOf(false)

    private val successState = mutableStateOf(false)

    val isSuccess: State<Boolean>
        get() = successState

    fun deleteThread() {
        isLoading.value = true

        viewModelScope.launch {

            // The service call runs on the injected dispatcher while the launch stays in
            // viewModelScope, so the state writes after await happen back on that scope's
            // dispatcher. The reason is read when this block runs, not when deleteThread was
            // called.
            val result = async(dispatcher) {
                forumThreadService.deleteThreads(
                        listOf(thread.threadTitle),
                        deleteReason.value)
            }.await()

            if (result is Resource2.Success) {
                isLoading.value = false
                successState.value = true
            } else if (result is Resource2.Error) {
                isLoading.value = false
                successState.value = false
                val exception = result.exception
                // A null exception message falls back to the injected message.
                val exceptionMessage = result.exception.message ?: deleteThreadFailedErrorMessage
                val message = when (exception) {
                    is ElbeliaHttpException -> {
                        // Code 100 always shows the injected message; any other code or exception
                        // type shows the exception's own message, e.g. code 404 with message
                        // "gone" shows "gone".
                        if (exception.errorCode == 100) {
                            deleteThreadFailedErrorMessage
                        } else {
                            exceptionMessage
                        }
                    }
                    else ->  exceptionMessage
                }
                // showSnackbar suspends until the snackbar is dismissed, so this coroutine stays
                // active until then.
                errorEvent.showSnackbar(message)
            } else {
                // Any result that is neither Success nor Error resets both flags without a
                // message.
                isLoading.value = false
                successState.value = false
            }
        }
    }

    fun isLoading() = isLoading.value

    /**
     * Whitespace alone counts as a reason; only an empty string returns false.
     */
    fun hasDeleteReason() = deleteReason.value.isNotEmpty()

    fun isDarkTheme() = themeManager.isNightModeActive()

}
