/*
 * Sends on uiEvents the text that joinCommunityMessage builds from the community's name,
 * suspending while the send suspends.
 */
package com.elbelia.android.communitytopicdetail

import com.elbelia.forum.model.Category

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.joinCommunityName(
    community: Category
) {
    uiEvents.send(joinCommunityMessage.invoke(community.name))
}
