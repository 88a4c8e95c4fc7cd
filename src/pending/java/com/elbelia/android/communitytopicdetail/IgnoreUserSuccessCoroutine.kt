/*
 * Sends on uiEvents the text that ignoreUserMessage builds from the given user name.
 */
package com.elbelia.android.communitytopicdetail

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun CommunityTopicDetailViewModel.ignoreUserSuccess(
    userName: String
) {
    uiEvents.send(ignoreUserMessage.invoke(userName))
}
