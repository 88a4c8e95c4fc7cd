/*
 * Backs a form for deleting a thread's posts and passes the list of post ids, together with the
 * selected post id, to forumThreadService. Loading, success and error are published as
 * Event-wrapped LiveData. The selected id is read only when the delete call runs, so
 * setSelectedPostId must come before deletePost for the selection to be included.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class DeletePostFormViewModel(
    private val threadTitle: String,
    private val ownsPost: Boolean,
    private val isModerator: Boolean,
    private val selectedIndex: Int,
    private val forumThreadService: ForumThreadService,
    private val dispatcher: CoroutineDispatcher,
    private val postIds : List<String>,
) : ViewModel() {

    private var deleteLoading = MutableLiveData<Event<Boolean>>()
    private val deleteSuccess = MutableLiveData<Event<Boolean>>()
    private val deleteError = MutableLiveData<Event<String>>()
    private var selectedPostId: String? = null
    val deleteSuccessLiveData: LiveData<Event<Boolean>> get() = deleteSuccess
    val deleteErrorLiveData: LiveData<Event<String>> get() = deleteError
    val deleteLoadingLiveData: LiveData<Event<Boolean>> get() = deleteLoading
    /**
     * Fixed at construction; it counts the ids passed in, not the posts actually deleted.
     */
    val postCount get() = postIds.size

    fun deletePost() {
        deleteLoading.value = Event(true)
        CoroutineLauncher.launch(
            viewModelScope,
            {
                // selectedPostId may still be null here if no post was selected.
                forumThreadService.deletePosts(postIds, selectedPostId)
            },
            dispatcher,
        ) {
            if (it is Resource2.Success) {
                deleteSuccess.value = Event(true)
            } else if (it is Resource2.Error) {
                // Falls back to the exception's description if it carries no message.
                deleteError.value = Event(it.exception.message ?: it.exception.toString())
            }
            // Set after either outcome, so observers get a true event followed by a false one on
            // every attempt.
            deleteLoading.value = Event(false)
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getSelectedPostId(): String? {
        return selectedPostId
    }

    /**
     * Both permission checks require a moderator, so a non-moderator gets false from each;
     * ownsPost only decides which of the two is true.
     */
    fun canDeleteOwnPost(): Boolean {
        return isModerator && ownsPost
    }

    fun canDeleteOtherPost(): Boolean {
        return isModerator && !ownsPost
    }

    fun getThreadTitle(): String {
        return threadTitle
    }

    fun setSelectedPostId(postId: String?) {
        this.selectedPostId = postId
    }
}
