@file:JvmName("ResourceErrorMessage")

package unnamed

/** What a failed request shows: its exception's message, or "Error" when it has none (CommunityTopicDetailViewModel). */
val Resource2.Error<*>.message: String
    get() = exception.message ?: "Error"
