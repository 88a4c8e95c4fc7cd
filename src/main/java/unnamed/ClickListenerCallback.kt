package unnamed

import com.elbelia.forum.model.HotTopic

/**
 * HotTopicAdapter's listener of the row of other hot topics: a topic tapped in it, or the row
 * itself tapped (onLoadMore).
 */
interface ClickListenerCallback {
    fun onCategoryChanged(topic: HotTopic, position: Int)
    fun onLoadMore()
}
