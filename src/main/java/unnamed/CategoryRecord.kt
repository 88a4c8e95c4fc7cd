package unnamed

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Image

/**
 * A row of the VisitedCommunity table: a community the user opened, stamped with the time it was
 * stored (updatedAt), which orders the history and picks the oldest row to trim.
 */
data class CategoryRecord(
    val id: String,
    val name: String,
    val allowCommerce: Boolean?,
    val description: String?,
    val cover: String?,
    val updatedAt: Long,
    val link: CommunityLink?
) {
    /**
     * The category that the history lists show; the icon comes back from the stored link's url.
     */
    fun toCategory(): Category = Category.create(
        id = id,
        name = name,
        icon = link?.url?.let { Image(it) },
        description = description,
        isShownOnAndroid = allowCommerce
    )
}
