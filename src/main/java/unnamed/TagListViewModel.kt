package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The tags of one community for the tag list screen (tagListContent): loaded when the screen opens
 * and again on each pull to refresh. A failed load keeps the tags shown before and sets isError.
 */
class TagListViewModel(
    private val community: Category,
    private val forumThreadService: ForumThreadService,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    var isRefreshing by mutableStateOf(false)
        private set

    var isError by mutableStateOf(false)
        private set

    var tags by mutableStateOf(emptyList<String>())
        private set

    init {
        refresh()
    }

    fun refresh() {
        isRefreshing = true
        CoroutineLauncher.launch(viewModelScope, {
            forumThreadService.getCommunityTags(community.id)
        }, dispatcher) {
            when (it) {
                is Resource2.Success -> {
                    tags = it.data.tags
                    isError = false
                }

                is Resource2.Error -> isError = true
                else -> {}
            }
            isRefreshing = false
        }
    }
}
