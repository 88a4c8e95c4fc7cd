/*
 * Holds the state of an event-creation form tied to a forum thread and turns user events into new
 * form values. Each change builds a full copy of the form and assigns it to a Compose state, so
 * observers recompose on every edit. Submit needs both dates to be set. It then calls the
 * community service on the injected dispatcher. On an error it writes the server's per-field
 * messages into the form and shows a snackbar. On success it raises the dialog flag, which
 * DialogDismissed clears.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.domain.ElbeliaHttpException
import com.vanpra.composematerialdialogs.MaterialDialogState
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateEventViewModel(
    private val themeManager: ThemeManager,
    private val dispatcher: CoroutineDispatcher,
    private val communityService: CommunityService,
    private val thread: ForumThread
) : ViewModel() {

    /**
     * The title starts from the thread's title, both dates start as null and the four text fields
     * start empty.
     */
    private val formState = mutableStateOf(
        CreateEventFormViewModel(
            Property(thread.title),
            Property(null),
            Property(null),
            Property(""),
            Property(""),
            Property(""),
            Property("")
        )
    )

    private val isSubmittingState = mutableStateOf(false)

    /**
     * Outside code can read this, but only this class assigns it; the form is always replaced,
     * never mutated in place.
     */
    var currentForm by formState
        private set
    var isSubmitting by isSubmittingState
        private set

    val isDarkTheme: Boolean
        get() = themeManager.isNightModeActive

    private val dialogVisibleState = MutableStateFlow(false)

    val isDialogVisible: StateFlow<Boolean>
        get() = dialogVisibleState

    val loadingFlag = MutableStateFlow(false)
    val submittingFlag = MutableStateFlow(false)
    val messageHandler = SnackbarHostState()

    /** The start and end date pickers' dialogs, made once for the form. */
    val startDateDialog = MaterialDialogState()
    val endDateDialog = MaterialDialogState()

    fun onEvent(event: CreateEventEvent) {
        when (event) {
            is CreateEventEvent.StartDateChanged -> {
                // A date of today or earlier keeps the start date's current error, while a later
                // date clears it; for example, picking tomorrow removes a server error shown for
                // the start date.
                val updateError = if (LocalDate.now() >= event.date) currentForm.startDate.error else null
                currentForm = currentForm.run { copy(title, startDate.copy(event.date, updateError), endDate, location, contactPerson, contactPhone, contactEmail) }
            }

            is CreateEventEvent.EndDateChanged -> {
                // Same rule as the start date: today or earlier keeps the error, a later date
                // clears it.
                val updateError = if (LocalDate.now() >= event.date) currentForm.endDate.error else null
                currentForm = currentForm.run { copy(title, startDate, endDate.copy(event.date, updateError), location, contactPerson, contactPhone, contactEmail) }
            }

            is CreateEventEvent.LocationChanged -> {
                currentForm = currentForm.run { copy(title, startDate, endDate, location.copy(value = event.value), contactPerson, contactPhone, contactEmail) }
            }

            is CreateEventEvent.ContactPersonChanged -> {
                currentForm = currentForm.run { copy(title, startDate, endDate, location, contactPerson.copy(value = event.value), contactPhone, contactEmail) }
            }

            is CreateEventEvent.ContactPhoneChanged -> {
                currentForm = currentForm.run { copy(title, startDate, endDate, location, contactPerson, contactPhone.copy(value = event.value), contactEmail) }
            }

            is CreateEventEvent.ContactEmailChanged -> {
                currentForm = currentForm.run { copy(title, startDate, endDate, location, contactPerson, contactPhone, contactEmail.copy(value = event.value)) }
            }

            is CreateEventEvent.Submit -> submitForm()
            is CreateEventEvent.DialogDismissed -> dialogVisibleState.value = false
        }
    }

    private fun submitForm() {
        // Guards the non-null assertions on both dates in toRequest; with a missing date the call
        // returns without any message or state change.
        if (currentForm.startDate.value == null || currentForm.endDate.value == null) return
        // Set before the coroutine starts and cleared as soon as the service returns, before the
        // result is handled.
        isSubmitting = true
        viewModelScope.launch {
            val submittedResource = withContext(dispatcher) {
                // The blocking service call runs on the injected dispatcher, and the request is
                // built from the form as it stands when this block runs.
                communityService.createEvent(currentForm.toRequest(thread))
            }
            isSubmitting = false

            // Only Error and Success change state; any other Resource2 case is ignored.
            when (submittedResource) {
                is Resource2.Error -> submittedResource.exception.let {
                    if (it is ElbeliaHttpException) {
                        // Only an ElbeliaHttpException carries per-field details; other exceptions
                        // just show their message.
                        currentForm = currentForm.updateErrorFields(it.errorDetails)
                    }
                    // The exception's message is used, or "Error" when it has none; this call
                    // suspends the coroutine while the snackbar shows.
                    messageHandler.showSnackbar(it.message ?: "Error")
                }

                is Resource2.Success -> dialogVisibleState.value = true

                else -> Unit
            }
        }
    }

    /**
     * Dates become epoch milliseconds; a thread with a null category makes the assertion throw a
     * NullPointerException.
     */
    private fun CreateEventFormViewModel.toRequest(thread: ForumThread): CreateCommunityEventForm = CreateCommunityEventForm(
        thread.category!!.id,
        thread.threadId,
        this.startDate.value!!.toEpochMillis(),
        this.endDate.value!!.toEpochMillis(),
        this.location.value,
        this.contactPerson.value,
        this.contactPhone.value,
        this.contactEmail.value
    )

    /**
     * Maps server keys to fields, for example "pic_name" to contactPerson. Every field but the
     * title gets its error overwritten, so a key missing from the map clears that field's earlier
     * error.
     */
    private fun CreateEventFormViewModel.updateErrorFields(errorFields: Map<String, FieldError>) =
        this.copy(
            this.title,
            this.startDate.copy(error = errorFields["start_date"]?.message),
            this.endDate.copy(error = errorFields["end_date"]?.message),
            this.location.copy(error = errorFields["location"]?.message),
            this.contactPerson.copy(error = errorFields["pic_name"]?.message),
            this.contactPhone.copy(error = errorFields["pic_phone"]?.message),
            this.contactEmail.copy(error = errorFields["pic_email"]?.message),
        )
}
