/*
 * Extends the poll presenter with a second view interface. setView stores the same object as both
 * the base view and the vote view, so it must be called before loadPoll or vote for any callback
 * to arrive. Votes run as an RxJava 2 disposable kept in the shared composite, while joining a
 * community runs as a separate RxJava 1 subscription; cancel clears both.
 */
package com.elbelia.forum.feature.poll

import unnamed.ForumThreadRepository
import unnamed.ForumThreadService
import unnamed.NewSchedulerComposer
import unnamed.ObservableTransformerProvider
import unnamed.SubscribeService

/**
 * The vote screen's presenter (written from VotePollFormFragment's calls): loads the poll's vote form
 * as PollContentPresenter does, sends the chosen answer (POST v1/forum_thread/{threadId}/poll,
 * ForumThreadService.markAnswerAccepted) and joins the thread's community when the reader asks.
 */
class VotePollPresenter(
    repository: ForumThreadRepository,
    private val forumThreadService: ForumThreadService,
    private val subscribeService: SubscribeService,
    private val schedulerComposer: NewSchedulerComposer,
    private val oldSchedulerComposer: ObservableTransformerProvider
) : PollContentPresenter(repository) {

    /**
     * Null until setView; every callback goes through a safe call, so results that arrive without
     * a view are dropped.
     */
    private var voteView: PollVoteView? = null
    private var joinSubscription: rx.Subscription? = null

    fun setView(view: PollVoteView) {
        this.view = view
        voteView = view
    }

    fun vote(threadId: String, answerId: String) {
        voteView?.showVoteLoading()
        disposables.add(forumThreadService.markAnswerAccepted(threadId, answerId)
            .compose(schedulerComposer.applySchedulers())
            .subscribe({ response ->
                voteView?.hideVoteLoading()
                // A reply that arrives but reports failure shows the server's result text as the
                // error, or an empty message when that text is null.
                if (response.isSuccess) {
                    voteView?.onVoteSuccess()
                } else {
                    voteView?.showError(response.result ?: "")
                }
            }, { error ->
                voteView?.hideVoteLoading()
                voteView?.showError(error.message ?: "")
            }))
    }

    fun joinCommunity(categoryId: String) {
        joinSubscription = subscribeService.subscribeCategory(categoryId)
            .compose(oldSchedulerComposer.getTransformer())
            .subscribe({ response ->
                if (response.isSuccess) {
                    voteView?.onJoinSuccess()
                } else {
                    voteView?.showError(response.result ?: "")
                }
            }, { error -> voteView?.showError(error.message ?: "") })
    }

    override fun cancel() {
        super.cancel()
        // The join subscription is not in the composite that super.cancel clears, so it is
        // unsubscribed here separately.
        joinSubscription?.unsubscribe()
        joinSubscription = null
    }

    interface PollVoteView : PollView {
        fun showVoteLoading()
        fun hideVoteLoading()
        fun onVoteSuccess()
        fun showAlreadyVoted()
        fun onJoinSuccess()
    }
}
