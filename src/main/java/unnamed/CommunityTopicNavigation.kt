package unnamed

import android.content.Context

/** Opens a community topic's page from the topic lists (AllTopicsActivity); CommunityTopicNavigator implements it. */
interface CommunityTopicNavigation {
    fun openTopic(context: Context, topic: CommunityTopic, highlight: Boolean)
}
