package unnamed

import com.elbelia.android.ui.threadfeedtype.ThreadFeedType

/**
 * The home feed on show: the tab (For You or the hot-thread feed) and the hot-thread feed's type.
 */
data class FeedState(val tab: HomeTab, val feedType: ThreadFeedType)
