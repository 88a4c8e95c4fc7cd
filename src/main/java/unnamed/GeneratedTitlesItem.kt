package unnamed

import androidx.compose.runtime.MutableState

/**
 * The titles generated for one request (GenerateTitleViewModel, in the order it builds one): the
 * topic asked, the titles as they stream in, whether the answer finished (the feedback menu shows)
 * or was cut off (only the use-title button shows), the user's rating, the request id and hash the
 * server answered, and the text that came before the first title.
 */
class GeneratedTitlesItem(
    val topic: String,
    val generatedTitles: MutableList<MutableState<String>>,
    val showFeedback: MutableState<Boolean>,
    val isInvalid: MutableState<Boolean>,
    val feedback: MutableState<Feedback?>,
    val key: String,
    val hashId: String,
    val currentTitleText: MutableState<String>,
) : TitleListItem
