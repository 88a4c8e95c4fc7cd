package unnamed

/**
 * One thread of a thread list as its item shows it: the thread, the provider its dates are
 * written with, and what the display mode shows beside the title (the snippet in card mode, the
 * compact thumbnail's URL otherwise; CommunityTopicDetailViewModel.mapToItems).
 */
class ItemThreadUiState(
    val thread: ForumThread,
    val localizationProvider: LocaleProvider,
    val displaySettings: String?,
)
