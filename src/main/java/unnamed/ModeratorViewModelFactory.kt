/*
 * Gives each ModeratorViewModel it creates the moderators list it was built with, and rejects a
 * request for any other class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelia.forum.model.User

/**
 * Builds the moderator filter sheet's ModeratorViewModel over the community's moderators.
 */
class ModeratorViewModelFactory(private val moderators: List<User>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ModeratorViewModel, such as ViewModel
        // itself, and the cast to T holds in that case too.
        if (modelClass.isAssignableFrom(ModeratorViewModel::class.java)) {
            return ModeratorViewModel(moderators) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
