/*
 * Builds a callback that, when invoked later, sends the same vote again through sendReputationOf.
 */
package com.elbelia.android.communitytopicdetail

import com.elbelia.forum.model.Post
import unnamed.ForumThread

internal fun CommunityTopicDetailViewModel.reputationRetryAction(thread: ForumThread, post: Post, flag: Boolean): () -> Unit {
    return { sendReputationOf(thread, post, flag) }
}
