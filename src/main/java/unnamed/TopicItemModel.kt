package unnamed

/**
 * The user's own row: the topic or keywords that a generation was asked for.
 */
data class TopicItemModel(val topic: String) : ContentListItem
