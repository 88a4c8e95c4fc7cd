package unnamed

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm

/**
 * The rows of one feed page (FeedSource.load) and the key that asks for the next one: a cursor for hot threads,
 * the pagination for the For-you feed.
 */
class ChannelContentPage(val items: List<ChannelContentVm>, val nextKey: PageKey)
