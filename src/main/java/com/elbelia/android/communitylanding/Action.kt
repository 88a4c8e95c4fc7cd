package com.elbelia.android.communitylanding

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.SimpleCategory
import unnamed.CommunityTopic
import unnamed.ForumThread

/**
 * The community landing's routes that [CommunityLandingViewModel] queues as its pending action
 * besides the [CommunityLandingAction] ones: the report form, help, the full thread list, the
 * contest, the web page, topics, events, subscription and the thread a tap opens.
 */
sealed class Action : CommunityLandingAction {
    data class ReportCommunity(val category: SimpleCategory) : Action()
    object OpenHelp : Action()
    data class ToAllThreads(val community: Category, val allowNSFW: Boolean) : Action()
    data class HandleContestAction(val community: Category) : Action()
    data class VisitWeb(val community: Category) : Action()
    data class ActiveTopicAction(val topic: CommunityTopic, val community: Category) : Action()
    data class EventAction(val community: Category) : Action()
    data class SubscribeAction(val community: Category) : Action()
    data class HandleCommunityThreadClick(
        val thread: ForumThread,
        val isDarkMode: Boolean,
        val isModeratorOnly: Boolean
    ) : Action()
    data class HandleCommunityTopicClick(val topic: CommunityTopic, val allowNSFW: Boolean) : Action()
}
