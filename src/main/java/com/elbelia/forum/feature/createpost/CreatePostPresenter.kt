/*
 * Drives a create-post screen through three flows: joining the thread's category, submitting a new
 * post, and posting a nested reply. The first two are RxJava 1 subscriptions kept in fields. Each
 * returns early while its own subscription is still active and clears its field when it
 * terminates. The reply flow runs as a coroutine in a scope that release cancels and rebuilds. All
 * results reach the screen only through createPostView, which setView fills, so calls made with no
 * view attached still run but update nothing.
 */
package com.elbelia.forum.feature.createpost

import android.content.Context
import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.SimpleThreadCategoryInfo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AppInfo
import unnamed.CommunityEventEmitter
import unnamed.CreatePostResponse
import unnamed.CustomError
import unnamed.DisposableUtils
import unnamed.ImageUploadPresenter
import unnamed.PostThreadInteractor
import unnamed.CoroutineLauncher
import unnamed.Resource2
import rx.Subscription
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy
import unnamed.CustomErrorSubscriber

class CreatePostPresenter(
    context: Context,
    elbeliaEnvironment: AppInfo,
    private val simpleThreadCategoryInfo: SimpleThreadCategoryInfo,
    useCase: PostThreadInteractor,
    private val dispatcher: CoroutineDispatcher,
    private val eventEmitter: CommunityEventEmitter
) : ImageUploadPresenter(context, useCase, elbeliaEnvironment) {

    /**
     * Kept as a private field so this class's own calls use the same interactor instance that was
     * handed to the superclass.
     */
    private val useCase: PostThreadInteractor = useCase
    private var createPostView: CreatePostView? = null
    private var categorySubscription: Subscription? = null
    private var postSubscription: Subscription? = null
    /**
     * Both fields are vars so release can cancel the old job and swap in a fresh job and scope.
     * SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    private var job: CompletableJob = SupervisorJob()
    private var scope = CoroutineScope(job + Dispatchers.IO)
    override fun handleError(throwable: Throwable, customError: CustomError) {}

    override fun setView(view: UploadView?) {
        super.setView(view)
        // The view is kept twice: the superclass holds it as UploadView, and this cast keeps the
        // create-post calls; any other UploadView leaves createPostView null and those calls become no-ops.
        createPostView = view as? CreatePostView
        updateView()
    }

    /**
     * Restores the indicator when a view is attached again, for example when a post is still in
     * flight. Only the post subscription is checked, so a category join still running at that
     * moment shows as not loading.
     */
    private fun updateView() {
        if (DisposableUtils.isSubscribed(postSubscription)) {
            createPostView?.showSubmitting()
        } else {
            createPostView?.hideLoading()
        }
    }

    override fun release() {
        super.release()
        DisposableUtils.unsubscribeAll(postSubscription, categorySubscription)
        postSubscription = null
        // Cancelling stops any running reply coroutines. The new job and scope let later
        // postReplyNestedComment calls launch again, since a cancelled scope would not start new
        // work.
        job.cancel()
        job = SupervisorJob()
        scope = CoroutineScope(job + Dispatchers.IO)
        categorySubscription = null
    }

    fun joinCategory() {
        // Ignores a second join request while one is still running.
        if (DisposableUtils.isSubscribed(categorySubscription)) return

        createPostView?.showLoading2()
        // The field is cleared after the stream terminates, which lets a later call pass the guard
        // above.
        categorySubscription = useCase.observeMembershipStatus(simpleThreadCategoryInfo.categoryId)
            .compose(useCase.schedulerComposer.getTransformer())
            .doAfterTerminate { categorySubscription = null }
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this) {
                override fun onError(e: Throwable, customError: CustomError) {
                    createPostView?.showError2(customError.message)
                    createPostView?.hideLoading()
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    // JOINED shows the category name and broadcasts the status. WAITING_APPROVAL
                    // only broadcasts it. Any other status just hides the loading indicator below.
                    when (membershipStatus) {
                        CommunityMembershipStatus.JOINED -> {
                            createPostView?.showCategoryJoined(simpleThreadCategoryInfo.categoryName)
                            eventEmitter.emitMembershipStatus(simpleThreadCategoryInfo.categoryId, membershipStatus)
                        }

                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            eventEmitter.emitMembershipStatus(simpleThreadCategoryInfo.categoryId, membershipStatus)
                        }

                        else -> {}
                    }

                    createPostView?.hideLoading()
                }
            })
    }

    fun createPost(title: String?, content: String?, threadId: String) {
        // Submission depends on what DisposableUtils.isSubscribed reports for the current post
        // subscription; a null field is passed through as is.
        if (DisposableUtils.isSubscribed(postSubscription)) return

        val postForm = PostForm(title, content)

        createPostView?.showSubmitting()
        // The use case returns an RxJava 2 source, which is adapted to RxJava 1 here. With
        // BackpressureStrategy.ERROR, the stream signals an error instead of buffering when the
        // subscriber falls behind.
        postSubscription = RxJavaInterop.toV1Observable(useCase.createPostObservable(threadId, postForm), BackpressureStrategy.ERROR)
            .compose(useCase.schedulerComposer.getTransformer())
            .doAfterTerminate { postSubscription = null }
            .subscribe(object : CustomErrorSubscriber<CreatePostResponse>(this) {
                // Set in onNext and read in onCompleted. A stream that completes without emitting
                // leaves it uninitialised, and reading it then throws.
                lateinit var resultResponse: CreatePostResponse

                override fun onError(e: Throwable, customError: CustomError) {
                    super.onError(e, customError)
                    createPostView?.hideLoading()
                    createPostView?.showHttpError(customError)
                }

                override fun onNext(createPostResponse: CreatePostResponse) {
                    resultResponse = createPostResponse
                }

                override fun onCompleted() {
                    super.onCompleted()
                    createPostView?.hideLoading()
                    // When isSuccess is false, the loading indicator is hidden but nothing else is
                    // shown and no navigation happens.
                    if (resultResponse.isSuccess) {
                        createPostView?.navigateToPost(resultResponse.threadId, resultResponse.postId)
                        createPostView?.onPostSuccess()
                    }
                }
            })
    }

    /**
     * Unlike createPost, this has no in-flight guard, so repeated calls each launch their own
     * request.
     */
    fun postReplyNestedComment(threadId: String, rootPostId: String, content: String) {
        createPostView?.showSubmitting()

        CoroutineLauncher.launch(
            scope = scope,
            dispatcher = dispatcher,
            block = { useCase.createPost(threadId, rootPostId, PostForm(null, content)) },
            onResult = { result ->
                when (result) {
                    is Resource2.Success -> {
                        createPostView?.let {
                            it.hideLoading()
                            it.navigateToPost(result.data.threadId, result.data.postId)
                            it.onPostSuccess()
                        }
                    }

                    is Resource2.Error -> {
                        createPostView?.let {
                            it.hideLoading()
                            // HTTP failures pass their error code and message on through
                            // showHttpError. Any other exception shows its message, or "Error"
                            // when the message is null.
                            if (result.exception is ElbeliaHttpException) {
                                val exception = result.exception as ElbeliaHttpException
                                createPostView?.showHttpError(
                                    CustomError(
                                        exception.errorCode,
                                        exception.message
                                    )
                                )
                            } else {
                                it.showError(result.exception.message ?: "Error")
                            }
                        }
                    }
                    is Resource2.Idle -> {}
                    is Resource2.Loading, null -> {}
                }
            }
        )
    }

    /**
     * Extends UploadView so the same view object also serves the image-upload calls of the
     * superclass.
     */
    interface CreatePostView : UploadView {
        fun showLoading2()
        fun hideLoading()
        fun showError2(message: String)
        fun showCategoryJoined(categoryName: String)
        fun showSubmitting()
        fun onPostSuccess()
        fun navigateToPost(threadId: String?, postId: String?)
        fun showHttpError(error: CustomError)
    }
}
