package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * [BlockUserFormViewModel] is a [ViewModel] for the block user form, it is responsible for handling
 * the block user action.
 */
class BlockUserFormViewModel(
    private val userService: UserRepositoryFacade,
    private val analytics: ForumAnalyticsTracker,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val errorState = MutableLiveData<Event<String>>()
    private var successState = MutableLiveData<Event<Boolean>>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Exposed only through timeoutValue; nothing in this class waits on it.
     */
    private val timeout = 300

    /**
     * [blockUsers] is a function that performs a coroutine
     * operation to block selected users from a community.
     *
     * @param communityId [communityId] is the id of the community to block users from.
     * @param userIds [userIds] is the list of ids of users to block.
     * @param reason [reason] is the reason for blocking the user.
     */
    fun blockUsers(
        communityId: String,
        userIds: List<String>,
        reason: String
    ) {
        // Set before launching so the form shows progress at once; the result callback always
        // clears it, on success and on error alike.
        loadingState.value = true

        CoroutineLauncher.launch(
            this.viewModelScope,
            {
                userService.banCommunityMembers(
                    communityId,
                    userIds,
                    reason,
                )
            },
            dispatcher
        ) { result ->
            if (result is Resource2.Success) {
                // Analytics gets one comma-joined string, so ids ["7", "9"] are tracked as "7,9".
                analytics.trackUserIds(userIds.joinToString(","))
                successState.value = Event(true)
            } else if (result is Resource2.Error) {
                // A failure also posts false on the success stream, so an observer of getState
                // alone still learns the attempt ended.
                successState.value = Event(false)
                // Falls back to the exception's own description when it carries no message.
                errorState.value = Event(result.exception.message ?: result.exception.toString())
            }
            // Runs after both branches, so a result that is neither Success nor Error still ends
            // loading.
            loadingState.value = false
        }
    }

    /**
     * [getState] returns a [LiveData] that holds the state of the success
     * operation.
     */
    fun getState(): LiveData<Event<Boolean>> {
        return successState
    }

    /**
     * [error] returns a [LiveData] that holds the error message.
     */
    fun error(): LiveData<Event<String>> {
        return this.errorState
    }

    val timeoutValue: Int
        get() = timeout
}
