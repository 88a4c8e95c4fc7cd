/*
 * Drives saving a forum thread draft. startSaving picks a create call by the draft's thread type,
 * runs it as a coroutine, and turns the returned Resource2 into view callbacks; on success it
 * stores the returned id on the draft. saveContent and clearDraft separately run the use case's
 * deferred content operations on its job scheduler and ignore what they emit. A view can be
 * attached or swapped at any time, and the setter replays the loading state of the current save
 * job to the new view.
 */
package com.elbelia.forum.feature.createthread

import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.enums.ForumThreadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.LoggingObserver
import unnamed.CoroutineLauncher
import unnamed.CustomError
import unnamed.ErrorHandler
import unnamed.Resource2
import unnamed.ThreadCreationViewModel

/**
 * Saves the thread draft and reports the progress and result to [view].
 */
class SaveDraftPresenter(
    val viewModel: CreateThreadVM,
    private val useCase: ThreadCreationViewModel,
    private val dispatcher: CoroutineDispatcher
) : ErrorHandler {

    var view: SaveDraftView? = null
        set(value) {
            if (field != value) {
                field = value
                // A new non-null view is synced at once, so a view attached while a save is still
                // running shows loading; setting null only detaches.
                value?.run {
                    updateLoadingState(this)
                }
            }
        }

    /**
     * Holds the most recent launched save so that cancelSave can stop it; each startSaving call
     * overwrites it.
     */
    private var saveJob: Job? = null
    /**
     * The SupervisorJob parent keeps one failed child from cancelling the whole scope, and
     * Dispatchers.Main is the scope's default dispatcher.
     */
    private val parentJob = SupervisorJob()
    private val scope = CoroutineScope(parentJob + Dispatchers.Main)

    /**
     * Clears the draft content deferred operation.
     */
    fun clearDraft() {
        // The emitted values are discarded by the no-op subscriber, so only the use case's side
        // effect matters; handleResult calls this after a successful save.
        useCase.clearContentDeferred()
            .observeOn(useCase.newSchedulerComposer.jobScheduler)
            .subscribeWith(ResultIgnoringSubscriber())
    }

    /**
     * Cancels any ongoing save operation.
     */
    fun cancelSave() {
        saveJob?.cancel()
    }

    /**
     * Saves the given content.
     */
    fun saveContent(content: String) {
        useCase.saveContentDeferred(content)
            .observeOn(useCase.newSchedulerComposer.jobScheduler)
            .subscribeWith(ContentSaveSubscriber())
    }

    /**
     * Starts the asynchronous save operation using coroutines.
     */
    fun startSaving() {
        // Loading is shown before the launch, and every branch of handleResult hides it again.
        view?.showLoading()

        saveJob = CoroutineLauncher.launch(
            scope = scope,
            block = getSaveDraftAction(),
            dispatcher = dispatcher
        ) { result ->
            handleResult(result)
        }
    }

    private fun updateLoadingState(currentView: SaveDraftView) {
        // A null job counts as inactive, so a view attached before any save gets hideLoading.
        if (saveJob?.isActive == true) {
            currentView.showLoading()
        } else {
            currentView.hideLoading()
        }
    }

    /**
     * The thread type is read once when the action is chosen, but each lambda reads
     * viewModel.draft again when it runs. Example: VIDEO goes to createThreadWithOptions, and any
     * type not listed goes to createThreadWithGeneration.
     */
    private fun getSaveDraftAction(): suspend () -> Resource2<String> = when (viewModel.draft.threadType) {
        ForumThreadType.VIDEO -> suspend { useCase.createThreadWithOptions(viewModel.draft) }
        ForumThreadType.IMAGE -> suspend { useCase.createThread(viewModel.draft) }
        ForumThreadType.COMMERCE -> suspend { useCase.createCommerceThread(viewModel.draft) }
        else -> suspend { useCase.createThreadWithGeneration(viewModel.draft) }
    }

    private fun handleResult(result: Resource2<String>) {
        when (result) {
            is Resource2.Success -> {
                // On success the stored content is cleared, the returned id becomes the draft id
                // and the edited state is reset, all before the view is told.
                clearDraft()
                viewModel.draft.id = result.data
                viewModel.resetEditedDraft()
                view?.run {
                    hideLoading()
                    onDraftSaved(result.data)
                }
            }

            is Resource2.Error -> {
                result.exception.let { exception ->
                    if (exception is ElbeliaHttpException) {
                        // A count-limit HTTP error gets its own callback carrying the code and
                        // message. Other HTTP errors show the message of the first errorDetails
                        // entry, or "Error" when the map is empty or that message is null.
                        if (exception.errorType == "count_limit_exceeded") {
                            view?.showCountLimitError(CustomError(exception.errorCode, exception.message))
                        } else {
                            view?.run {
                                showError(exception.errorDetails.entries.firstOrNull()?.value?.message ?: "Error")
                            }
                        }
                    } else {
                        view?.showError(exception.message ?: "Error")
                    }
                }
                // Loading is hidden after either kind of error has been reported.
                view?.hideLoading()
            }

            else -> {
                view?.hideLoading()
            }
        }
    }

    override fun handleError(e: Throwable?, md: CustomError?) {
    }

    /**
     * View contract for displaying save status.
     */
    interface SaveDraftView {
        fun showLoading()
        fun hideLoading()
        /**
         * threadId receives the Success data returned by the create call.
         */
        fun onDraftSaved(threadId: String?)
        fun showError(message: String)
        fun showCountLimitError(error: CustomError)
    }

    private class ContentSaveSubscriber : LoggingObserver<Unit>() {
        override fun onNext(unit: Unit) {
            // no-op
        }
    }

    private class ResultIgnoringSubscriber : LoggingObserver<Unit>() {
        override fun onNext(unit: Unit) {
            // no-op
        }
    }
}
