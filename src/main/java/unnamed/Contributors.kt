package unnamed

/**
 * The contributors of a hot topic (HotTopicDetail.contributors; HotTopicAdapter, which waits, shows their avatars and
 * total). No compiled caller reads a member of it yet.
 */
class Contributors
