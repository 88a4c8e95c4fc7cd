/*
 * Holds the state for banning users and loading ban options, exposing each through read-only
 * LiveData backed by a private mutable one. banUser and refresh each set a loading flag, run a
 * repository call on the injected dispatcher, publish data or an Event on a Success or Error
 * result, then clear the flag. refresh also derives three boolean flags from the loaded options,
 * and these stay false until a load succeeds.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BanUserViewModel(
    private val useCase: UserGeneralRepository,
    private val analytics: BanUserTracker,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _refreshError = MutableLiveData<Event<String>>()
    val refreshError: LiveData<Event<String>> get() = _refreshError

    private val _banError = MutableLiveData<Event<String>>()
    val banError: LiveData<Event<String>> get() = _banError

    private val _userDetail = MutableLiveData<BanDurationOptions>()
    val userDetail: LiveData<BanDurationOptions> get() = _userDetail

    private val _hasBanReason = MutableLiveData(false)
    val hasBanReason: LiveData<Boolean> get() = _hasBanReason

    private val _hasBanExpiry = MutableLiveData(false)
    val hasBanExpiry: LiveData<Boolean> get() = _hasBanExpiry

    private val _hasBannedUsers = MutableLiveData(false)
    val hasBannedUsers: LiveData<Boolean> get() = _hasBannedUsers

    private val _banSuccess = MutableLiveData<Event<Boolean>>()
    val banSuccess: LiveData<Event<Boolean>> get() = _banSuccess

    private val banLoading = MutableLiveData<Boolean>()

    private val _refreshLoading = MutableLiveData<Boolean>()
    val refreshLoading: LiveData<Boolean> get() = _refreshLoading

    val maxReasonLength = 300

    fun banUser(userIds: List<String>, banDuration: String, reason: String) {
        banLoading.value = true
        viewModelScope.launch {
            // The repository call runs on the injected dispatcher, while the await and the
            // LiveData writes after it stay in viewModelScope's main-thread context, where setting
            // value is allowed.
            val banResult = async(dispatcher) {
                useCase.loadUsers(userIds, banDuration, reason)
            }
            val result = banResult.await()

            if (result is Resource2.Success) {
                // Tracking happens only on success, with ids joined by commas, so ["a", "b"]
                // becomes "a,b".
                analytics.trackUserIds(userIds.joinToString(","))
                _banSuccess.value = Event(true)
            } else if (result is Resource2.Error) {
                // A null exception message falls back to the exception's string form.
                _banError.value = Event(result.exception.message ?: result.exception.toString())
            }
            banLoading.value = false
        }
    }

    fun refresh() {
        _refreshLoading.value = true
        CoroutineLauncher.launch(viewModelScope, {
            useCase.fetchGeneralInfo()
        }, dispatcher) { result ->
            if (result is Resource2.Success) {
                _userDetail.value = result.data
                // The flags change only when the loaded data is non-null; a null option or an
                // empty otherOptions list sets the matching flag to false.
                _userDetail.value?.let {
                    _hasBanReason.value = it.permanentOption != null
                    _hasBanExpiry.value = it.defaultOption != null
                    _hasBannedUsers.value = it.otherOptions.isNotEmpty()
                }
            } else if (result is Resource2.Error) {
                _refreshError.value = Event(result.exception.message ?: result.exception.toString())
            }
            // Cleared after either outcome; a result that is neither Success nor Error leaves the
            // earlier data and flags as they were.
            _refreshLoading.value = false
        }
    }
}
