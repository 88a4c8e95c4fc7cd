/*
 * Wraps presenter.sendNegativeReputation as a (ForumThread) -> Unit so it can be passed as a plain
 * function.
 */
package com.elbelia.forum.feature.threadlist

import unnamed.ForumThread

class SendNegativeReputationFunction(
    private val presenter: ThreadListContentPresenter
) : kotlin.jvm.functions.Function1<ForumThread, kotlin.Unit> {

    override fun invoke(forumThread: ForumThread) {
        presenter.sendNegativeReputation(forumThread)
    }
}
