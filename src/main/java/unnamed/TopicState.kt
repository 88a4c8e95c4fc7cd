package unnamed

/**
 * A community's saved topic-screen choices, one row of CommunityTopicDetailState: the sort key
 * (column `sort`) and the display mode (column `thread_display`).
 */
data class TopicState(
    val communityId: String,
    val sortKey: String,
    val viewMode: ThreadDisplayMode,
)
