/*
 * Reports a subscribe failure via navigationEvents, using "Error" when the message is null.
 */
package com.elbelia.android.communitytopicdetail

internal suspend fun CommunityTopicDetailViewModel.subscribeThreadErrorMessage(exception: Throwable) {
    val errorMessage = exception.message ?: "Error"
    navigationEvents.send(errorMessage)
}
