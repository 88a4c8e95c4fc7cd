package unnamed

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityLiveChat

/**
 * One joined community of the subscription list: the community and the state of its live chat
 * (whether the user gets its notifications, which the list's toggle flips). Pages of them are
 * kept in the disk cache as JSON.
 */
data class CategoryModel(
    val category: Category,
    val state: CommunityLiveChat
)
