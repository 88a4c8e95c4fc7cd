package com.elbelia.android.communitytopicdetail

import com.elbelia.forum.model.Post
import unnamed.Resource2
import unnamed.VoteResponse

internal suspend fun CommunityTopicDetailViewModel.giveReputationRequest(post: Post, flag: Boolean): Resource2<VoteResponse> {
    // When flag is true giveReputation is used, otherwise giveNegativeReputation, both keyed by post.id.
    return if (flag) userService.giveReputation(post.id)
    else userService.giveNegativeReputation(post.id)
}
