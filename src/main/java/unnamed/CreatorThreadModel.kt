package unnamed

/**
 * Models of the creator's coin screen (v1/creators/threads).
 */
object CreatorThreadModel {

    /**
     * One of the creator's threads: the views left to collect coins for, its title, when it was
     * posted, the coins it has earned, whether its coins can be collected now, and its forum.
     */
    data class CreatorThread(
        val threadId: String,
        val remainingTotalView: Int,
        val title: String,
        val dateline: Long,
        val totalCoin: Int,
        val isCollectable: Boolean,
        val forumName: String
    )
}
