/*
 * Sends the exception message, or "Error" if null, to navigationEvents.
 */
package com.elbelia.android.communitytopicdetail

internal suspend fun CommunityTopicDetailViewModel.lastPostIdErrorMessage(exception: Throwable) {
    val error = exception.message ?: "Error"
    navigationEvents.send(error)
}
