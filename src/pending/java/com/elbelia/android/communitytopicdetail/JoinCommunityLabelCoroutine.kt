/*
 * Sends on uiEvents the text that requestToJoinCommunityMessage builds from the community's name,
 * suspending while the send suspends.
 */
package com.elbelia.android.communitytopicdetail

import com.elbelia.forum.model.Category

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.joinCommunityLabel(
    community: Category
) {
    uiEvents.send(requestToJoinCommunityMessage.invoke(community.name))
}
