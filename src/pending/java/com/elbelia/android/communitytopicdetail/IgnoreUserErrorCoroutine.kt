/*
 * Turns a failed Resource2<UserName> result into a message on navigationEvents: the exception's
 * message, or "Error" when that message is null.
 */
package com.elbelia.android.communitytopicdetail

import unnamed.Resource2

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.ignoreUserError(
    resource: Resource2<UserName>
) {
    // Callers must pass a Resource2.Error; any other variant makes this cast throw.
    navigationEvents.send((resource as Resource2.Error).exception.message ?: "Error")
}
