package com.elbelia.android.communitytopicdetail

import com.elbelia.android.core.analytics.models.ElbeliaCardStyle
import com.elbelia.forum.model.PostIdInfo
import com.elbelia.forum.model.SimpleCategory
import unnamed.ForumThread

/**
 * The one-shot requests of the community topic screen that CommunityTopicDetailActivity's
 * Navigation hands to its CreateThreadNavigation (view model's `action`), each with what its
 * navigator call takes.
 */
sealed class TopicDetailAction {
    /** A signed-out user asked for something that needs a session: the login. */
    object Dismiss : TopicDetailAction()

    data class UserProfile(val userId: String) : TopicDetailAction()

    data class VideoPlayer(val thread: ForumThread) : TopicDetailAction()

    data class ThreadDetail(
        val threadId: String,
        val threadTitle: String,
        val threadType: Int,
        val cardStyle: ElbeliaCardStyle,
        val toCommerceThread: Boolean,
    ) : TopicDetailAction()

    data class ThreadDetailPost(val threadTitle: String, val threadType: Int, val postIdInfo: PostIdInfo) : TopicDetailAction()

    data class ThreadReport(val threadId: String, val threadTitle: String, val communityId: String) : TopicDetailAction()

    data class ThreadShareChooser(val thread: ForumThread) : TopicDetailAction()

    object Retry : TopicDetailAction()

    data class CreateThreadText(val community: SimpleCategory) : TopicDetailAction()

    data class CreateThreadImage(val community: SimpleCategory) : TopicDetailAction()

    data class CreateThreadVideo(val community: SimpleCategory) : TopicDetailAction()

    data class CreateThreadCommerce(val community: SimpleCategory) : TopicDetailAction()
}
