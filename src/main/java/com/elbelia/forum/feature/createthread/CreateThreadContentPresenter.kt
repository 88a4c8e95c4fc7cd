/*
 * Drives the content step of thread creation. It moves the thread body between an attached
 * ContentView and the draft view model held by saveDraftPresenter, on top of the image-upload
 * behaviour it inherits. attachView must come first: it wires the view into the base class and
 * into saveDraftPresenter, then renders the original draft's content, and commitChangesFromView
 * requires that view. Edits go into the draft's edited copy while the original copy stays as
 * loaded, and comparing the two decides whether commitAndSave saves or shows the generating state.
 * Body text for a draft without an id is fetched through an Rx subscription, generation calls to
 * useCase run in a main-thread coroutine scope, and release cancels the subscription and any
 * pending save.
 */
package com.elbelia.forum.feature.createthread

import android.content.Context
import com.elbelia.forum.model.ThreadContentGenerationInfo
import com.elbelia.forum.model.enums.ForumThreadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.CustomError
import unnamed.DisposableUtils
import unnamed.ErrorMappingSubscriber
import unnamed.ImageUploadPresenter
import unnamed.AppInfo
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.ThreadCreationViewModel

class CreateThreadContentPresenter(
    context: Context,
    elbeliaEnvironment: AppInfo,
    private val useCase: ThreadCreationViewModel,
    private val saveDraftPresenter: SaveDraftPresenter,
) : ImageUploadPresenter(context, useCase, elbeliaEnvironment) {
    /**
     * A SupervisorJob keeps one failed generation coroutine from cancelling the others in this
     * scope, and launches default to the main dispatcher.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Set by attachView, and null until then or after null is attached.
     */
    private var view: ContentView? = null
    /**
     * Non-null only while a content load is subscribed, because doOnUnsubscribe clears it, and
     * that lets loadContent start again later.
     */
    private var contentSubscription: Subscription? = null

    /**
     * Errors handed to this inherited handler are ignored here.
     */
    override fun handleError(throwable: Throwable, customError: CustomError) {
        // no-op
    }

    /**
     * Loading is hidden here only for an existing draft. A new draft's content still arrives
     * through loadContent, which hides loading itself.
     */
    private fun renderView(view: ContentView) {
        val content = saveDraftPresenter.viewModel.originalDraft.content
        view.content = content
        view.setCursorPosition(content.length)
        if (saveDraftPresenter.viewModel.originalDraft.id != null) {
            view.hideLoading()
        }
    }

    /**
     * Requires an attached view, since view!! throws otherwise. The check compares against the
     * original draft, not the edited one, so every commit triggers description generation while
     * the text still differs from what was loaded. The edited draft takes the view's text in every
     * case.
     */
    fun commitChangesFromView() {
        val originalContent = saveDraftPresenter.viewModel.originalDraft.content
        val newContent = view!!.content
        if (originalContent != newContent) {
            scope.launch(Dispatchers.Main) {
                useCase.generateDescription()
            }
        }
        val currentDraft = saveDraftPresenter.viewModel.draft
        currentDraft.content = view!!.content
    }

    /**
     * Both calls run in one coroutine, so the title is generated before the description.
     */
    fun deleteAllGeneratedContents() {
        scope.launch {
            useCase.generateTitle()
            useCase.generateDescription()
        }
    }

    fun saveDraft() {
        saveDraftPresenter.startSaving()
    }

    /**
     * Commits the changes of the current view to the draft and saves it,
     * unless content is still being generated.
     * Returns true when the generating state is shown instead of saving.
     */
    fun commitAndSave(): Boolean {
        // Without an attached view nothing is committed or saved, and false is returned.
        val view = view ?: return false
        commitChangesFromView()
        // Because isGenerating is true whenever the edited draft differs from the original, the
        // commit just above can switch this branch.
        return if (isGenerating()) {
            view.showGenerating()
            true
        } else {
            saveDraft()
            false
        }
    }

    /**
     * An existing draft (one with an id) is being edited rather than a new thread written.
     */
    val isEditingDraft: Boolean
        get() = saveDraftPresenter.viewModel.originalDraft.id != null

    /**
     * Returns the view model's hasChanges, which is true when the edited draft differs from the
     * original.
     */
    fun isGenerating(): Boolean {
        return saveDraftPresenter.viewModel.hasChanges()
    }

    /**
     * Starts only for a draft without an id and only when no earlier load is still subscribed, so
     * repeated calls do not stack requests.
     */
    fun loadContent() {
        if (!DisposableUtils.isSubscribed(contentSubscription) &&
            saveDraftPresenter.viewModel.originalDraft.id == null
        ) {
            contentSubscription = useCase.loadContentDeferred()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { contentSubscription = null }
                .subscribe(object : ErrorMappingSubscriber<String>() {
                    // Keeps the latest emitted value. If the source completes without emitting,
                    // the view is set to an empty string.
                    private var content: String = ""

                    override fun onNext(content: String) {
                        this.content = content
                    }

                    // The view is updated once on completion rather than on each emission, so only
                    // the last value is shown.
                    override fun onCompleted() {
                        view?.let {
                            it.content = content
                            it.setCursorPosition(content.length)
                            it.hideLoading()
                        }
                        super.onCompleted()
                    }

                    // Loading is hidden before the base subscriber handles the error, so the view
                    // does not stay in its loading state.
                    override fun onError(e: Throwable) {
                        view?.run {
                            hideLoading()
                        }
                        super.onError(e)
                    }
                })
        }
    }

    /**
     * The view is cleared, and then the edited draft is replaced with a fresh copy of the
     * original, which drops all unsaved edits.
     */
    fun resetContent() {
        view?.resetView()
        saveDraftPresenter.viewModel.resetEditedDraft()
    }

    fun discardChanges() {
        saveDraftPresenter.startSaving()
    }

    fun updateContent(content: String) {
        saveDraftPresenter.saveContent(content)
    }

    /**
     * Passing null detaches the view from the base class, this presenter and saveDraftPresenter.
     * Only a non-null view is rendered.
     */
    fun attachView(view: ContentView?) {
        super.setView(view)
        this.view = view
        saveDraftPresenter.view = view
        view?.run {
            renderView(this)
        }
    }

    /**
     * Writes to the original draft, replacing the content generation info and carrying over the
     * existing titleInfo.
     */
    fun setGenerationInfo(threadContentGenerationInfo: ThreadContentGenerationInfo) {
        val original = saveDraftPresenter.viewModel.originalDraft
        original.threadGenerationInfo = original.threadGenerationInfo.copy(threadContentGenerationInfo, original.threadGenerationInfo.titleInfo)
    }

    /**
     * Writes to the original draft, not the edited copy.
     */
    fun setThreadType(threadType: ForumThreadType) {
        saveDraftPresenter.viewModel.originalDraft.threadType = threadType
    }

    /**
     * Unsubscribing ends any content load in progress, and cancelSave stops a pending save in
     * saveDraftPresenter.
     */
    override fun release() {
        super.release()
        DisposableUtils.unsubscribeAll(contentSubscription)
        contentSubscription = null
        saveDraftPresenter.cancelSave()
    }

    /**
     * Combines the upload and save-draft views and adds the editor operations this presenter
     * calls.
     */
    interface ContentView : ImageUploadPresenter.UploadView, SaveDraftPresenter.SaveDraftView {
        fun setCursorPosition(position: Int)

        fun resetView()

        fun showGenerating()

        override fun hideLoading()

        var content: String
    }
}
