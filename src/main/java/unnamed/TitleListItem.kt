package unnamed

/**
 * One entry of the title generator's history (GenerateTitleViewModel's history, saved as
 * FeedbackReason rows): the titles generated for a request, or a topic the generator refused.
 */
sealed interface TitleListItem

/** A topic the generator refused (its answer began "Maaf"); saved as a HISTORY_USER entry. */
object InvalidTopic : TitleListItem
