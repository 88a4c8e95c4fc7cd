package unnamed

/**
 * A row of the ThreadLastVisitPage table: the page of a thread that the reader last opened.
 */
data class AuthToken(
    val threadId: String,
    val page: Int
)
