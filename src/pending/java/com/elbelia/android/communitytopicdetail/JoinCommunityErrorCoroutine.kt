/*
 * Turns a failed Resource2<CommunityMembershipStatus> result into a message on navigationEvents:
 * the exception's message, or "Error" when that message is null.
 */
package com.elbelia.android.communitytopicdetail

import com.elbelia.forum.model.CommunityMembershipStatus
import unnamed.Resource2

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.joinCommunityError(
    resource: Resource2<CommunityMembershipStatus>
) {
    // Only a Resource2.Error may be passed; any other variant makes this cast throw.
    navigationEvents.send((resource as Resource2.Error).exception.message ?: "Error")
}
