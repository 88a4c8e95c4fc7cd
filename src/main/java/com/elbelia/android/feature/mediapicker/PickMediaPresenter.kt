/*
 * Backs a media-picker screen and reports every outcome through the nullable view, so results
 * arriving while view is null are dropped. Inserting an image or video runs on the IO dispatcher,
 * then reloads the directory list. Directories come from an Rx use case tracked by one
 * Subscription, settings from a Flow, and picked URIs are loaded into ImagePicker results on IO.
 * Coroutines run on a Main-dispatched scope. release cancels that work and the subscription.
 */
package com.elbelia.android.feature.mediapicker

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomError
import unnamed.DisposableUtils
import rx.Subscription
import unnamed.ErrorHandler
import unnamed.AppLogger
import unnamed.MediaDirectory
import unnamed.MediaInsertion
import unnamed.ImagePicker
import unnamed.MediaPickerUseCase
import unnamed.Resource2
import unnamed.CustomErrorSubscriber
import unnamed.UserSettings
import unnamed.VideoSettings

class PickMediaPresenter(
    private val useCase: MediaPickerUseCase,
    private val mediaInsertion: MediaInsertion
) : ErrorHandler {

    /**
     * Because this is a SupervisorJob, one failing child does not cancel its siblings or the
     * scope. cancelChildren in release leaves the job active, so the presenter can launch work
     * again afterwards.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    interface PickMediaView {
        fun showLoading()
        fun hideLoading()
        fun onDirectoriesLoaded()
        fun onSettingsLoaded(settings: VideoSettings)
        fun showError(message: String)
        fun onLoadError(e: Throwable?, apiError: CustomError?)
        fun onDataChanged()
        fun onVideoResolved(result: ImagePicker.ImageResult)
        fun onImageResolved(result: ImagePicker.ImageResult)
    }

    var view: PickMediaView? = null
    /**
     * Refilled in place on each onNext, so a reference held by the view stays current once
     * onDataChanged fires.
     */
    val directories = mutableListOf<MediaDirectory>()
    private var disposable: Subscription? = null

    fun insertImage(imagePath: String) {
        view?.showLoading()
        scope.launch {
            // Launching async and awaiting at once simply moves the insert onto IO. The returned
            // flag chooses between reloading and showing the error.
            val success = async(Dispatchers.IO) {
                mediaInsertion.insertImage(imagePath)
            }.await()
            view?.hideLoading()

            if (success) {
                loadDirectories()
            } else {
                view?.showError("Try Again")
            }

        }
    }

    fun insertVideo(videoPath: String) {
        view?.showLoading()
        scope.launch {
            // The video insert's result is discarded, so directories reload even when the insert
            // failed.
            async(Dispatchers.IO) {
                mediaInsertion.insertVideo(videoPath)
            }.await()
            view?.hideLoading()
            loadDirectories()
        }
    }

    fun loadDirectories() {
        // A directories load is started only when no current subscription is still running; a
        // call while one runs returns without reloading.
        if (DisposableUtils.isSubscribed(disposable)) {
            return
        }
        disposable = useCase.getDirectories()
            .doOnUnsubscribe {
                // Clearing the field when the subscription ends lets the next loadDirectories call
                // start a new load instead of returning early.
                disposable = null
            }
            .subscribe(object : CustomErrorSubscriber<List<MediaDirectory>>(this@PickMediaPresenter) {
                override fun onError(e: Throwable?, apiError: CustomError?) {
                    view?.onLoadError(e, apiError)
                    // The view is told first; the base subscriber's handling runs afterwards.
                    super.onError(e, apiError)
                }

                override fun onNext(directories: List<MediaDirectory>) {
                    this@PickMediaPresenter.directories.clear()
                    this@PickMediaPresenter.directories.addAll(directories)
                    view?.let {
                        it.onDirectoriesLoaded()
                        it.onDataChanged()
                    }
                }
            })
    }

    fun loadSettings() {
        scope.launch {
            useCase.getUserSettings()
                .flowOn(Dispatchers.IO)
                .collect(SettingsCollector(this@PickMediaPresenter))
        }
    }

    class SettingsCollector(private val presenter: PickMediaPresenter) :
        FlowCollector<Resource2<UserSettings>> {
        /**
         * Only Success and Error reach the view; any other Resource2 variant is ignored.
         */
        override suspend fun emit(value: Resource2<UserSettings>) {
            when (value) {
                is Resource2.Success -> {
                    presenter.view?.onSettingsLoaded(value.data.videoSettings)
                }
                is Resource2.Error -> {
                    // Falls back to toString when the exception has no message.
                    presenter.view?.showError(value.exception.message ?: value.exception.toString())
                }
                else -> Unit
            }
        }
    }

    fun pickImage(context: Context, filePath: Uri) {
        resolveFile(context, filePath) { view?.onImageResolved(it) }
    }

    fun pickVideo(context: Context, filePath: Uri) {
        resolveFile(context, filePath) { view?.onVideoResolved(it) }
    }

    private fun resolveFile(
        context: Context,
        uri: Uri,
        callback: (ImagePicker.ImageResult) -> Unit
    ) {
        scope.launch {
            val task = withContext(Dispatchers.IO) {
                downloadFile(context, uri)
            }
            // A null result means downloadFile failed and already reported it, so the callback is
            // skipped.
            task?.let(callback)
        }
    }

    private fun downloadFile(context: Context, uri: Uri) : ImagePicker.ImageResult? {
        var result : ImagePicker.ImageResult? = null
        try {
            // Blocks the calling IO thread until the first emission. first throws if the source
            // completes empty, and the catch below handles that.
            result = ImagePicker.loadImage(context, uri, null)
                .toBlocking()
                .first()
        } catch (e: Exception) {
            AppLogger.log("Download file $uri failed: $e")
            // This runs on the IO thread, so the view's showError is posted back to the main thread
            // here.
            scope.launch { view?.showError(e.message ?: e.toString()) }
        }

        return result
    }

    fun release(){
        // Cancels pending inserts, settings collection and file resolution. Callbacks from those
        // coroutines then no longer reach the view.
        job.cancelChildren()
        disposable?.unsubscribe()
    }

    override fun handleError(e: Throwable?, apiError: CustomError?) {

    }


}
