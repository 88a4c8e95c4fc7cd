/*
 * Drives a thread-detail screen: it keeps a selection of posts with their users for batch actions,
 * runs single-post actions, casts votes with the new count shown before the server answers, and
 * handles link opening, notification toggles, community joining, user ignoring and mention search.
 * Results reach the screen only through the nullable view, so view updates from late callbacks are
 * skipped once it is cleared. Coroutine calls go through CoroutineLauncher on scope with the
 * injected dispatcher. Rx calls are composed with schedulerComposer and subscribed with
 * CustomErrorSubscriber, and several are held in fields to block or replace repeats. Subclasses
 * supply findPost, currentThread, isRecordedPost and isSubscribed, and dispose cancels outstanding
 * work.
 */
package com.elbelia.forum.feature.thread.detail

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.LapakSetting
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CommunityEventEmitter
import kotlinx.coroutines.CoroutineScope
import unnamed.CustomError
import kotlinx.coroutines.Dispatchers
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import unnamed.FollowResult
import unnamed.ForumThread
import unnamed.LiveChatInfo
import unnamed.MentionVm
import unnamed.HtmlFormatter
import unnamed.ObservableTransformerProvider
import unnamed.PageConstraint
import unnamed.PostVoteInfo
import unnamed.Resource2
import unnamed.CustomErrorSubscriber
import rx.Subscription
import kotlinx.coroutines.SupervisorJob
import unnamed.UserVm
import unnamed.VoteResponse
import unnamed.CoroutineLauncher

abstract class ThreadDetailPresenter(
    private val useCase: ThreadDetailBaseInteractor,
    private val schedulerComposer: ObservableTransformerProvider,
    private val eventEmitter: CommunityEventEmitter,
    private val dispatcher: CoroutineDispatcher
) : ErrorHandler {

    /**
     * The presenter never assigns this itself; every view call uses ?. so results that arrive
     * after the view is cleared update nothing on screen.
     */
    var view: ThreadDetailView? = null

    /**
     * Only ignoreUser changes it here, resetting it to null after a successful ignore.
     */
    var focusedPostId: String? = null

    /**
     * Filled by loadForumSettings, where both settings are read from it right after assignment, so
     * the force-unwraps there see the value just stored.
     */
    private var forumSettings: LiveChatInfo? = null

    /**
     * Writable only inside this class, so subclasses can check whether a mention search is running
     * but not replace it; loadMentions and its doOnUnsubscribe hook keep it in step.
     */
    protected var mentionSubscription: Subscription? = null
        private set

    /**
     * A doOnUnsubscribe hook resets it, so a non-null value marks a join request still running,
     * which joinCommunity checks to drop repeat calls.
     */
    private var communitySubscription: Subscription? = null
    /**
     * Overwritten by each openLink call and held so dispose can unsubscribe the latest link check.
     */
    private var linkSubscription: Subscription? = null
    /**
     * Guards ignoreUser against repeat calls in the same way as communitySubscription.
     */
    private var ignoreSubscription: Subscription? = null
    /**
     * Keyed by post id, this is the selection the batch actions send; an id is stored once however
     * often it is added, with either the post's poster or a user given to putPostUser.
     */
    val postUsers = HashMap<String, User>()
    /**
     * Cleared or trimmed at the same points as postUsers in the approve, unapprove and undelete
     * paths and in clearMentions.
     */
    val postUserIds = HashMap<String, Set<String>>()

    /**
     * A SupervisorJob means one failing launched call does not cancel the others; dispose cancels
     * it, ending every coroutine running under scope.
     */
    private val job = SupervisorJob()

    /**
     * Built on the main dispatcher; the dispatcher given to the constructor is handed separately
     * to CoroutineLauncher with each call.
     */
    protected val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Force-unwrapped in the vote callbacks, so it must be non-null by the time a vote response or
     * error arrives.
     */
    protected abstract val currentThread: ForumThread?

    val mentionedPostIds: Set<String>
        get() = postUsers.keys

    /**
     * The same user can be stored under several post ids, so distinct collapses them; two selected
     * posts by one user give a one-element set.
     */
    val mentionedUsers: Set<User>
        get() = postUsers.values.distinct().toSet()

    /**
     * Everything the presenter reports goes through this interface; the methods with empty default
     * bodies are optional for implementers, the others must be provided.
     */
    interface ThreadDetailView {
        fun setCommentMessageSetting(lapakSetting: LapakSetting) {}

        fun setPaginationSetting(paginationSetting: PageConstraint) {}

        fun onUserIgnored(user: User)

        fun showLinkError(link: String)

        fun onPostsApprovalUpdated()

        fun showNotLoggedIn()

        fun showVoteRemoved()

        fun showVoted(response: VoteResponse, downvote: PostVoteInfo)

        fun showUnvoted(response: VoteResponse, upvote: PostVoteInfo)

        fun updateVoteDisplay(postId: String, voteType: Int, totalVote: String)

        fun showPostApproved(post: Post)

        fun onPostUndeleted(post: Post)

        fun setVoteEnabled(enabled: Boolean)

        fun refreshPostItem(postId: String)

        fun showDownvoteCount(postId: String, newTotal: String)

        fun onPostsUndeleted()

        fun onPostsUnapproved()

        fun showUpvoteCount(postId: String, newTotal: String)

        fun showRetry()

        fun showVoteOk()

        fun showMentionListLoading()

        fun hideMentionListLoading()

        fun showMentions(mentions: List<MentionVm>) {}

        fun showNoMentions(username: String) {}

        fun showCommunityPrompt(category: Category)

        fun showCommunityJoinPrompt(category: Category, joinCommunityConfirmed: () -> Unit)

        fun onNotificationEnabled(postId: String)

        fun onPostsApproved()

        fun onNotificationChanging(postId: String)

        fun hideLoading() {}

        fun showLoading() {}

        fun showVotePending(postId: String)

        fun showCustomError(customError: CustomError)

        fun showPostLoadError()

        fun onNotificationDisabled(postId: String)

        fun refreshPostList()

        fun showError(message: String)

        fun openRootPost(link: String, postId: String?)

        fun showMentionLoading()

        fun hideMentionLoading()

        fun updateUserIgnored(user: User)

        fun openExternalLink(url: String)

        fun showLinkLoading()

        fun showCommunityError(message: String)

        fun showCommunityJoined(category: Category)
    }

    /**
     * approvePost, undeletePost and voteOnPost force-unwrap the result, so they may only be called
     * for ids it can find, while isPostOwnedByUser and addPostUser accept null.
     */
    abstract fun findPost(postId: String): Post?

    fun approvePost(postId: String) {
        view?.showLoading()

        // Sends just this one id; on success the post leaves the selection and the view receives
        // it from findPost, on error the exception message or, lacking one, its toString is shown.
        CoroutineLauncher.launch(scope,
            { useCase.getPostStatuses(listOf(postId)) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        postUsers.remove(postId)
                        postUserIds.remove(postId)

                        view?.showPostApproved(findPost(postId)!!)
                    }
                    is Resource2.Error -> {
                        view?.showError(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
                // Runs after every outcome, including Idle and Loading, so the loading shown at
                // the start is always hidden.
                view?.hideLoading()
            }
        )
    }

    fun approvePosts() {
        view?.showLoading()

        // Sends all selected ids in one request; with nothing selected the list sent is empty.
        CoroutineLauncher.launch(scope,
            { useCase.getPostStatuses(postUsers.keys.toList()) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        // Success empties the whole selection before the list is redrawn, so the
                        // redraw shows no post as selected.
                        postUsers.clear()
                        postUserIds.clear()
                        view?.refreshPostList()
                        view?.onPostsApproved()
                    }
                    is Resource2.Error -> {
                        view?.showError(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
                view?.hideLoading()
            }
        )
    }

    fun openLink(url: String) {
        // A logged-out user gets the link error at once and no request is made.
        if (!useCase.isLoggedIn) {
            view?.showLinkError(url)
            return
        }

        view?.showLinkLoading()
        // An earlier link check is overwritten rather than cancelled; doOnUnsubscribe clears the
        // field when the stream is unsubscribed.
        linkSubscription = useCase.isImageUrl(url)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { linkSubscription = null }
            .subscribe(object : CustomErrorSubscriber<Boolean>(this@ThreadDetailPresenter) {
                // Loading is hidden before the superclass handles the error.
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.hideLoading()
                    super.onError(e, customError)
                }

                override fun onNext(isImage: Boolean) {
                    view?.run {
                        hideLoading()
                        // Only a URL the use case reports as an image is opened externally;
                        // anything else shows the link error.
                        if (isImage) {
                            openExternalLink(url)
                        } else {
                            showLinkError(url)
                        }
                    }
                }
            })
    }

    fun turnOnPostNotification(postId: String) {
        view?.showLoading()

        CoroutineLauncher.launch(scope,
            { useCase.isPostSaved(postId) },
            dispatcher,
            {
                // Loading is hidden and onNotificationChanging is sent on every outcome before the
                // result-specific call, so the view can reset the item first.
                view?.hideLoading()
                view?.onNotificationChanging(postId)

                // Success reports onNotificationEnabled; Idle and Loading results cause nothing
                // further.
                when (it) {
                    is Resource2.Success -> view?.onNotificationEnabled(postId)
                    is Resource2.Error -> view?.showError(it.exception.message ?: it.exception.toString())
                    else -> {}
                }
            }
        )
    }

    fun turnOffPostNotification(postId: String) {
        view?.showLoading()

        CoroutineLauncher.launch(scope,
            { useCase.isPostDisliked(postId) },
            dispatcher,
            {
                // Same sequence as turnOnPostNotification, ending in onNotificationDisabled on
                // success.
                view?.hideLoading()
                view?.onNotificationChanging(postId)

                when (it) {
                    is Resource2.Success -> view?.onNotificationDisabled(postId)
                    is Resource2.Error -> view?.showError(it.exception.message ?: it.exception.toString())
                    else -> {}
                }
            }
        )
    }

    /**
     * Drops the whole selection locally, with no request, and redraws the list.
     */
    fun clearMentions() {
        postUsers.clear()
        postUserIds.clear()
        view?.refreshPostList()
    }

    fun unapprovePosts() {
        view?.showLoading()

        // Same flow as approvePosts with a different request, ending in onPostsUnapproved.
        CoroutineLauncher.launch(scope,
            { useCase.getPostSaveStatuses(postUsers.keys.toList()) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        postUsers.clear()
                        postUserIds.clear()
                        view?.refreshPostList()
                        view?.onPostsUnapproved()
                    }
                    is Resource2.Error -> {
                        view?.showError(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
                view?.hideLoading()
            }
        )
    }

    fun undeletePost(postId: String) {
        view?.showLoading()

        // Same flow as approvePost with a different request; the post must still be found by
        // findPost when the result arrives.
        CoroutineLauncher.launch(scope,
            { useCase.getPostLikeStatuses(listOf(postId)) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        postUsers.remove(postId)
                        postUserIds.remove(postId)

                        view?.onPostUndeleted(findPost(postId)!!)
                    }
                    is Resource2.Error -> {
                        view?.showError(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
                view?.hideLoading()
            }
        )
    }

    fun undeletePosts() {
        view?.showLoading()
        // Like approvePosts: success clears the selection, redraws and reports onPostsUndeleted.
        CoroutineLauncher.launch(scope,
            { useCase.getPostLikeStatuses(postUsers.keys.toList()) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        postUsers.clear()
                        postUserIds.clear()
                        view?.refreshPostList()
                        view?.onPostsUndeleted()
                    }
                    is Resource2.Error -> {
                        view?.showError(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Idle, is Resource2.Loading -> {}
                }
                view?.hideLoading()
            }
        )
    }

    fun downvotePost(postId: String) {
        voteOnPost(postId, false)
    }

    fun upvotePost(postId: String) {
        voteOnPost(postId, true)
    }

    /**
     * Starts one vote request without storing its subscription, so each call sends its own request
     * and each completing response updates the display in turn.
     */
    private fun voteOnPost(postId: String, isUpVote: Boolean) {
        // The post is captured by VoteSubscriber, and its vote fields are written only after a
        // successful response.
        val post = findPost(postId)!!
        // A downvote on a post with isBataDisabled set returns silently, before any count change
        // or request.
        if (!isUpVote && post.isBataDisabled) {
            return
        }

        val observable = if (isUpVote) {
            useCase.giveReputation(postId)
        } else {
            useCase.giveNegativeReputation(postId)
        }

        // The count is shown before the request runs while the post itself stays unchanged, so an
        // error can restore the old values from it.
        if (isUpVote) updateVoteCountUp(postId, post) else updateVoteCountDown(postId, post)

        view?.showVotePending(postId)

        // The subscriber gets the post and direction so it can roll back the display or retry the
        // same vote after a community join.
        observable
            .compose(schedulerComposer.getTransformer())
            .subscribe(
                VoteSubscriber(
                    postId,
                    post,
                    isUpVote
                )
            )
    }

    private fun updateVoteCountDown(postId: String, post: Post) {
        val isAlreadyDownVoted = post.vote == -1
        // Toggling logic: if the post is already downvoted (vote == -1) a second downvote removes
        // it and the total rises by one, otherwise it falls by one (two when replacing an upvote).
        // With totalVote 10 and vote -1 the shown total becomes 11; with vote 0 it becomes 9.
        val total = post.totalVote + if (isAlreadyDownVoted) 1 else if (post.vote == 1) -2 else -1
        view?.showDownvoteCount(postId, HtmlFormatter.numberToKorM(total))
    }

    private fun updateVoteCountUp(postId: String, post: Post) {
        val isAlreadyUpVoted = post.vote == 1
        // Mirror of the downvote case: an existing upvote (vote == 1) is withdrawn and the total
        // drops by one, otherwise it rises (by two when replacing a downvote). With totalVote 10
        // and vote 1 the shown total becomes 9; with vote 0 it becomes 11.
        val total = post.totalVote + if (isAlreadyUpVoted) -1 else if (post.vote == -1) 2 else 1
        view?.showUpvoteCount(postId, HtmlFormatter.numberToKorM(total))
    }

    /**
     * Only the root post id from the loaded post is passed on, together with the original url; on
     * error the exception message or the literal "Error" is shown.
     */
    fun loadRootPost(url: String, postId: String) {
        view?.showLoading()

        CoroutineLauncher.launch(scope,
            { useCase.getPost(postId) },
            dispatcher,
            {
                when (it) {
                    is Resource2.Success -> {
                        view?.run {
                            hideLoading()
                            openRootPost(url, it.data.rootPostId)
                        }
                    }
                    is Resource2.Error -> {
                        view?.run {
                            hideLoading()
                            showError(it.exception.message ?: "Error")
                        }
                    }
                    else -> {}
                }
            })
    }

    fun joinCommunity(community: Category, nextAction: () -> Unit) {
        // While a join is in flight further calls return with no effect until doOnUnsubscribe
        // clears the field.
        if (DisposableUtils.isSubscribed(communitySubscription)) return

        view?.showLoading()
        communitySubscription = useCase.getCommunityMembershipStatus(community.id)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { communitySubscription = null }
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this@ThreadDetailPresenter) {
                // The error text is shown and loading hidden; unlike the other subscribers here,
                // the superclass onError is not called.
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.showCommunityError(customError.message)
                    view?.hideLoading()
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    when (membershipStatus) {
                        // Only JOINED runs nextAction, after the view and the event emitter are
                        // told; WAITING_APPROVAL is only emitted, and any other status does
                        // neither.
                        CommunityMembershipStatus.JOINED -> {
                            view?.showCommunityJoined(community)
                            eventEmitter.emitMembershipStatus(
                                community.id,
                                membershipStatus
                            )
                            nextAction.invoke()
                        }
                        CommunityMembershipStatus.WAITING_APPROVAL -> eventEmitter.emitMembershipStatus(
                            community.id,
                            membershipStatus
                        )
                        else -> {}
                    }

                    // Loading is hidden whatever status arrives.
                    view?.hideLoading()
                }
            })
    }

    /**
     * Compares the session's username with the poster's id; an inactive session or a post or
     * poster that cannot be found gives false.
     */
    fun isPostOwnedByUser(postId: String): Boolean {
        if (!useCase.isSessionActive) {
            return false
        }

        val postUserId = findPost(postId)?.poster?.id ?: return false
        return useCase.username == postUserId
    }

    fun loadForumSettings() {
        // The subscription is not kept, so dispose cannot cancel it and repeated calls each run
        // their own request.
        useCase.appConfig
            .compose(schedulerComposer.getTransformer())
            .subscribe(object : CustomErrorSubscriber<LiveChatInfo>(this@ThreadDetailPresenter) {
                override fun onError(e: Throwable?, md: CustomError?) {
                    super.onError(e, md)
                }

                override fun onNext(multipleForumSettings: LiveChatInfo) {
                    forumSettings = multipleForumSettings
                    // The comment message setting is passed only when the subclass reports
                    // isSubscribed, whereas the pagination setting is passed on every emission.
                    if (isSubscribed()) {
                        view?.setCommentMessageSetting(forumSettings!!.quinarySetting)
                    }

                    view?.setPaginationSetting(forumSettings!!.metadata)
                }

                override fun onCompleted() {
                    super.onCompleted()
                }
            })
    }

    abstract fun isRecordedPost(postId: String): Boolean

    abstract fun isSubscribed(): Boolean

    /**
     * Ignores the given user.
     *
     * @param user the user to ignore
     */
    fun ignoreUser(user: User) {
        // Repeat calls while an ignore request is in flight are ignored.
        if (DisposableUtils.isSubscribed(ignoreSubscription)) {
            return
        }

        view?.showLoading()
        ignoreSubscription = useCase.ignoreUser(user.id)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { ignoreSubscription = null }
            .subscribe(object : CustomErrorSubscriber<FollowResult>(this@ThreadDetailPresenter) {
                // Set in onNext and read in onCompleted, so the stream must emit before completing
                // or the read throws.
                private lateinit var response: FollowResult

                // On error loading is hidden and the message shown; onCompleted does not follow an
                // error, so response is not read then.
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.run {
                        hideLoading()
                        showError(customError.message)
                    }
                    super.onError(e, customError)
                }

                override fun onNext(newresponse: FollowResult) {
                    response = newresponse
                }

                override fun onCompleted() {
                    view?.run {
                        hideLoading()
                        // A response that reports failure shows its result text and leaves the
                        // view and focusedPostId unchanged.
                        if (response.isSuccess) {
                            onUserIgnored(user)
                            updateUserIgnored(user)
                            focusedPostId = null
                            // The IGNORED status is emitted only when the request reported
                            // success.
                            eventEmitter.emitConnectionStatus(user.id, ConnectionStatus.IGNORED)
                        } else
                            showError(response.result)
                    }
                    super.onCompleted()
                }
            })

    }

    /**
     * Subclasses that override this must call super for the cancellation and unsubscribing below
     * to happen.
     */
    open fun dispose() {
        // Cancelling the job stops every coroutine running under scope.
        job.cancel()
        // mentionSubscription is not in this list; stopLoadingMentions releases it.
        DisposableUtils.unsubscribeAll(
            communitySubscription,
            linkSubscription,
            ignoreSubscription
        )

        communitySubscription = null
        linkSubscription = null
        ignoreSubscription = null
    }

    /**
     * Implements ErrorHandler with an empty body, so any error routed here causes no further
     * action.
     */
    override fun handleError(e: Throwable?, md: CustomError?) {

    }

    /**
     * If the post or its poster is missing, the elvis return leaves the map unchanged and skips
     * the redraw.
     */
    fun addPostUser(postId: String) {
        postUsers[postId] = findPost(postId)?.poster ?: return
        view?.refreshPostList()
    }

    /**
     * Unlike addPostUser, the user is stored as given, replacing any entry for the same post.
     */
    fun putPostUser(postId: String, user: User) {
        postUsers[postId] = user
        view?.refreshPostList()
    }

    /**
     * Only postUsers is trimmed here; postUserIds keeps any entry it has for the id.
     */
    fun removePostUser(postId: String) {
        postUsers.remove(postId)
        view?.refreshPostList()
    }

    fun loadMentions(username: String) {
        // A search still running is cancelled first, so only the latest query's results reach the
        // view.
        if (DisposableUtils.isSubscribed(mentionSubscription)) {
            mentionSubscription?.unsubscribe()
            mentionSubscription = null
        }

        view?.run {
            showMentionLoading()
            showMentionListLoading()
        }

        // Results are mapped into UserVm items before reaching the subscriber.
        mentionSubscription = useCase.searchUsers(username)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { mentionSubscription = null }
            .map { users -> users!!.map { UserVm(it) } }
            .subscribe(object : CustomErrorSubscriber<List<MentionVm>>(this@ThreadDetailPresenter) {
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.run {
                        hideMentionLoading()
                        hideMentionListLoading()
                        // A missing connection shows a retry option in addition to the error
                        // message.
                        if (customError == CustomError.NO_INTERNET_CONNECTION) {
                            showRetry()
                        }
                        showError(customError.message)
                    }
                    super.onError(e, customError)
                }

                override fun onNext(mentionVms: List<MentionVm>) {
                    view?.run {
                        // An empty result shows the no-mentions state with the searched username.
                        if (mentionVms.isEmpty())
                            showNoMentions(username)
                        else
                            showMentions(mentionVms)
                    }
                }

                // Both mention loaders are hidden once the stream completes; on error onError
                // hides them instead.
                override fun onCompleted() {
                    super.onCompleted()
                    view?.hideMentionLoading()
                    view?.hideMentionListLoading()
                }
            })
    }

    /**
     * Cancels any running mention search and drops the reference; the loaders are not hidden here.
     */
    fun stopLoadingMentions() {
        DisposableUtils.unsubscribeAll(mentionSubscription)
        mentionSubscription = null
    }

    /**
     * Holds the post id, the post and the direction of one vote request, so both rollback and a
     * retry can reuse them.
     */
    private inner class VoteSubscriber(val postId: String,
                                       private val post: Post,
                                       val isUpVote: Boolean) : CustomErrorSubscriber<VoteResponse>(this@ThreadDetailPresenter) {
        /**
         * Assigned by onNext and read by onCompleted and the two notify helpers.
         */
        private lateinit var response: VoteResponse

        override fun onError(e: Throwable, customError: CustomError) {
            view?.run {
                // error code 1081: the user has not joined the thread's community
                if (customError.code == 1081) {
                    val category = currentThread!!.category
                    // Accepting the join prompt re-runs the same vote; both prompts are shown for
                    // this error code.
                    showCommunityJoinPrompt(category) {
                        voteOnPost(
                            postId,
                            isUpVote
                        )
                    }
                    showCommunityPrompt(currentThread!!.category)
                } else {
                    showPostLoadError()
                }
                // On any error the display reverts to the post's stored vote and total, which
                // still hold the values from before the early count update.
                updateVoteDisplay(postId, post.vote, HtmlFormatter.numberToKorM(post.totalVote))
                refreshPostItem(postId)
            }

            super.onError(e, customError)
        }

        override fun onNext(resultResponse: VoteResponse) {
            response = resultResponse
        }

        override fun onCompleted() {
            // The vote subscriber assumes exactly one onNext before onCompleted; if the stream
            // completes without emitting, the lateinit response throws here, and an unsuccessful
            // response rolls the display back as onError does.
            if (!response.isSuccess) {
                view?.run {
                    showPostLoadError()
                    updateVoteDisplay(postId, post.vote, HtmlFormatter.numberToKorM(post.totalVote))
                    refreshPostItem(postId)
                }
                super.onCompleted()
                return
            }

            // On success the view is told of the change and the vote state, then shows the
            // server's vote and total rather than the early figures.
            view?.run {
                notifyVoteChanged(this)
                notifyVoteState(this)
                updateVoteDisplay(postId, response.vote, HtmlFormatter.numberToKorM(response.totalVote))
            }

            // Only now is the post updated, so later votes compute their early counts from the
            // server's values.
            post.vote = response.vote
            post.totalVote = response.totalVote
            // The response carries the flag as an integer (fake); only the value 1 disables further
            // downvotes.
            post.isBataDisabled = response.fake == 1

            view?.refreshPostItem(postId)
            // Recorded posts also broadcast their new total and vote through the event emitter.
            if (isRecordedPost(post.id)) {
                eventEmitter.emitMemberCount(post.id, post.totalVote, post.vote)
            }
            super.onCompleted()
        }

        private fun notifyVoteState(v: ThreadDetailView) {
            // A vote of 1 or -1 means a vote now stands and calls showVoteOk; any other value,
            // such as 0 after a toggle, calls showVoteRemoved.
            if (response.vote == 1 || response.vote == -1) {
                v.showVoteOk()
            } else {
                v.showVoteRemoved()
            }
        }

        /**
         * Builds a PostVoteInfo from the post and currentThread; an upvote passes it to
         * showUnvoted and a downvote to showVoted.
         */
        private fun notifyVoteChanged(v: ThreadDetailView) {
            val thread = currentThread!!
            val vote = PostVoteInfo(
                postId,
                post.poster.id,
                thread.threadId,
                thread.title,
                thread.category.id,
                thread.category.name
            )
            if (isUpVote) {
                v.showUnvoted(response, vote)
            } else {
                v.showVoted(response, vote)
            }
        }
    }

}
