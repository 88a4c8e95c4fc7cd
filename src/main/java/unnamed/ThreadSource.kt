package unnamed

/**
 * Why a thread is in the reader's For You feed: from a community they visited or joined, a
 * channel of such a community, a user they follow, or the hot threads. The value is the name the
 * feed sends.
 */
enum class ThreadSource(val value: String) {
    VISITED_COMMUNITY("visited_community"),
    SUBSCRIBED_COMMUNITY("subscribed_community"),
    SUBSCRIBED_COMMUNITY_CHANNEL("subscribed_community_channel"),
    FOLLOWED_USER("followed_user"),
    HOT_THREAD("hot_thread");

    companion object {
        /**
         * Null for a value the app does not know.
         */
        fun fromString(value: String): ThreadSource? = entries.firstOrNull { it.value == value }
    }
}
