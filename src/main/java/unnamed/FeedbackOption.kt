package unnamed

/**
 * One saved row of the content generator's screen (its screen names it ContentItem): the row's
 * position, its kind (the screen's type codes) and, for rows with content, that content as JSON or
 * text.
 */
data class FeedbackOption(
    val id: Int,
    val contentType: Int,
    val jsonData: String = ""
)
