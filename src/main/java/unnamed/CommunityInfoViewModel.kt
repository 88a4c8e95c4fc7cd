/*
 * Keeps a community info screen's state: the community as observable Compose state, fixed owner
 * and moderator lists, an admin flag and a snackbar host.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.User
import kotlinx.coroutines.launch

class CommunityInfoViewModel(
    community: Category,
    val owners: List<User>,
    val moderators: List<User>,
    val admin: Boolean
) : ViewModel() {

    /**
     * Only setCommunity writes this; readers of community recompose when it changes.
     */
    private val _community = mutableStateOf(community)
    val community: State<Category> = _community

    val snackbarHostState = SnackbarHostState()

    fun showSnackbar(message: String) {
        // showSnackbar suspends until the message is dismissed, so it runs in a coroutine that is
        // cancelled with the ViewModel.
        viewModelScope.launch {
            snackbarHostState.showSnackbar(message)
        }
    }

    fun setCommunity(community: Category) {
        _community.value = community
    }
}
