package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The tag suggestion of a thread (TagSuggestionActivity): the thread's tags to edit, the community's
 * tags to pick from (ForumThreadService.getCommunityTags), and the suggestion sent
 * (ForumThreadService.updateThreadTags, tag_suggestions). Once the server takes it, its answer's
 * displayed tags are [suggestedTags] and [resultFlow] gives true, which closes the screen; a refusal
 * shows the server's message as [errorText].
 */
class TagSuggestionViewModel(
    private val threadId: String,
    communityId: String,
    threadTags: List<String>,
    private val forumThreadService: ForumThreadService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val originalTags = threadTags.toList()
    private val result = MutableSharedFlow<Boolean>()
    private var isSending by mutableStateOf(false)

    val selectedTags = mutableStateListOf<String>().apply { addAll(threadTags) }
    val allTags = mutableStateListOf<String>()
    var suggestedTags by mutableStateOf(emptyList<String>())
        private set
    var errorText by mutableStateOf("")
        private set

    /** Whether the tags differ from the thread's, while no suggestion is on its way. */
    val canSubmit: Boolean
        get() = !isSending && selectedTags.toList() != originalTags

    init {
        viewModelScope.launch {
            val tags = withContext(dispatcher) { forumThreadService.getCommunityTags(communityId) }
            if (tags is Resource2.Success) {
                allTags.addAll(tags.data.tags)
            }
        }
    }

    fun resultFlow(): Flow<Boolean> = result

    fun addTag(tag: String) {
        if (!selectedTags.contains(tag)) {
            selectedTags.add(tag)
        }
    }

    fun removeTag(tag: String) {
        selectedTags.remove(tag)
    }

    fun suggestTags() {
        isSending = true
        errorText = ""
        val tags = selectedTags.toList()
        viewModelScope.launch {
            val answer = withContext(dispatcher) { forumThreadService.updateThreadTags(threadId, tags) }
            isSending = false
            when (answer) {
                is Resource2.Success -> {
                    suggestedTags = answer.data
                    result.emit(true)
                }
                is Resource2.Error -> {
                    errorText = answer.exception.message ?: ""
                    result.emit(false)
                }
                else -> Unit
            }
        }
    }
}
