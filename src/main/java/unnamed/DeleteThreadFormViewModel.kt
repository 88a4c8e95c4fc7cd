/*
 * Deletes a fixed list of threads in one service call and reports the outcome through LiveData.
 * The caller sets the cursor with setCursor, then calls deleteThreads, which maps each thread to
 * its threadUrl. Loading, success and error are exposed read-only, with success and error wrapped
 * in Event.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.SimpleThreadInfo

class DeleteThreadFormViewModel(
    val communityName: String,
    private val simpleThreads: List<SimpleThreadInfo>,
    private val mine: Boolean,
    private val canModerate: Boolean,
    private val maxSelection: Int,
    private val forumThreadService: ForumThreadService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Null until setCursor runs; deleteThreads asserts it non-null when the launched block
     * executes.
     */
    private var cursor: String? = null
    private var loadingState = MutableLiveData<Boolean>()
    private val successState = MutableLiveData<Event<Boolean>>()
    private val errorState = MutableLiveData<Event<String>>()

    fun deleteThreads() {
        loadingState.value = true
        // Threads are sent by id (what the thread list puts in threadUrl), with the reason set earlier.
        CoroutineLauncher.launch(
            this.viewModelScope,
            {
                // The cursor must be set via setCursor before deleting
                forumThreadService.deleteThreads(
                    simpleThreads.map { it.threadUrl },
                    cursor!!,
                )
            },
            dispatcher
        ) {
            // Loading is cleared first, so it also ends for a result that is neither Success nor
            // Error, which sets no other state.
            loadingState.value = false
            if (it is Resource2.Success) {
                successState.value = Event(true)
            } else if (it is Resource2.Error) {
                // A null exception message becomes the literal "Error".
                errorState.value = Event(it.exception.message ?: "Error")
            }
        }
    }

    fun getLoading(): LiveData<Boolean> {
        return loadingState
    }

    fun getSuccess(): LiveData<Event<Boolean>> {
        return successState
    }

    fun getError(): LiveData<Event<String>> {
        return errorState
    }

    val threadCount: Int
        get() = simpleThreads.size

    val cursorValue: String?
        get() = cursor

    val maxSelectionValue: Int
        get() = maxSelection

    /**
     * When canModerate is false, both flags are false; when it is true, mine decides which one of
     * canDeleteAll and canDeleteOwn holds.
     */
    val canDeleteAll: Boolean
        get() = canModerate && mine

    val canDeleteOwn: Boolean
        get() = canModerate && !mine

    val simpleThreadList: List<SimpleThreadInfo>
        get() = simpleThreads

    fun setCursor(value: String?) {
        cursor = value
    }

}
