package unnamed

/**
 * One thread of the community landing's list: the thread, the frame size it takes by its place in
 * the page, and what its frame shows.
 */
data class DeletedThreadUiState(
    val thread: ForumThread,
    val frameSize: FrameSize,
    val label: ThreadThumbnail
)
