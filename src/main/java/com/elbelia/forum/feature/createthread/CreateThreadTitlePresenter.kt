/*
 * Drives a thread-creation screen by keeping the draft in saveDraftPresenter's view model in step
 * with a CreateThreadView and then posting it. attachView comes first: it fills the view at once
 * if settings are already held, or starts loadSettings, whose flow fills the view when it
 * completes. Picking a category loads tags and permissions through CoroutineLauncher on scope,
 * while posting (createPost) and membership updates (onResume) run as RxJava 1 subscriptions kept
 * in updateSubscription and joinSubscription, which stop a second call while the first still runs.
 * Commerce drafts are posted through createCommerceThread instead, which maps server field errors
 * to inputs. onDestroy unsubscribes both subscriptions, cancels scope and stops any pending save.
 */
package com.elbelia.forum.feature.createthread

import com.elbelia.android.feature.previewthread.DraftThread
import com.elbelia.core.data.model.form.PostForm
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommerceMeta
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.ImageSettings
import com.elbelia.forum.model.LapakSetting
import com.elbelia.forum.model.SimpleCategory
import com.elbelia.forum.model.ThreadTitleGenerationInfo
import com.elbelia.forum.model.enums.ForumThreadType
import rx.Subscription
import unnamed.AspectRatio
import unnamed.CommerceStatus
import unnamed.CreateCommunityForm
import unnamed.CreatePostResponse
import unnamed.CustomError
import unnamed.DescriptionSettings
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import unnamed.CommunityEventEmitter
import unnamed.LiveChatInfo
import unnamed.Resource2
import unnamed.CustomErrorSubscriber
import unnamed.ThreadCreationViewModel
import unnamed.ThreadGenerationOptions
import unnamed.UserSettings
import unnamed.CoroutineLauncher
import unnamed.ApiSubscriber
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// The tree holds these under other names: the view model's edited draft and its add-to-warehouse
// flag, a community's id and name, a failed result's exception.
private val CreateThreadVM.threadDraft get() = draft
private val CreateThreadVM.commerceEnabled get() = shouldSave
private val SimpleCategory.id: String get() = categoryId
private val SimpleCategory.name: String get() = categoryName
private val Resource2.Error<*>.throwable: Throwable get() = exception

/**
 * Acts as the ErrorHandler for its own CustomErrorSubscribers. Because handleError ignores every
 * error, the subscribers in createPost and onResume update the view in their own onError
 * overrides.
 */
class CreateThreadTitlePresenter(
    private val useCase: ThreadCreationViewModel,
    private val saveDraftPresenter: SaveDraftPresenter,
    private val defaultDispatcher: CoroutineDispatcher,
    private val eventEmitter: CommunityEventEmitter,
    private val scope: CoroutineScope
) : ErrorHandler {

    /**
     * Set from the draft in init; applyDraft writes its width and height into the draft, but only
     * when the draft has images.
     */
    var ratio: AspectRatio
    /**
     * Seeded from the draft and changed only by setVideoUrlValue and clearVideoUrl; applyDraft,
     * showDraftPreview and createPost use this value rather than the draft's own field.
     */
    private var videoUrl: String? = null

    private var view: CreateThreadView? = null

    /**
     * Holds the createPost request while it runs; doOnTerminate sets it back to null, and
     * createPost returns early while it is still subscribed.
     */
    private var updateSubscription: Subscription? = null
    /**
     * Holds the onResume membership subscription under the same rule as updateSubscription.
     */
    private var joinSubscription: Subscription? = null

    /**
     * Combined with the view model's unsaved changes in isRestricted.
     */
    private var userRestricted: Boolean = false

    /**
     * Both lateinit settings are assigned only when both results succeed. Reading either one
     * earlier, as getImageSettings, getDescriptionSettings and getLapakSetting do without a check,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userSettings: UserSettings
    private lateinit var multipleForumSettings: LiveChatInfo

    /**
     * Assigned only by a successful loadPermissions; canPostWithPermission checks isInitialized
     * before reading it.
     */
    private lateinit var communityPermission: CommunityPermission

    /**
     * True while the loadSettings flow is being collected, so a repeated call does not start a
     * second collection; it is reset on completion so that a later call can load again.
     */
    private var settingsLoaded = false

    /**
     * Last path segment of videoUrl with any query cut off; for example "a/b/xyz?t=5" gives "xyz".
     * A value without "/" keeps its whole text, because lastIndexOf returns -1 and adding 1 gives
     * index 0.
     */
    private val videoUrlSegment: String?
        get() {
            if (videoUrl == null) {
                return null
            }

            val videoIdWithParameter =
                (videoUrl ?: "").substring(((videoUrl ?: "").lastIndexOf("/") + 1))
            return if (videoIdWithParameter.contains("?")) {
                videoIdWithParameter.substring(0, videoIdWithParameter.indexOf("?"))
            } else {
                videoIdWithParameter
            }
        }

    /**
     * Width and height default to 1 for the first ratio, but the second assignment replaces it.
     * The draft keeps SIXTEEN_TO_NINE only when both its width and its height match that ratio
     * exactly; any other pair, or a missing value, gives ONE_TO_ONE.
     */
    init {
        videoUrl = saveDraftPresenter.viewModel.threadDraft.videoUrl
        val width = saveDraftPresenter.viewModel.threadDraft.ratioWidth ?: 1
        val height = saveDraftPresenter.viewModel.threadDraft.ratioHeight ?: 1
        this.ratio = AspectRatio.fromDimensions(width, height)

        val thread = saveDraftPresenter.viewModel.threadDraft
        this.ratio = if (thread.ratioWidth == AspectRatio.SIXTEEN_TO_NINE.ratioWidth) {
            if (thread.ratioHeight == AspectRatio.SIXTEEN_TO_NINE.ratioHeight) {
                AspectRatio.SIXTEEN_TO_NINE
            } else {
                AspectRatio.ONE_TO_ONE
            }
        } else {
            AspectRatio.ONE_TO_ONE
        }
    }

    /**
     * Both results must succeed before either field is set, so settingsReady becomes true in one
     * step. On failure the user-settings error is shown first, and the second result's error only
     * if the first did not fail. A pair with no Error in it shows nothing.
     */
    private fun handleSettingsResult(result: Pair<Resource2<UserSettings>, Resource2<LiveChatInfo>>) {
        val userSettingsResult = result.first
        val forumSettingsResult = result.second
        if (userSettingsResult is Resource2.Success && forumSettingsResult is Resource2.Success) {
            userSettings = userSettingsResult.data
            multipleForumSettings = forumSettingsResult.data
        } else {
            val defaultMessage = "Failed to load settings"
            if (userSettingsResult is Resource2.Error) {
                view?.showError(userSettingsResult.throwable.message ?: defaultMessage)
            } else if (forumSettingsResult is Resource2.Error) {
                view?.showError(forumSettingsResult.throwable.message ?: defaultMessage)
            }
        }
    }

    /**
     * Launches without defaultDispatcher. On success it stores the permission and tells the view
     * whether posting is allowed by canPost(); an error shows its message, or "Error" if it has
     * none.
     */
    private fun loadPermissions(categoryId: String) {
        CoroutineLauncher.launch(scope, { useCase.getCommunityPermission(categoryId) }, onResult = { result ->
            if (result is Resource2.Success) {
                communityPermission = result.data
                view?.run {
                    if (communityPermission.canPost()) showTopicAllowed() else showCreatePermissionDenied()
                }
            } else if (result is Resource2.Error) {
                view?.showError(result.throwable.message ?: "Error")
            }
        })
    }

    /**
     * Loading is shown before the request and hidden when any result arrives. An
     * ElbeliaHttpException with errorCode 1082 shows the banned state; every other error, HTTP or
     * not, shows its message.
     */
    private fun getCommunityTags(categoryId: String) {
        view?.showLoading()

        CoroutineLauncher.launch(scope, { useCase.getTagCollection(categoryId) }, defaultDispatcher, {
            view?.hideLoading()
            if (it is Resource2.Success) {
                view?.setSuggestedTags(it.data.tags)
            } else if (it is Resource2.Error) {
                val throwable = it.throwable
                if (throwable !is ElbeliaHttpException) {
                    view?.showError(throwable.message ?: "Error")
                } else if (throwable.errorCode == 1082) {
                    view?.showCommunityBanned()
                } else {
                    view?.showError(throwable.message ?: "Error")
                }
            }
        })
    }

    /**
     * Runs only once settingsReady is true, called from attachView or from loadSettings'
     * completion. Sections are hidden first, then refilled from the draft, then reopened for the
     * draft's type. The posting indicator is shown again if a createPost request is still running
     * when the view is attached again.
     */
    private fun initialize(view: CreateThreadView) {
        view.hideAllSections()
        setupDraftFields(view)
        setDraftType(getDraftType())
        if (DisposableUtils.isSubscribed(updateSubscription)) view.showPostingProgress() else view.hidePostingProgress()
        view.showFooter()
    }

    /**
     * Empty title, content, images or video link are not pushed to the view. A category with a
     * non-empty name also starts permission and tag loading, except for commerce drafts.
     */
    private fun setupDraftFields(view: CreateThreadView) {
        // A null shouldSave flag leaves the view's commerce switch untouched.
        saveDraftPresenter.viewModel.commerceEnabled
            ?.let { view.setCommerceEnabled(it) }

        val thread = saveDraftPresenter.viewModel.threadDraft
        if (thread.title.isNotEmpty()) view.setTitle(thread.title)
        if (thread.content.isNotEmpty()) view.setContent(thread.content)

        thread.category?.let {
            if (it.name.isNotEmpty()) {
                view.setCategoryName(it.name)

                if (getDraftType() != ForumThreadType.COMMERCE) {
                    loadPermissions(it.id)
                    getCommunityTags(it.id)
                }
            }
        }

        if (thread.images.isNotEmpty()) view.setImages(thread.images)
        if (thread.videoUrl.isNotEmpty()) view.setVideoUrl(thread.videoUrl)

        view.setCommerceState(thread.commerceMeta, thread.commerceStatus)
    }

    /**
     * Each branch opens and closes the sections for one thread type; types not listed change
     * nothing. Image limits are pushed only when settingsReady, because userSettings is lateinit.
     */
    private fun setupTypeFields(view: CreateThreadView, type: ForumThreadType) {
        when (type) {
            ForumThreadType.TEXT -> {
                // Text-only fields appear only when the view model's shouldSave flag is non-null.
                if (hasDraftEnabled()) {
                    view.showTextOnlyFields()
                }

                view.run {
                    hideImageFields()
                    showContentFields()
                    hideVideoFields()
                    hideCommerceFields()
                }
            }
            ForumThreadType.IMAGE -> {
                view.run {
                    showImageFields()
                    showUploadFields()
                    showContentFields()
                }

                // Only IMAGE drafts also get the image-limit hint; COMMERCE below sets the limit
                // without it.
                if (settingsReady()) {
                    view.run {
                        setMaxImages(userSettings.imageSettings.maxTotalImages)
                        showImageLimitHint()
                    }
                }

                view.run {
                    showGenericFields()
                    hideCommerceFields()
                }
            }
            ForumThreadType.VIDEO -> {
                view.showVideoFields()

                // A null or empty link clears the field and shows the hint; otherwise the stored
                // link refills it, so the !! in the else branch always finds a value.
                if (videoUrl == null || (videoUrl ?: "").isEmpty()) {
                    view.run {
                        clearVideo()
                        showVideoFieldsHint()
                    }
                } else {
                    view.setVideoUrlField(videoUrl!!)
                }

                view.run {
                    showUploadFields()
                    hideImageFields()
                    showGenericFields()
                    hideCommerceFields()
                }
            }
            ForumThreadType.COMMERCE -> {
                view.run {
                    showImageFields()
                    showUploadFields()
                    showContentFields()
                }

                if (settingsReady()) {
                    view.setMaxImages(userSettings.imageSettings.maxTotalImages)
                }

                view.run {
                    showGenericFields()
                    showCommerceFields()
                }
            }
            else -> {}
        }
    }

    /**
     * Called by handleCategoryChange when the draft is restricted.
     */
    private fun saveDraft() {
        saveDraftPresenter.startSaving()
    }

    /**
     * Returns false when there is no view or the draft is TEXT. For other types: if isRestricted,
     * the view asks to discard and the method returns true. Otherwise a non-commerce draft is
     * deleted and the method returns false, while a commerce draft closes the view and returns
     * true.
     */
    fun isSettingsLoadedAndTextType(): Boolean {
        if (view != null && getDraftType() != ForumThreadType.TEXT) {
            if (isRestricted()) {
                view?.showDiscardConfirmation()
            } else {
                if (getDraftType() != ForumThreadType.COMMERCE) {
                    deleteDraft()
                    return false
                }
                view?.close()
            }
            return true
        }

        return false
    }

    /**
     * A null category is ignored. The draft's category is set before anything else, so later
     * getCategory calls see the new one; non-commerce drafts also reload tags and permissions for
     * its id.
     */
    fun onCategorySelected(category: SimpleCategory?) {
        if (category != null) {
            saveDraftPresenter.viewModel.threadDraft.category = category

            if (getDraftType() != ForumThreadType.COMMERCE) {
                getCommunityTags(category.id)
                loadPermissions(category.id)
            }

            view?.setCategoryName(category.name)
        }
    }

    /**
     * Starts from the draft's isCreateEvent flag, set by setCommerceEnabledFlag. Once a permission
     * has loaded it must also allow posting; before that, the flag alone decides.
     */
    fun canPostWithPermission(): Boolean {
        val canPost = this.saveDraftPresenter.viewModel.threadDraft.isCreateEvent
        return if (this::communityPermission.isInitialized) {
            communityPermission.canPost() && canPost
        } else canPost
    }

    /**
     * Ignored while an earlier request is still subscribed. TEXT drafts send the draft's content
     * as the form's second value; other types send the view's description, which is null when no
     * view is attached. A missing ratio falls back to ONE_TO_ONE's width and height.
     */
    fun createPost(tags: List<String>, imageUrls: List<String>) {
        if (DisposableUtils.isSubscribed(updateSubscription)) return

        view?.showPostingProgress()

        val viewModel = saveDraftPresenter.viewModel
        val thread = viewModel.threadDraft.copy()
        val form = PostForm(
            thread.title,
            if (getDraftType() == ForumThreadType.TEXT) {
                thread.content
            } else {
                view?.getDescription()
            }
        )

        val threadImages = ThreadGenerationOptions(
            imageUrls,
            thread.ratioWidth ?: AspectRatio.ONE_TO_ONE.ratioWidth,
            thread.ratioHeight ?: AspectRatio.ONE_TO_ONE.ratioHeight
        )

        // The RxJava 2 source is bridged to an RxJava 1 Observable with
        // BackpressureStrategy.ERROR. thread.category!! throws NullPointerException when the draft
        // has no category. doOnTerminate clears updateSubscription so that the next createPost
        // call can run.
        updateSubscription = RxJavaInterop.toV1Observable(useCase
            .createPost(
                thread.category!!.id,
                form,
                thread.id,
                viewModel.commerceEnabled,
                tags,
                threadImages,
                videoUrlSegment,
                CommerceStatus.NO_STATUS,
                thread.threadGenerationInfo
            ), BackpressureStrategy.ERROR)
            .compose(useCase.schedulerComposer.getTransformer())
            .doOnTerminate { updateSubscription = null }
            .subscribe(object : CustomErrorSubscriber<CreatePostResponse>(this@CreateThreadTitlePresenter) {
                // Keeps the emitted response for onCompleted, which checks isInitialized because
                // the stream may complete without emitting.
                private lateinit var resultResponse: CreatePostResponse

                // Hides progress and shows the error through showCountLimitError before handing it
                // to the base subscriber.
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.run {
                        hidePostingProgress()
                        showCountLimitError(customError)
                    }
                    super.onError(e, customError)
                }

                override fun onNext(createPostResponse: CreatePostResponse) {
                    resultResponse = createPostResponse
                }

                override fun onCompleted() {
                    // A response that is not a success, or none at all, keeps the draft: the
                    // progress is hidden and the server's reason shown.
                    val response = if (this::resultResponse.isInitialized) resultResponse else null
                    if (response?.isSuccess != true) {
                        view?.run {
                            hidePostingProgress()
                            showError(response?.result ?: "Error")
                        }
                        return
                    }
                    // On success the stored draft is deleted before the result is shown. If
                    // canPostWithPermission is true, the created community thread opens with the
                    // form's title; otherwise the generic created screen uses the live draft's
                    // type and commerce status, with NO_STATUS as the default.
                    deleteDraft()
                    view?.run {
                        hidePostingProgress()

                        if (canPostWithPermission()) {
                            showCreatedCommunityThread(
                                form.firstValue,
                                resultResponse.threadId,
                                getDraftType(),
                                Category(
                                    id = getCategory().id,
                                    title = getCategory().name
                                )
                            )
                        } else {
                            val thread = viewModel.threadDraft
                            showPostCreated(
                                thread.threadType,
                                form.firstValue,
                                resultResponse.threadId,
                                getCategory(),
                                thread.commerceStatus ?: CommerceStatus.NO_STATUS
                            )
                        }
                    }

                    super.onCompleted()
                }
            })
    }

    /**
     * Builds the preview from the draft, with 1 for missing ratio values and the presenter's
     * videoUrl rather than the draft's link. Images come from the live draft and the other fields
     * from its copy, and the result is handed to the view's saveDraft.
     */
    fun showDraftPreview() {
        val viewModel = saveDraftPresenter.viewModel
        val thread = viewModel.threadDraft.copy()

        val draftThread = DraftThread(
            thread.title,
            thread.content,
            viewModel.threadDraft.images,
            thread.ratioWidth ?: 1,
            thread.ratioHeight ?: 1,
            videoUrl,
            thread.tags
        )

        view?.saveDraft(draftThread)
    }

    /**
     * Clears only the presenter's link. The draft's own videoUrl stays as it is until applyDraft
     * writes the empty value into it.
     */
    fun clearVideoUrl() {
        videoUrl = null
        view?.run {
            resetVideo()
            clearVideo()
        }
    }

    /**
     * The view is closed before the view model's edited draft is reset.
     */
    fun reset() {
        clearVideoUrl()
        view?.closeWithSuccess()
        saveDraftPresenter.viewModel.resetEditedDraft()
    }

    override fun handleError(throwable: Throwable, customError: CustomError) {
        // Do nothing
    }

    /**
     * With commerce, a restricted draft is saved and any other draft shows the commerce error.
     * Without commerce, IMAGE drafts get image-only fields and every other type gets the default
     * fields.
     */
    fun handleCategoryChange(hasCommerce: Boolean) {
        if (hasCommerce) {
            if (isRestricted()) {
                saveDraft()
            } else {
                view?.run { showCommerceFieldsError() }
            }
        } else {
            if (getDraftType() == ForumThreadType.IMAGE) {
                view?.showImageOnlyFields()
            } else {
                view?.showDefaultFields()
            }
        }
    }

    fun setCommerceStatus(status: CommerceStatus) {
        saveDraftPresenter
            .viewModel
            .threadDraft
            .commerceStatus = status
    }

    /**
     * Stored as the draft's isCreateEvent flag, which canPostWithPermission reads to choose the
     * screen shown after posting.
     */
    fun setCommerceEnabledFlag(enabled: Boolean) {
        saveDraftPresenter.viewModel.threadDraft.isCreateEvent = enabled
    }

    /**
     * Sets shouldSave, which createPost sends and hasDraftEnabled checks for non-null.
     */
    fun updateCommerceEnabled(enabled: Boolean) {
        saveDraftPresenter.viewModel.shouldSave = enabled
    }

    /**
     * Skipped while a membership subscription is running; getCategory() throws if the draft has no
     * category. Loading is hidden on an error and on every status. JOINED and WAITING_APPROVAL are
     * re-emitted through eventEmitter with the category id and shown by name; other statuses
     * change nothing else.
     */
    fun onResume() {
        if (DisposableUtils.isSubscribed(joinSubscription)) return

        view?.showLoading()

        joinSubscription = useCase
            .observeMembershipStatus(getCategory().id)
            .compose(useCase.schedulerComposer.getTransformer())
            .doOnTerminate { joinSubscription = null }
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this@CreateThreadTitlePresenter) {
                override fun onError(e: Throwable, customError: CustomError) {
                    view?.showJoinError(customError.message)
                    view?.hideLoading()
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    view?.hideLoading()
                    when (membershipStatus) {
                        CommunityMembershipStatus.JOINED -> {
                            view?.showJoinSuccess(getCategory().name)
                            eventEmitter.emitMembershipStatus(getCategory().id, membershipStatus)
                        }

                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            eventEmitter.emitMembershipStatus(getCategory().id, membershipStatus)

                            view?.showWaitingApproval(getCategory().name)
                        }

                        else -> {}
                    }
                }
            })
    }

    /**
     * Passes the same view to saveDraftPresenter. With settings ready the view is filled at once;
     * otherwise only the type sections are set up now, and initialize runs when loadSettings' flow
     * completes. A null view is accepted, and later view calls then do nothing.
     */
    fun attachView(createThreadView: CreateThreadView?) {
        this.view = createThreadView

        saveDraftPresenter.view = createThreadView

        if (settingsReady()) {
            view?.run { initialize(this) }
        } else {
            setDraftType(getDraftType())
            loadSettings()
        }
    }

    /**
     * observeGeneralUpdates is called once, in scope's context, before the flow starts; its result
     * is wrapped into a one-item flow. combine then pairs every user-settings emission with that
     * same result. The upstream runs on defaultDispatcher.
     */
    fun loadSettings() {
        if (settingsLoaded) return

        scope.launch {
            combine(
                useCase.getUserSettingsFlow(),
                emitAsFlow(useCase.observeGeneralUpdates())
            ) { first, second -> Pair(first, second) }
                .flowOn(defaultDispatcher)
                .onStart { settingsLoaded = true }
                .onCompletion {
                    // Completion, whether normal, by error or by cancellation, clears the flag and
                    // fills the view only if both settings arrived.
                    settingsLoaded = false

                    if (settingsReady()) {
                        view?.run { initialize(this) }
                    }
                }
                .collect(::handleSettingsResult)
        }
    }

    /**
     * Lets a result that is already computed join combine as a flow that emits it once.
     */
    private fun <T> emitAsFlow(resource: Resource2<T>) = flow {
        emit(resource)
    }

    fun setRestricted(isRestricted: Boolean) {
        userRestricted = isRestricted
    }

    /**
     * Keeps the draft's current contentInfo and passes the new title info as the second argument
     * of copy.
     */
    fun updateTitleGeneration(threadTitleGenerationInfo: ThreadTitleGenerationInfo) {
        with(saveDraftPresenter.viewModel.threadDraft) {
            threadGenerationInfo = threadGenerationInfo.copy(threadGenerationInfo.contentInfo, threadTitleGenerationInfo)
        }
    }

    /**
     * The type is written to the draft before the sections change, so getDraftType reflects it at
     * once; with no view, only the draft changes.
     */
    fun setDraftType(threadType: ForumThreadType) {
        saveDraftPresenter.viewModel.threadDraft.threadType = threadType
        view?.run { setupTypeFields(this, threadType) }
    }

    fun setVideoUrlValue(url: String?) {
        videoUrl = url
    }

    /**
     * Null lists become empty and null content becomes "". The video id and link come from the
     * presenter's videoUrl, so "a/b/xyz?t=5" stores videoId "xyz". The ratio is written only when
     * images are given; otherwise the draft keeps its earlier values.
     */
    fun applyDraft(
        title: String,
        tags: List<String>?,
        content: String?,
        contentImages: List<String>?,
        commerceStatus: CommerceStatus?,
        commerceMeta: CommerceMeta?
    ) {
        saveDraftPresenter.viewModel.threadDraft.title = title
        saveDraftPresenter.viewModel.threadDraft.tags = tags ?: listOf()
        saveDraftPresenter.viewModel.threadDraft.content = content ?: ""
        saveDraftPresenter.viewModel.threadDraft.images = contentImages ?: listOf()
        saveDraftPresenter.viewModel.threadDraft.videoId = videoUrlSegment ?: ""
        saveDraftPresenter.viewModel.threadDraft.videoUrl = videoUrl ?: ""

        if ((contentImages ?: listOf()).isNotEmpty()) {
            saveDraftPresenter.viewModel.threadDraft.ratioWidth = ratio.ratioWidth
            saveDraftPresenter.viewModel.threadDraft.ratioHeight = ratio.ratioHeight
        }

        saveDraftPresenter.viewModel.threadDraft.commerceStatus = commerceStatus
        saveDraftPresenter.viewModel.threadDraft.commerceMeta = commerceMeta
    }

    /**
     * Builds the form from the live draft, which needs a category, commerceStatus, commerceMeta
     * and both ratio values; each !! throws NullPointerException when its value is missing. On
     * success result.data becomes the thread id shown. An HTTP error sends each detail with a
     * known field name to its input and ignores the others, with no general message; progress is
     * hidden in both branches.
     */
    fun createCommerceThread() {
        view?.run { showPostingProgress() }

        val thread = saveDraftPresenter.viewModel.threadDraft
        CoroutineLauncher.launch(scope, {
            // The commerce thread's form is posted to its community (communities/{id}/commerce-threads).
            useCase.submitForm(
                with(thread) {
                    CreateCommunityForm(
                        category!!.id,
                        title,
                        images,
                        content,
                        id,
                        commerceStatus!!,
                        commerceMeta?.itemPrice,
                        commerceMeta!!.itemConditions.orEmpty(),
                        AspectRatio.fromDimensions(ratioWidth!!, ratioHeight!!),
                        commerceMeta?.codLocation,
                        commerceMeta?.marketplaceLinks,
                        commerceMeta?.lowPrice,
                        commerceMeta?.highPrice
                    )
                }
            )
        }, defaultDispatcher, { result ->
            if (result is Resource2.Success) {
                deleteDraft()
                view?.showPostCreated(
                    ForumThreadType.COMMERCE,
                    thread.title,
                    result.data,
                    getCategory(),
                    thread.commerceStatus ?: CommerceStatus.NO_STATUS
                )
                view?.hidePostingProgress()
            } else if (result is Resource2.Error) {
                val throwable = result.throwable
                if (throwable is ElbeliaHttpException) {
                    // Show each field error next to its input
                    for (error in throwable.errorDetails.values) {
                        when (error.field) {
                            "item_price" -> view?.setItemPrice(error.message.orEmpty())
                            "high_price_range" -> view?.setHighPriceRange(error.message.orEmpty())
                            "marketplace_links" -> view?.setMarketplaceLinks(error.message.orEmpty())
                            "low_price_range" -> view?.setLowPriceRange(error.message.orEmpty())
                        }
                    }
                } else {
                    view?.showError(throwable.message ?: "Error")
                }
                view?.hidePostingProgress()
            }
        })
    }

    /**
     * The subscription is not kept, so onDestroy cannot unsubscribe it; completion and errors go
     * to NoOpCompletionSubscriber.
     */
    fun deleteDraft() {
        useCase.deleteDraft()
            .compose(useCase.schedulerComposer.getTransformer())
            .subscribe(NoOpCompletionSubscriber())
    }

    /**
     * Unsubscribes both Rx requests and cancels scope, which ends the loadSettings collection.
     * After that, launches on scope start already cancelled. The pending save is stopped last.
     */
    fun onDestroy() {
        DisposableUtils.unsubscribeAll(updateSubscription, joinSubscription)
        updateSubscription = null
        joinSubscription = null
        scope.cancel()
        saveDraftPresenter.cancelSave()
    }

    /**
     * Throws NullPointerException when the draft has no category.
     */
    fun getCategory(): SimpleCategory = saveDraftPresenter.viewModel.threadDraft.category!!

    fun getCommerceStatusValue(): CommerceStatus? = saveDraftPresenter.viewModel.threadDraft.commerceStatus

    fun getDraftType(): ForumThreadType = saveDraftPresenter.viewModel.threadDraft.threadType

    fun getDescriptionSettings(): DescriptionSettings = multipleForumSettings.attributes

    fun getLapakSetting(): LapakSetting = multipleForumSettings.primarySetting

    fun getTags(): List<String> = saveDraftPresenter.viewModel.threadDraft.tags

    fun getVideoUrl(): String? = videoUrl

    fun getImageSettings(): ImageSettings {
        return userSettings.imageSettings
    }

    fun getView(): CreateThreadView? = view

    /**
     * True only after handleSettingsResult has stored both settings.
     */
    fun settingsReady(): Boolean =
        this::multipleForumSettings.isInitialized && this::userSettings.isInitialized

    /**
     * Tests the draft's id, not its category field.
     */
    fun hasCategory(): Boolean = saveDraftPresenter.viewModel.threadDraft.id != null

    fun hasDraftEnabled(): Boolean = saveDraftPresenter.viewModel.commerceEnabled != null

    /**
     * True when the view model has unsaved changes or setRestricted(true) was called.
     */
    fun isRestricted(): Boolean {
        return saveDraftPresenter.viewModel.hasChanges() || userRestricted
    }

    /**
     * IMAGE needs at least one image and VIDEO a non-empty videoUrl. COMMERCE depends on the
     * status: WANT_TO_SELL needs itemPrice, links and images, WANT_TO_BUY needs both prices, links
     * and images, and a null or other status fails. For example, WANT_TO_BUY with lowPrice 10 and
     * highPrice null fails; TEXT always passes.
     */
    fun isValidForm(
        images: List<String>?,
        commerceStatus: CommerceStatus?,
        itemPrice: Long?,
        lowPrice: Long?,
        highPrice: Long?,
        links: List<String>?
    ): Boolean {
        if ((images ?: listOf()).isEmpty() && getDraftType() == ForumThreadType.IMAGE) return false
        if (getDraftType() == ForumThreadType.VIDEO && (videoUrl == null || (videoUrl ?: "").isEmpty())) return false

        if (getDraftType() == ForumThreadType.COMMERCE) {
            return when (commerceStatus) {
                CommerceStatus.WANT_TO_SELL -> itemPrice != null && (links ?: listOf()).isNotEmpty() && (images
                    ?: listOf()).isNotEmpty()

                CommerceStatus.WANT_TO_BUY -> lowPrice != null && highPrice != null && (links
                    ?: listOf()).isNotEmpty() && (images ?: listOf()).isNotEmpty()

                else -> false
            }
        }

        return true
    }

    /**
     * Drops the emitted value; completion and errors fall through to ApiSubscriber's own handling.
     */
    class NoOpCompletionSubscriber : ApiSubscriber<Unit>() {
        override fun onNext(t: Unit) {
            // No-op
        }

        override fun onCompleted() {
            super.onCompleted()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    /**
     * Extends SaveDraftView, so the instance given to attachView also serves saveDraftPresenter.
     * Every presenter call goes through the nullable view reference, so none reach the view while
     * it is null.
     */
    interface CreateThreadView : SaveDraftPresenter.SaveDraftView {
        fun setTitle(title: String)
        fun setContent(content: String)
        fun setVideoUrl(url: String)

        fun hideAllSections()
        fun showImageLimitHint()
        fun showFooter()

        fun showTextOnlyFields()
        fun hideImageFields()
        fun showContentFields()
        fun hideVideoFields()

        fun showImageFields()
        fun showUploadFields()
        fun showGenericFields()
        fun showDefaultFields()

        fun showVideoFields()
        fun showVideoFieldsHint()
        fun setVideoUrlField(url: String)

        fun showCommerceFields()
        fun hideCommerceFields()
        fun showCommerceFieldsError()
        fun showImageOnlyFields()

        fun setImages(images: List<String>)
        fun setSuggestedTags(tags: List<String>)

        fun setCategoryName(name: String)
        fun setMaxImages(maxImages: Int)

        fun showPostCreated(
            type: ForumThreadType,
            title: String,
            threadId: String,
            category: SimpleCategory,
            status: CommerceStatus
        )

        fun showCreatedCommunityThread(
            title: String,
            id: String,
            threadType: ForumThreadType,
            category: Category
        )

        fun showJoinSuccess(name: String)
        fun showJoinError(message: String)
        fun showCreatePermissionDenied()
        fun showWaitingApproval(groupName: String)
        fun showTopicAllowed()

        fun showCommunityBanned()

        // Commerce-related
        fun setCommerceState(meta: CommerceMeta?, status: CommerceStatus?)

        /**
         * createCommerceThread passes each field's server error message to these setters.
         */
        fun setItemPrice(value: String)
        fun setHighPriceRange(value: String)
        fun setLowPriceRange(value: String)
        fun setMarketplaceLinks(links: String)

        fun setCommerceEnabled(enabled: Boolean)

        /**
         * createPost sends this as the body for any draft that is not TEXT.
         */
        fun getDescription(): String

        // Video-related
        fun resetVideo()
        fun clearVideo()

        /**
         * Receives the preview built by showDraftPreview.
         */
        fun saveDraft(draftThread: DraftThread)
        fun closeWithSuccess()

        fun close()
        fun showDiscardConfirmation()

        override fun showLoading()
        override fun hideLoading()
        fun showPostingProgress()
        fun hidePostingProgress()

        override fun showCountLimitError(error: CustomError)
    }
}
