package com.elbelia.forum.feature.poll

import io.reactivex.disposables.CompositeDisposable
import unnamed.ForumThreadRepository

/**
 * Loads a thread's poll for PollFragment (written from its callers): the server answers the poll as
 * one piece of HTML (GET v1/forum_thread/{threadId}/poll, with the vote form or, with viewResult,
 * the results), which the fragment writes into its web view with PollHtmlBuilder, in the reader's
 * theme and text scale.
 */
open class PollContentPresenter(private val repository: ForumThreadRepository) {

    var view: PollView? = null

    protected val disposables = CompositeDisposable()

    private var pollContent: String? = null

    /** The thread page's text scale, applied to the poll's texts. */
    val progress: Float
        get() = repository.textScale

    val isDarkTheme: Boolean
        get() = repository.isDarkTheme

    /** The poll's HTML of the last load. */
    fun getPollQuestion(): String? = pollContent

    fun loadPoll(threadId: String, viewResult: Boolean) {
        view?.showLoading()
        disposables.add(repository.getForumThread(threadId, viewResult).subscribe({ poll ->
            pollContent = poll.id
            view?.hideLoading()
            view?.showContent()
        }, { error ->
            view?.hideLoading()
            view?.showError(error.message ?: "")
        }))
    }

    open fun cancel() {
        disposables.clear()
    }

    interface PollView {
        fun showLoading()
        fun hideLoading()
        fun showError(message: String)
        fun showContent()
    }
}
