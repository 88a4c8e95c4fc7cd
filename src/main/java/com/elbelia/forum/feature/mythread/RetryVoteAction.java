/*
 * Kotlin Function0 that calls vote on the held MyThreadViewModel with the same thread and
 * direction. vote() puts it in the join-community dialog after error code 1081, so it can run once
 * the user has joined.
 */
package com.elbelia.forum.feature.mythread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.Thread;
import kotlin.Unit;

final class RetryVoteAction extends Lambda implements Function0 {
    final MyThreadViewModel viewModel;
    final Thread thread;
    final boolean upvote;

    public final void invokeAction() {
        this.viewModel.vote(this.thread, this.upvote);
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    RetryVoteAction(MyThreadViewModel viewModel, Thread thread, boolean upvote) {
        super(0);
        this.viewModel = viewModel;
        this.thread = thread;
        this.upvote = upvote;
    }
}
