package unnamed

/** How a thread list shows its threads: as cards or compact rows (stored by name in CommunityTopicDetailState). */
enum class ThreadDisplayMode {
    CARD,
    COMPACT,
}
