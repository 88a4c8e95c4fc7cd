package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.domain.ElbeliaHttpException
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

    var currentForm by formState
        private set
    var isSubmitting by isSubmittingState
        private set

    val isDarkTheme: Boolean
        get() = themeManager.isNightModeActive

    private val dialogVisibleState = MutableStateFlow(false)

    val isDialogVisible: StateFlow<Boolean>
        get() = dialogVisibleState

    val loadingFlag = StateFlowHolder(false)
    val submittingFlag = StateFlowHolder(false)
    val messageHandler = SnackbarHostState()

    fun onEvent(event: CreateEventEvent) {
        when (event) {
            is CreateEventEvent.StartDateChanged -> {
                val updateError = if (LocalDate.now() >= event.date) currentForm.startDate.error else null
                currentForm = currentForm.copy(startDate = currentForm.startDate.copy(event.date, updateError))
            }

            is CreateEventEvent.EndDateChanged -> {
                val updateError = if (LocalDate.now() >= event.date) currentForm.startDate.error else null
                currentForm = currentForm.copy(endDate = currentForm.endDate.copy(event.date, updateError))
            }

            is CreateEventEvent.LocationChanged -> {
                currentForm = currentForm.copy(location = currentForm.location.copy(value = event.value))
            }

            is CreateEventEvent.ContactPersonChanged -> {
                currentForm = currentForm.copy(contactPerson = currentForm.contactPerson.copy(value = event.value))
            }

            is CreateEventEvent.ContactPhoneChanged -> {
                currentForm = currentForm.copy(contactPhone = currentForm.contactPhone.copy(value = event.value))
            }

            is CreateEventEvent.ContactEmailChanged -> {
                currentForm = currentForm.copy(contactEmail = currentForm.contactEmail.copy(value = event.value))
            }

            is CreateEventEvent.Submit -> submitForm()
            is CreateEventEvent.DialogDismissed -> dialogVisibleState.value = false
        }
    }

    private fun submitForm() {
        isSubmitting = true
        viewModelScope.launch {
            val submittedResource = withContext(dispatcher) {
                communityService.createEvent(currentForm.toRequest(thread))
            }
            isSubmitting = false

            when (submittedResource) {
                is Resource2.Error -> submittedResource.exception.let {
                    if (it is ElbeliaHttpException) {
                        currentForm = currentForm.updateErrorFields(it.errorDetails)
                    }
                    messageHandler.showSnackbar(it.message ?: "Error")
                }

                is Resource2.Success -> dialogVisibleState.value = true

                else -> Unit
            }
        }
    }

    private fun CreateEventFormViewModel.toRequest(thread: ForumThread): CreateEventForm = CreateEventForm(
        categoryId = thread.category!!.id,
        forumId = thread.id,
        startDate = this.startDate.value!!.toEpochMillis(),
        endDate = this.endDate.value!!.toEpochMillis(),
        location = this.location.value,
        picName = this.contactPerson.value,
        picPhone = this.contactPhone.value,
        picEmail = this.contactEmail.value
    )

    private fun CreateEventFormViewModel.updateErrorFields(errorFields: Map<String, ErrorDetail2>) =
        this.copy(
            startDate = this.startDate.copy(error = errorFields["start_date"]?.message),
            endDate = this.endDate.copy(error = errorFields["end_date"]?.message),
            location = this.location.copy(error = errorFields["location"]?.message),
            contactPerson = this.contactPerson.copy(error = errorFields["pic_name"]?.message),
            contactPhone = this.contactPhone.copy(error = errorFields["pic_phone"]?.message),
            contactEmail = this.contactEmail.copy(error = errorFields["pic_email"]?.message),
        )
}
