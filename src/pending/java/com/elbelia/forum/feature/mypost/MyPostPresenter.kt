package com.elbelia.forum.feature.mypost

import com.elbelia.forum.model.Post
import unnamed.ApiResult
import unnamed.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.MyPostsProvider
import unnamed.ObservableTransformerProvider
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.SessionService
import unnamed.SessionStorage
import unnamed.SupervisorJob
import unnamed.PagingParam
import unnamed.MemberPage
import unnamed.ForumThread
import unnamed.MultiplePostDetail
import io.reactivex.Observable
import unnamed.BasePagingPresenter
import unnamed.BaseView
import unnamed.launch

/**
 * Lists one member's posts page by page and opens a post's detail, fetching its root post ID first
 * when the loaded post lacks it.
 */
class MyPostPresenter(
        private val useCase: MyPostsProvider,
        private val sessionService: SessionService,
        private val dispatcher: CoroutineDispatcher,
        schedulerComposer: ObservableTransformerProvider,
        sessionStorage: SessionStorage,
        private val userId: String
) : BasePagingPresenter<MultiplePostDetail<ForumThread>>(
        schedulerComposer,
        sessionStorage.retryCount
) {
    private var view: MyPostView? = null

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed lookup from cancelling the others launched in this scope.
     */
    private val scope = CoroutineScope(job + Dispatchers.Default)

    override fun onDestroy() {
        // Cancelling the job stops pending lookups so their callbacks do not reach a view after
        // destroy.
        job.cancel()
        super.onDestroy()
    }

    override fun attachView(view: BaseView?) {
        // A null view is accepted here, which clears the reference on detach.
        this.view = view as MyPostView?
        super.attachView(view)
    }

    fun getUserId(): String {
        return userId
    }

    fun isCurrentUser(): Boolean {
        return sessionService.isMine(userId)
    }

    fun processPostDetail(multiplePostDetail: MultiplePostDetail<ForumThread>) {
        val post = multiplePostDetail.get()

        if (post.rootPostId != null) {
            view?.showPostDetail(multiplePostDetail)
            return
        }

        view?.showLoading()

        // Root post ID is missing, so fetch the post to resolve it before showing the detail
        scope.launch({ useCase.getPostById(post.id) }, dispatcher) { result ->
            when (result) {
                is ApiResult.Success -> {
                    // With no view attached the result is dropped, and for a success the root post
                    // ID is not stored either.
                    view?.run {
                        // The ID is written onto the same post object that is passed on, so
                        // opening it again skips the fetch.
                        post.rootPostId = result.data.rootPostId
                        hideLoading()
                        showPostDetail(multiplePostDetail)
                    }
                }

                is ApiResult.Error -> {
                    view?.run {
                        hideLoading()
                        // A fallback text is used because the exception message can be null.
                        showError(result.exception.message ?: "Error")
                    }
                }
            }
        }
    }

    override fun onCreateObservable(page: Int, limit: Int): Observable<out MemberPage<MultiplePostDetail<ForumThread>>> {
        return useCase.getMyPosts2(userId, PagingParam(page, limit))
    }

    override fun onCreateFirstPageObservable(limit: Int): Observable<out MemberPage<MultiplePostDetail<ForumThread>>> {
        // The first page is always page 1, whatever page was loaded before.
        return useCase.getMyPosts2(userId, PagingParam(1, limit))
    }

    interface MyPostView : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showError(message: String)

        fun showPostDetail(multiplePostDetail: MultiplePostDetail<ForumThread>)
    }
}
