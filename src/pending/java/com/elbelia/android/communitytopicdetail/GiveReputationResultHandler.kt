/*
 * Applies a vote result to a post: a successful response is copied onto the post, tracked and
 * announced, an error is passed to giveReputationErrorHandler, and the loading flag is cleared
 * whatever the result.
 */
package com.elbelia.android.communitytopicdetail

import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Post
import kotlinx.coroutines.launch
import unnamed.ForumThread
import unnamed.Resource2
import unnamed.VoteResponse

internal fun CommunityTopicDetailViewModel.giveReputationResultHandler(
    post: Post,
    thread: ForumThread,
    flag: Boolean,
    result: Resource2<VoteResponse>
) {
    when (result) {
        is Resource2.Success -> {
            val voteResponse = result.data
            // An unsuccessful response leaves the post unchanged and shows no message.
            if (voteResponse.isSuccessful) {
                post.vote = voteResponse.vote
                post.totalVote = voteResponse.totalVote
                // Only status 1 disables; any other status sets false.
                post.bataDisabled = voteResponse.status == 1
                thread.trackPostVoteOf(post, voteResponse.vote, flag)

                viewModelScope.launch { giveReputationSuccessMessage(voteResponse) }
            }
        }
        is Resource2.Error -> {
            val exception = result.exception
            viewModelScope.launch { giveReputationErrorHandler(exception, thread, post, flag) }
        }
    }

    isLoading.value = false
}
