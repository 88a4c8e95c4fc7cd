package unnamed

import com.elbelia.forum.model.HotTopic

/**
 * The topics of a HotTopicListViewHolder row; HotTopicAdapter uses only its click listener.
 */
class TopicItemAdapter {
    interface OnTopicClickListener {
        fun onTopicClick(topic: HotTopic, position: Int)
    }
}
