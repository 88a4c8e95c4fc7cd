package unnamed

/**
 * One page of a home feed, loaded on demand: the For-you feed (ForumThreadPagingSource) and a channel's hot threads
 * (HotThreadFeed) each answer their rows with the key of the page after it.
 */
interface FeedSource {
    fun load(): Resource2<ChannelContentPage>
}
