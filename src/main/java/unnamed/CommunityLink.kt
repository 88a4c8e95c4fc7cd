package unnamed

/**
 * A community's icon as the Room tables keep it, embedded in the row as the url and isCensored
 * columns.
 */
data class CommunityLink(
    val url: String?,
    val isCensored: Boolean?
)
