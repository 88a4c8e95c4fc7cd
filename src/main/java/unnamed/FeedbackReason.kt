package unnamed

/**
 * One saved entry of the title generator's history (its screen names it HistoryEntry): the
 * entry's position, its content (the topic asked, or the generated titles as JSON) and whose
 * entry it is (the screen's HISTORY_USER or HISTORY_BOT).
 */
data class FeedbackReason(
    val index: Int,
    val content: String = "",
    val type: Int
)
