/*
 * Loads one user's posts page by page through BasePagedLoader and, when a post is opened, makes
 * sure its root post ID is known before the view shows the detail. Pages come as Observables from
 * the provider, while the single-post lookup runs as a coroutine in a scope this presenter owns.
 * Results reach only the view set by attachView, and onDestroy cancels the coroutine job and
 * unsubscribes the paging streams.
 */
package com.elbelia.forum.feature.mypost

import com.elbelia.forum.model.Post
import unnamed.Resource2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.MyPostsProvider
import unnamed.ObservableTransformerProvider
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.SessionService
import unnamed.SessionStorage
import kotlinx.coroutines.SupervisorJob
import unnamed.PagingParam
import unnamed.Page
import unnamed.Thread
import unnamed.MultiplePostDetail
import rx.Observable
import unnamed.BasePagedLoader
import unnamed.BaseView
import unnamed.CoroutineLauncher
import unnamed.TaskListener
import unnamed.Toggleable

class MyPostPresenter(
        private val useCase: MyPostsProvider,
        private val sessionService: SessionService,
        private val dispatcher: CoroutineDispatcher,
        schedulerComposer: ObservableTransformerProvider,
        sessionStorage: SessionStorage,
        private val userId: String
) : BasePagedLoader<MultiplePostDetail<Thread>>(
        schedulerComposer,
        sessionStorage.retryCount
), Toggleable {
    private var view: MyPostView? = null

    /**
     * A SupervisorJob keeps one failed lookup from cancelling the scope, and cancelling it in
     * onDestroy stops every lookup still pending.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    fun onDestroy() {
        job.cancel()
        unsubscribe()
    }

    fun attachView(view: MyPostView?) {
        this.view = view
        // The view also serves as the base loader's task listener, so passing null detaches both.
        setListener(view)
    }

    fun getUserId(): String {
        return userId
    }

    /**
     * The endless scroll asks for the next page only while one is left to load.
     */
    override fun isEnabled(): Boolean = canLoadMore()

    fun isCurrentUser(): Boolean {
        return sessionService.isCurrentUser(userId)
    }

    fun processPostDetail(multiplePostDetail: MultiplePostDetail<Thread>) {
        val post = multiplePostDetail.post

        // A post that already carries its root ID opens at once, with no fetch and no loading
        // indicator.
        if (post.rootPostId != null) {
            view?.showPostDetail(multiplePostDetail)
            return
        }

        view?.showLoading()

        // Root post ID is missing, so fetch the post to resolve it before showing the detail
        CoroutineLauncher.launch(scope, { useCase.getPostById(post.id) }, dispatcher) { result ->
            when (result) {
                is Resource2.Success -> {
                    view?.run {
                        // This runs inside view?.run, so the fetched ID is stored only while a
                        // view is attached. Once stored, reopening the same post takes the early
                        // path above.
                        post.rootPostId = result.data.rootPostId
                        hideLoading()
                        showPostDetail(multiplePostDetail)
                    }
                }

                is Resource2.Error -> {
                    view?.run {
                        hideLoading()
                        showError(result.exception.message ?: "Error")
                    }
                }

                else -> {}
            }
        }
    }

    override fun fetchPage(page: Int, limit: Int): Observable<out Page<MultiplePostDetail<Thread>>> {
        return useCase.getMyPosts2(userId, PagingParam(page, limit))
    }

    /**
     * The first page is page 1 of the same query, so page numbers start at 1.
     */
    override fun fetchFirstPage(limit: Int): Observable<out Page<MultiplePostDetail<Thread>>> {
        return useCase.getMyPosts2(userId, PagingParam(1, limit))
    }

    interface MyPostView : BaseView, TaskListener {
        fun showLoading()

        fun hideLoading()

        fun showError(message: String)

        fun showPostDetail(multiplePostDetail: MultiplePostDetail<Thread>)
    }
}
