package com.elbelia.android.communitytopicdetail

import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.Post
import unnamed.ForumThread

internal suspend fun CommunityTopicDetailViewModel.giveReputationErrorHandler(exception: Throwable, thread: ForumThread, post: Post, flag: Boolean) {
    // Error 1081 asks the user to join the community; the retry action repeats the vote afterwards
    if (exception is ElbeliaHttpException && exception.errorCode == 1081) {
        // The dialog carries the thread's category and a retry closure for this exact vote.
        joinConsentEvents.emit(CommunityTopicDetailViewModel.JoinCommunityConsentDialogData(thread.category, reputationRetryAction(thread, post, flag)))
        analytics.f(thread.category)
    } else {
        // Any other failure shows its message, or "Error" when it has none.
        val error = exception.message ?: "Error"
        navigationEvents.send(error)
    }
}
