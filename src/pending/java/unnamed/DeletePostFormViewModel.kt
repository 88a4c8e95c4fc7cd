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

    private var deleteLoading = MutableLiveData<Event2<Boolean>>()
    private val deleteSuccess = MutableLiveData<Event2<Boolean>>()
    private val deleteError = MutableLiveData<Event2<String>>()
    private var selectedPostId: String? = null
    val deleteSuccessLiveData: LiveData<Event2<Boolean>> get() = deleteSuccess
    val deleteErrorLiveData: LiveData<Event2<String>> get() = deleteError
    val deleteLoadingLiveData: LiveData<Event2<Boolean>> get() = deleteLoading
    val postCount get() = postIds.size

    fun deletePost() {
        deleteLoading.value = Event2(true)
        CoroutineLauncher.launch(
            viewModelScope,
            {
                // All post ids are passed along with the chosen one, which may be null if none was
                // set.
                forumThreadService.deletePosts(postIds, selectedPostId)
            },
            dispatcher,
        ) {
            if (it is Resource.Success) {
                deleteSuccess.value = Event2(true)
            } else if (it is Resource.Error) {
                // Fails with a null pointer error if the exception carries no message.
                deleteError.value = Event2(it.exception.message!!)
            }
            // Runs after either outcome, so a loading indicator is always cleared.
            deleteLoading.value = Event2(false)
        }
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getSelectedPostId(): String? {
        return selectedPostId
    }

    fun canDeleteOwnPost(): Boolean {
        // Both checks require moderator rights; a non-moderator gets false from each, whether or
        // not they own the post.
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
