/*
 * Drives the image picker screen. It keeps the image directory list in step with the repository's
 * stream and inserts new images away from the main thread, reporting each step to the attached
 * view. An insert runs on the IO dispatcher inside a main-thread scope and reloads the directories
 * only when it succeeds. With no view attached, the work still runs but nothing is reported.
 */
package com.elbelia.forum.feature.pickimage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CustomError
import io.reactivex.disposables.Disposable
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import unnamed.ImageDirectory
import unnamed.MediaImageRepository
import unnamed.MediaInsertion
import unnamed.CustomErrorSubscriber

internal class PickImagePresenter(private val useCase: MediaImageRepository,
                                  private val mediaInsertion: MediaInsertion) : ErrorHandler {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope or its other
     * children.
     */
    private val job: Job = SupervisorJob()
    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    private var loadJob: Disposable? = null
    /**
     * Every call goes through ?., so setting null with setViewListener silences all callbacks.
     */
    var listener: View? = null
        private set

    val directories = mutableListOf<ImageDirectory>()

    override fun handleError(error: Throwable?, apiError: CustomError?) {
    }

    /**
     * onInsertStart fires before the coroutine starts, and onInsertFinished fires after the await
     * whatever the outcome.
     */
    fun insertImage(imagePath: String) {
        listener?.onInsertStart()
        scope.launch {
            val inserted = async(Dispatchers.IO) {
                mediaInsertion.insert(imagePath)
            }.await()
            listener?.onInsertFinished()
            if (inserted) {
                loadDirectories()
            } else {
                listener?.showError("Try Again")
            }
        }
    }


    fun setViewListener(listener: View?) {
        this.listener = listener
    }

    fun loadDirectories() {
        // A call made while loadJob still counts as subscribed does nothing. The doOnDispose reset
        // lets a later call subscribe again.
        if (DisposableUtils.isSubscribed(loadJob)) {
            return
        }

        loadJob = useCase.observeImages()
                .doOnDispose { loadJob = null }
                .subscribe(object : CustomErrorSubscriber<List<ImageDirectory>>(this@PickImagePresenter) {
                    override fun onNext(imageDirectories: List<ImageDirectory>) {
                        // Clearing before adding makes the list mirror only the latest emission,
                        // without duplicates.
                        directories.clear()
                        directories.addAll(imageDirectories)
                        listener?.onDirectoriesLoaded()
                        listener?.refreshDirectories()
                    }

                    override fun onError(throwable: Throwable?, apiError: CustomError?) {
                        listener?.onDirectoryLoadFailed(throwable, apiError)
                        // The view is told before the base subscriber's own error handling runs.
                        super.onError(throwable, apiError)
                    }
                })
    }

    fun release() {
    }

    interface View {
        fun onInsertStart()
        fun onInsertFinished()
        fun onDirectoriesLoaded()
        fun onDirectoryLoadFailed(throwable: Throwable?, apiError: CustomError?)
        fun showError(error: String)
        fun refreshDirectories()
    }

}
