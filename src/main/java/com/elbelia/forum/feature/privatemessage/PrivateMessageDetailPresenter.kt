/*
 * Drives a private message detail screen: it loads the message through an RxJava 1 service, runs a
 * separate action call on the same folder and message ids, and looks up a post's root id in a
 * coroutine. Results go to an attached View that may be null at any moment, so every callback uses
 * a safe call. State that outlives the view (the fetched detail, the loading flag and the running
 * subscriptions) is replayed by renderView when attachView is called again. Each loader ignores a
 * repeat call while its own subscription is active, and detach drops both subscriptions and
 * cancels launched coroutines.
 */
package com.elbelia.forum.feature.privatemessage

import unnamed.ActionResponse
import unnamed.CustomError
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rx.Subscription
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import unnamed.ForumThreadService
import unnamed.ObservableTransformerProvider
import unnamed.PrivateMessage
import unnamed.PrivateMessageService
import unnamed.Resource2
import unnamed.CustomErrorSubscriber
import unnamed.ThemeManager
import javax.inject.Inject
import javax.inject.Named

/**
 * Passes itself as the ErrorHandler to each CustomErrorSubscriber; folderId and pmId are fixed per
 * instance through named injection.
 */
class PrivateMessageDetailPresenter @Inject constructor(
        private val useCase: ForumThreadService,
        private val service: PrivateMessageService,
        private val themeManager: ThemeManager,
        private val schedulerComposer: ObservableTransformerProvider,
        private val dispatcher: CoroutineDispatcher,
        @param:Named("ARGUMENT_FOLDER_ID") val folderId: String,
        @param:Named(
                "ARGUMENT_PM_ID"
        ) private val pmId: String
) : ErrorHandler {

    /**
     * Set only through attachView; between detach and the next attach it is null, so view updates
     * are dropped while presenter state still changes.
     */
    var view: View? = null
        private set

    /**
     * detach cancels only this job's children, not the job itself, so the scope can still launch
     * coroutines after a later attach.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    private var detailSubscription: Subscription? = null
    private var messagesSubscription: Subscription? = null

    /**
     * True from the start of loadDetail until its subscriber completes or fails, or until detach;
     * renderView uses it to restore the refresh indicator.
     */
    private var loading: Boolean = false
    /**
     * Last message delivered by loadDetail; kept across detach so a re-attached view gets it from
     * renderView, and passed to the reply and forward actions even when null.
     */
    private var detail: PrivateMessage? = null

    override fun handleError(
            throwable: Throwable,
            customError: CustomError
    ) {
        // Errors are handled by each subscriber.
    }

    private fun renderView(view: View) {
        view.setRefreshing(loading)
        // A messages call still in flight means the new view should keep showing the loading
        // indicator.
        if (DisposableUtils.isSubscribed(messagesSubscription)) {
            view.showLoading()
        } else {
            view.hideLoading()
        }

        detail?.let { view.showDetail(it) }
    }

    // --------------------------------------------------------------------------------
    val hasDetail: Boolean
        get() = detail != null

    val isInbox: Boolean
        get() = "-1" == folderId

    val isDarkTheme: Boolean
        get() = themeManager.isNightModeActive

    fun loadRootPostId(url: String, postId: String) {
        view?.showRootLoading()
        // The lookup runs through CoroutineLauncher with the injected dispatcher, and the result
        // lambda updates the view; Resource2 variants other than Success and Error are ignored.
        CoroutineLauncher.launch(
                scope,
                {
                    useCase.getPost(postId)
                },
                dispatcher,
                { result ->
                    when (result) {
                        is Resource2.Success -> {
                            view?.hideLoading()
                            view?.openThread(url, result.data.rootPostId)
                        }
                        is Resource2.Error -> {
                            view?.hideLoading()
                            view?.showError(result.exception.message ?: "Error")
                        }
                        else -> {}
                    }
                }
        )
    }

    fun onReplyClicked() {
        view?.showReplyOption(detail)
    }

    fun onForwardClicked() {
        view?.showForwardOption(detail)
    }

    // --------------------------------------------------------------------------------
    fun attachView(view: View?) {
        this.view = view
        this.view?.let { renderView(it) }
    }

    /**
     * Both subscriptions are dropped before the view is cleared. Cancelling the job's children also
     * ends coroutines launched in scope, such as the one started by loadRootPostId.
     */
    fun detach() {
        DisposableUtils.unsubscribeAll(detailSubscription, messagesSubscription)
        detailSubscription = null
        messagesSubscription = null
        loading = false

        attachView(null)

        job.cancelChildren()
    }

    // --------------------------------------------------------------------------------
    fun loadMessages() {
        // Repeat calls are ignored while a request is active; the field is cleared by
        // doAfterTerminate or by detach, because unsubscribing does not run doAfterTerminate.
        if (DisposableUtils.isSubscribed(messagesSubscription)) {
            return
        }

        view?.showLoading()

        messagesSubscription = service.performAction(folderId, pmId)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { messagesSubscription = null }
                .subscribe(object : CustomErrorSubscriber<ActionResponse>(this) {

                    // Holds the latest ActionResponse; onCompleted reads it, so the source must
                    // emit at least once before completing, and with several emissions only the
                    // last one decides the outcome.
                    private lateinit var lastResponse: ActionResponse

                    override fun onNext(resultResponse: ActionResponse) {
                        lastResponse = resultResponse
                    }

                    override fun onCompleted() {
                        view?.hideLoading()

                        // On success the view opens the folder with the same ids; otherwise the
                        // response's result text is shown as the error.
                        if (lastResponse.isSuccess) {
                            view?.showFolder(folderId, pmId)
                        } else {
                            view?.showError(lastResponse.result)
                        }

                        super.onCompleted()
                    }

                    override fun onError(
                            throwable: Throwable,
                            customError: CustomError
                    ) {
                        view?.hideLoading()
                        view?.showError(customError.message)
                        super.onError(throwable, customError)
                    }
                })
    }

    fun loadDetail() {
        if (DisposableUtils.isSubscribed(detailSubscription)) {
            return
        }

        // Set before subscribing so a view attached mid-request gets the refresh indicator from
        // renderView.
        loading = true
        view?.setRefreshing(true)

        // The night-mode flag is read at call time, so the detail is requested for the theme
        // active when loadDetail runs.
        detailSubscription = service.getDetail(folderId, pmId, isDarkTheme)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate { detailSubscription = null }
                .subscribe(object : CustomErrorSubscriber<PrivateMessage>(this) {

                    override fun onNext(privateMessage: PrivateMessage?) {
                        // A null item clears the stored detail, so hasDetail becomes false and
                        // nothing is shown.
                        detail = privateMessage
                        detail?.let { view?.showDetail(it) }
                    }

                    override fun onCompleted() {
                        loading = false
                        view?.setRefreshing(false)
                        super.onCompleted()
                    }

                    override fun onError(
                            throwable: Throwable,
                            customError: CustomError
                    ) {
                        // Resets the same flag as onCompleted, so the refresh indicator is turned
                        // off after a failure too.
                        loading = false
                        view?.setRefreshing(false)
                        view?.showDetailError(customError.message)
                        super.onError(throwable, customError)
                    }
                })
    }

    // --------------------------------------------------------------------------------
    interface View {

        fun showFolder(
                folderId: String,
                pmId: String
        )

        fun showLoading()

        fun showRootLoading()

        fun hideLoading()

        fun showError(errorMessage: String)

        fun showDetail(detail: PrivateMessage)

        fun showDetailError(errorMessage: String)

        fun setRefreshing(refreshing: Boolean)

        fun showReplyOption(detail: PrivateMessage?)

        fun showForwardOption(detail: PrivateMessage?)

        /**
         * rootPostId may be null; it comes from the post fetched in loadRootPostId.
         */
        fun openThread(
                url: String,
                rootPostId: String?
        )
    }
}
