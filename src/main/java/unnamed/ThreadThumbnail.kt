package unnamed

/**
 * What a community landing thread shows in its frame: a deleted or locked mark (for moderators), a
 * banned-author mark, the thread's image, or the placeholder.
 */
sealed class ThreadThumbnail {
    object Deleted : ThreadThumbnail()
    object Locked : ThreadThumbnail()
    object BannedAuthor : ThreadThumbnail()
    object Placeholder : ThreadThumbnail()
    data class Image(val url: String) : ThreadThumbnail()
}
