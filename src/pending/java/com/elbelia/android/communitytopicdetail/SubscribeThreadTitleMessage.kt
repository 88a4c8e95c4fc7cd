/*
 * Sends a subscribe confirmation built from the thread title to uiEvents.
 */
package com.elbelia.android.communitytopicdetail

import unnamed.ForumThread

internal suspend fun CommunityTopicDetailViewModel.subscribeThreadTitleMessage(thread: ForumThread) {
    val successMessage = getSubscribeThreadMessage(thread.title)
    uiEvents.send(successMessage)
}
