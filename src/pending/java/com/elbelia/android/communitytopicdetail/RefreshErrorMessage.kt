/*
 * Reports a refresh failure on navigationEvents, falling back to "Error".
 */
package com.elbelia.android.communitytopicdetail

internal suspend fun CommunityTopicDetailViewModel.refreshErrorMessage(exception: Throwable) {
    val error = exception.message ?: "Error"
    navigationEvents.send(error)
}
