/*
 * Holds the state of an account-deletion form and runs the deletion request. The reason list works
 * by position: the first item is the initial selection and is left out of the selectable list, and
 * the last item stands for a free-text reason. The UI reads the getters, which are backed by
 * Compose state and so trigger recomposition, and writes through the setters. Once canSubmit
 * holds, deleteAccount sends the request and then shows either a success dialog or a snackbar.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import android.content.res.Resources
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The same SnackbarHostState feeds both the bottom sheet scaffold and hostState, so error messages
 * appear in the scaffold's snackbar host.
 */
internal class DeleteAccountFormViewModel(
    private val snackbarHostState: SnackbarHostState,
    private val defaultDispatcher: CoroutineDispatcher,
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val analyticsTracker: DeleteAccountPresenter,
    private val reasons: List<ReasonItem>
) : ViewModel() {

    fun logout() {
        sessionService.clearAll()
    }

    /**
     * Loading is set before the coroutine starts, so the UI shows progress right away, and the
     * request runs on defaultDispatcher rather than the main thread.
     */
    fun deleteAccount() {
        _isLoading.value = true
        viewModelScope.launch {
            val result = async(defaultDispatcher) {
                // When the last reason is selected, the user's typed text is sent in place of the
                // item's own text.
                userService.deleteAccount(
                    if (isLastReasonSelected) _reasonText.value else _selectedReason.value.text,
                    additionalText
                )
            }.await()

            if (result is Resource2.Success) {
                // The event is tracked only after a successful deletion, using the id of the
                // reason selected when the result arrives.
                analyticsTracker.trackEvent(selectedReason.id)
                _isLoading.value = false
                _isSuccessDialogVisible.value = true
            } else if (result is Resource2.Error) {
                _isLoading.value = false
                // Uses the exception's toString when its message is null, so the snackbar never
                // shows an empty message.
                hostState.showSnackbar(message = result.exception.message ?: result.exception.toString())
            }
        }
    }

    fun dismissSuccessDialog() {
        _isSuccessDialogVisible.value = false
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    /**
     * With an empty reasons list, first() throws, so construction needs at least one reason. With
     * a single reason, first and last are the same item.
     */
    private val firstReason = reasons.first()
    private val lastReason = reasons.last()
    /**
     * Drops index 0, so the initial selection can never be picked again.
     */
    private val _reasons = mutableStateListOf<ReasonItem>().apply {
        addAll(reasons.subList(1, reasons.size))
    }
    private val _reasonText = mutableStateOf("")
    private val _additionalText = mutableStateOf("")
    private val _selectedReason = mutableStateOf(firstReason)
    private val _isConfirmed = mutableStateOf(false)
    private val _isSuccessDialogVisible = mutableStateOf(false)
    private val _isLoading = mutableStateOf(false)

    /**
     * Starts collapsed, and its density comes from the system display metrics rather than from a
     * composition.
     */
    private val _bottomSheetState = mutableStateOf(
        BottomSheetScaffoldState(BottomSheetState(BottomSheetValue.Collapsed, Density(Resources.getSystem().displayMetrics.density)), snackbarHostState)
    )
    val bottomSheetState get() = _bottomSheetState.value
    val reasonText get() = _reasonText.value
    val additionalText get() = _additionalText.value
    val selectableReasons: List<ReasonItem> get() = _reasons
    val selectedReason get() = _selectedReason.value
    val isOtherReasonSelected get() = isLastReasonSelected
    val isSuccessDialogVisible get() = _isSuccessDialogVisible.value
    val isLoading get() = _isLoading.value
    val hostState get() = snackbarHostState
    val isConfirmed get() = _isConfirmed.value
    /**
     * Example with ids [0,1,2]: selecting 1 with non-empty additional text and the box confirmed
     * gives true. Selecting 2 with empty reasonText gives false. Id 0, the initial selection,
     * always gives false.
     */
    val canSubmit
        get() = (
            (_selectedReason.value.id != firstReason.id && !isLastReasonSelected) ||
                (isLastReasonSelected && _reasonText.value.isNotEmpty())) && _additionalText.value.isNotEmpty() &&
            isConfirmed
    private val isLastReasonSelected get() = _selectedReason.value.id == lastReason.id

    fun selectReason(reasonItem: ReasonItem) {
        // The items are changed in place by setting isActive, so the list's content stays the
        // same.
        val updatedReasons = _reasons.map {
            it.isActive = it.id == reasonItem.id
            it
        }
        // Clearing and re-adding turns the in-place change into a list change that observers can
        // see.
        _reasons.clear()
        _reasons.addAll(updatedReasons)
        _selectedReason.value = reasonItem
    }

    fun setConfirmed(value: Boolean) {
        _isConfirmed.value = value
    }

    fun setReasonText(text: String) {
        _reasonText.value = text
    }

    fun setAdditionalText(text: String) {
        _additionalText.value = text
    }

    /**
     * Toggles the sheet. This suspends until the expand or collapse animation ends, so it must be
     * called from a coroutine.
     */
    suspend fun processBottomSheet() {
        val controller = bottomSheetState.bottomSheetState
        if (controller.isExpanded) {
            controller.collapse()
        } else controller.expand()
    }
}
