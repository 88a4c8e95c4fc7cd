/*
 * Turns a failed Resource2<MemberPage<ForumThread>> result into a message on navigationEvents: the
 * exception's message, or "Error" when that message is null.
 */
package com.elbelia.android.communitytopicdetail

import unnamed.ForumThread
import unnamed.Resource2

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.loadMoreError(
    result: Resource2<MemberPage<ForumThread>>
) {
    // Only a Resource2.Error may be passed; any other variant makes this cast throw.
    navigationEvents.send((result as Resource2.Error).exception.message ?: "Error")
}
