/*
 * Holds the form's state in Compose mutable state, so reads in the form recompose on change.
 * initialize and setAvatar follow the same steps: set isLoading, run the repository call through
 * CoroutineLauncher on viewModelScope, clear isLoading when the result arrives, then branch on
 * Resource2. borders stays empty until initialize succeeds. Errors are routed to showMessage.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The avatar-border form's state: the borders the signed-in user owns (UserRepositoryFacade
 * .getAvatarBorders), the one picked, and saving it (selectAvatarBorder). A saved border answers
 * the form with a ConfirmEvent; errors go to the message snackbar.
 */
class AvatarBorderViewModel @Inject constructor(
    private val userRepositoryFacade: UserRepositoryFacade
) : ViewModel() {

    /**
     * Shared by both loads. Each sets it true before its call and false as the first step of
     * handling its result.
     */
    private val isLoading = mutableStateOf(false)
    private val messages = SnackbarHostState()
    /**
     * Null means no pending event. The form clears a handled event with updateDialogEvent(null).
     */
    private val event = mutableStateOf<DialogEvent?>(null)
    val borders = mutableStateOf<List<AvatarBorder>>(emptyList())
    val selectedBorder = mutableStateOf<AvatarBorder?>(null)

    fun loadingState(): Boolean = isLoading.value

    fun messageState(): SnackbarHostState = messages

    fun dialogEvent(): DialogEvent? = event.value

    fun updateDialogEvent(dialogEvent: DialogEvent?) {
        event.value = dialogEvent
    }

    fun initialize() {
        isLoading.value = true
        CoroutineLauncher.launch(viewModelScope, { userRepositoryFacade.avatarBorders }) {
            isLoading.value = false
            when (it) {
                is Resource2.Success -> {
                    // The list is replaced wholesale and the selection is recomputed. If no border
                    // is "active", the selection becomes null and save is disabled.
                    borders.value = it.data.borders
                    // The border the user wears now comes marked by its status.
                    selectedBorder.value = it.data.borders.firstOrNull { border -> border.status == STATUS_ACTIVE }
                }
                is Resource2.Error -> showMessage(it.exception)
                else -> Unit
            }
        }
    }

    fun selectBorder(border: AvatarBorder) {
        selectedBorder.value = border
    }

    fun setAvatar() {
        // With no selection nothing is sent and isLoading is left untouched.
        val border = selectedBorder.value ?: return
        isLoading.value = true
        // border.id is captured now, so picks made during the call don't change the request.
        CoroutineLauncher.launch(viewModelScope, { userRepositoryFacade.selectAvatarBorder(border.id) }) {
            isLoading.value = false
            // A Success whose isSuccess is false sets no event and shows no message.
            when (it) {
                is Resource2.Success -> if (it.data.isSuccess) event.value = DialogEvent.ConfirmEvent.INSTANCE
                is Resource2.Error -> showMessage(it.exception)
                else -> Unit
            }
        }
    }

    private fun showMessage(exception: Throwable) {
        val message = exception.message ?: "Error"
        // showSnackbar suspends until the snackbar is dismissed, so it gets its own coroutine
        // rather than holding up the result handler.
        viewModelScope.launch { messages.showSnackbar(message) }
    }

    private companion object {
        /**
         * Compared case-sensitively with each border's status.
         */
        const val STATUS_ACTIVE = "active"
    }
}
