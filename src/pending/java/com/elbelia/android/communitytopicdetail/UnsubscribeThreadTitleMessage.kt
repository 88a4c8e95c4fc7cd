/*
 * Sends an unsubscribe confirmation built from the thread title to uiEvents.
 */
package com.elbelia.android.communitytopicdetail

import unnamed.ForumThread

internal suspend fun CommunityTopicDetailViewModel.unsubscribeThreadTitleMessage(thread: ForumThread) {
    val successMessage = getUnsubscribeThreadMessage(thread.title)
    uiEvents.send(successMessage)
}
