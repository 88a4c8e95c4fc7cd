package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The change-username form's state: the change runs on the default dispatcher while progressEvent
 * is true, then gives either a success event or an error event with the failure's message.
 */
class ChangeUsernameViewModel(
    private val userService: UserRepositoryFacade,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>> = _errorEvent

    private val _successEvent = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>> = _successEvent

    private val _progressEvent = MutableLiveData<Boolean>()
    val progressEvent: LiveData<Boolean> = _progressEvent

    /** Called from the form's layout (data binding) with the new username and the password. */
    fun changeUsername(newUsername: String, password: String) {
        _progressEvent.value = true
        viewModelScope.launch {
            val result = withContext(defaultDispatcher) { userService.changeUsername(newUsername, password) }
            _progressEvent.value = false
            when (result) {
                is Resource2.Success -> _successEvent.value = Event(Unit)
                is Resource2.Error -> _errorEvent.value = Event(result.exception.message.orEmpty())
                else -> Unit
            }
        }
    }
}
