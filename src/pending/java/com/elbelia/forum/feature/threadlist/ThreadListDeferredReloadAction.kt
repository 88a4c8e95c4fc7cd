/*
 * Captures a thread, a post and a direction so that a vote is submitted later through the
 * presenter's votePostFor, when this function is invoked.
 */
package com.elbelia.forum.feature.threadlist

import com.elbelia.forum.model.Post
import unnamed.ForumThread

private class ThreadListDeferredReloadAction(
    private val presenter: ThreadListContentPresenter,
    private val thread: ForumThread,
    private val post: Post,
    private val isUpvote: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.votePostFor(thread, post, isUpvote)
    }
}
