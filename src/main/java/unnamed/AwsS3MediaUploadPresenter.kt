/*
 * Uploads a picked video or GIF to S3 and then registers it with the server, polling until the
 * server reports success. uploadVideo or uploadGif first probes the file off the main thread and
 * records its path, extension and temp-file status. Videos are then checked against size and
 * duration limits. A Cognito token is fetched, and its session credentials start a TransferUtility
 * upload. When the transfer completes, the key is submitted through the use case, and each
 * in-progress answer triggers another delayed submission, up to MAX_RETRY. The mutable fields are
 * shared by these steps: aborted is cleared at each start, while retryCount and warningShown are
 * reset on transfer completion.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.elbelia.core.data.model.CognitoToken
import com.elbelia.android.R
import com.elbelia.forum.model.viewmodel.MediaFileVM
import unnamed.CameraMediaType as MediaType
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.Observable
import rx.Subscription
class AwsS3MediaUploadPresenter(
        private val useCase: UploadUseCase,
        private val elbeliaEnvironment: AppInfo
) : MediaUploadContract, ErrorHandler {

    /**
     * Limits read by validateMedia as maxSize in whole megabytes and maxDuration in seconds;
     * bindHandler replaces them.
     */
    private var videoSettings = VideoSettings(200, 60)

    /**
     * Counts submissions sent for the current upload; sendUploadRequest increments it and
     * resetUploadState sets it back to zero.
     */
    private var retryCount = 0

    private var transferUtility: TransferUtility? = null

    private var pendingRequest: Subscription? = null

    /**
     * Token request in flight; requestCredentials ignores new calls while it is still subscribed,
     * and doAfterTerminate nulls it.
     */
    private var pendingUpload: Subscription? = null

    private var filePath: String? = null

    private var fileExtension: String? = null

    /**
     * True when probing succeeded, so filePath names a file that deleteTempFileInternal may
     * remove.
     */
    private var tempFileCreated: Boolean = false

    /**
     * Set by clear() or by a too-long video. It is checked before starting the S3 upload, before
     * submitting the key and before reporting a result, and cleared when a new upload starts.
     */
    private var aborted: Boolean = false

    /**
     * Keeps the slow-processing warning to one per polling round.
     */
    private var warningShown: Boolean = false

    var view: MediaUploadContract.MediaUploadView? = null
        private set

    private var transferObserver: TransferObserver? = null

    /**
     * Main-dispatcher scope; the SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun uploadVideo(context: Context, mediaFile: MediaFileVM) {
        if (mediaFile.fileType != MediaType.VIDEO) {
            view?.onError(ErrorEvent("Not a video file"))
            return
        }
        // Probing runs on IO, then setMediaFile, validation and the token request continue on the
        // main dispatcher.
        scope.launch {
            aborted = false
            view?.onUploadStart()
            val file = withContext(Dispatchers.IO) {
                probeMedia(context, Uri.parse(mediaFile.path))
            }
            setMediaFile(file)
            if (validateMedia(file)) {
                requestCredentials(context, MediaType.VIDEO)
            } else {
                view?.onError(ValidationFailedEvent)
            }
        }
    }

    override fun handleError(throwable: Throwable?, apiError: CustomError?) {
    }

    /**
     * GIFs skip validateMedia, so no size or duration limit is applied to them.
     */
    override fun uploadGif(context: Context, mediaFile: MediaFileVM) {
        if (mediaFile.fileType != MediaType.IMAGE_GIF) {
            view?.onError(ErrorEvent("Not a gif file"))
            return
        }
        view?.onUploadStart()
        scope.launch {
            aborted = false
            val file = withContext(Dispatchers.Default) {
                probeMedia(context, Uri.parse(mediaFile.path))
            }
            setMediaFile(file)
            requestCredentials(context, MediaType.IMAGE_GIF)
        }
    }

    /**
     * Only sets the flag; work already running continues, but its results are dropped at the
     * aborted checks.
     */
    override fun clear() {
        aborted = true
    }

    override fun bindHandler(videoSettings: VideoSettings) {
        this.videoSettings = videoSettings
    }

    override fun setListener(listener: MediaUploadContract.MediaUploadView?) {
        view = listener
    }

    /**
     * Each call counts one attempt. Example: the first submission after a transfer makes
     * retryCount 1; if every answer stays in progress, the warning fires when retryUpload sees 21,
     * and the error state when it sees 60.
     */
    private fun sendUploadRequest(path: String, mediaType: MediaType) {
        retryCount++

        pendingRequest = createRequest(mediaType, path)
                .delay { RetryDelayMapper(it) }
                .compose(useCase.getSchedulers().getTransformer())
                .doAfterTerminate { clearPendingRequest() }
                .subscribe(object : CustomErrorSubscriber<MediaSuccessResult>(this) {

                    override fun onError(e: Throwable, customError: CustomError) {
                        view?.onError(ErrorEvent(customError.message))
                        super.onError(e, customError)
                    }

                    // Answers that are neither success nor in progress are ignored, which ends
                    // polling.
                    override fun onNext(response: MediaSuccessResult) {
                        if (aborted) return
                        when {
                            response.isSuccess -> view?.onSuccess(response)
                            response.isInProgress -> retryUpload(path, mediaType)
                        }
                    }
                })
    }

    /**
     * Compares against sends made so far, so MAX_RETRY caps one round at 60 submissions.
     */
    private fun retryUpload(path: String, mediaType: MediaType) {
        if (retryCount < MAX_RETRY) {
            if (!warningShown && retryCount > WARNING_RETRY_SIZE) {
                warningShown = true
                view?.onError(ContentOffsetState(WARNING_RETRY_SIZE))
            }
            sendUploadRequest(path, mediaType)
        } else {
            view?.onError(ErrorState(MAX_RETRY))
        }
    }

    /**
     * Any type other than VIDEO, including IMAGE_GIF, goes to submitImage.
     */
    private fun createRequest(mediaType: MediaType, path: String): Observable<MediaSuccessResult> {
        return when (mediaType == MediaType.VIDEO) {
            true -> useCase.submitVideo(path)
            else -> useCase.submitImage(path)
        }
    }

    private fun clearPendingRequest() {
        pendingRequest = null
    }

    private fun clearPendingUpload() {
        pendingUpload = null
    }

    /**
     * The flag is cleared before deleting, so repeated calls delete at most once; a failed delete
     * is only logged.
     */
    private fun deleteTempFileInternal() {
        if (tempFileCreated) {
            tempFileCreated = false
            if (!filePath.isNullOrEmpty()) {
                val file = File(filePath!!)
                if (!file.delete()) {
                    AppLogger.log("Cannot delete: %s", file.absolutePath)
                }
            }
        }
    }

    private fun requestCredentials(context: Context, mediaType: MediaType) {
        // Blocks a second token request while one is still pending.
        if (DisposableUtils.isSubscribed(pendingUpload)) return
        pendingUpload = useCase.getCognitoToken()
                .compose(useCase.getSchedulers().getTransformer())
                .doAfterTerminate { clearPendingUpload() }
                .subscribe(object : CustomErrorSubscriber<CognitoToken>(this) {

                    override fun onError(e: Throwable, customError: CustomError) {
                        view?.onError(ErrorEvent(customError.message))
                        super.onError(e, customError)
                    }

                    override fun onNext(cognitoToken: CognitoToken) {
                        if (!aborted) uploadToS3(context, cognitoToken, mediaType)
                    }
                })
    }

    /**
     * Blocks the calling thread until the first loaded result arrives, which is why callers wrap
     * it in withContext.
     */
    private fun probeMedia(context: Context, uri: Uri): ImagePicker.ImageResult {
        return ImagePicker.loadImage(context, uri, null).toBlocking().first()
    }

    private fun uploadToS3(context: Context, cognitoToken: CognitoToken, mediaType: MediaType) {
        val sessionCredentials = BasicSessionCredentials(
                cognitoToken.getKey(),
                cognitoToken.getSecret(),
                cognitoToken.getToken())
        val s3Client = AmazonS3Client(
                sessionCredentials, RegionUtils.getRegion(Regions.AP_SOUTHEAST_1.getName()))
        // The system property UPLOAD_ENDPOINT_PROPERTY, when set, is the S3 client's address (tests
        // point the upload at the forum stand-in with it, as ApiConfig.API_ROOT_PROPERTY does for the API).
        System.getProperty(UPLOAD_ENDPOINT_PROPERTY)?.let { s3Client.setEndpoint(it) }
        // Relies on filePath having been set by setMediaFile earlier in the same upload.
        val uploadFile = File(filePath!!)

        // Hashing the user id plus the current millis gives a new object name per upload. With
        // directory v, hash h and extension mp4, the key becomes v/h.mp4.
        val s3KeyId = CacheKeyKt.hash(useCase.getUserId() + "_" + System.currentTimeMillis())

        val keyPrefix = selectKeyPrefix(mediaType, cognitoToken) + "/" + s3KeyId
        val key = keyPrefix + "." + fileExtension

        transferUtility = TransferUtility.builder().s3Client(s3Client)
                .context(context.applicationContext)
                .build()

        transferObserver = transferUtility!!.upload(
                elbeliaEnvironment.getUploadHost(), key, uploadFile)

        transferObserver!!.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, transferState: TransferState) {
                if (transferState == TransferState.COMPLETED) {
                    // GIFs are submitted by prefix without the extension, videos by the full key.
                    val path = if (mediaType == MediaType.IMAGE_GIF) keyPrefix else key

                    if (!aborted) resetUploadState(path, mediaType)
                    // Runs even when aborted, so the temp file is removed once the transfer
                    // finishes.
                    deleteTempFileInternal()
                }
            }

            // Whole percent: 512 of 2048 bytes gives 25.
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                view?.onItemSelected(
                        ((100 * bytesCurrent) / bytesTotal).toInt(), mediaType)
            }

            override fun onError(id: Int, e: Exception) {
                view?.let {
                    // Client and I/O failures get the generic localized message. Other failures
                    // show their own message, falling back to the generic one when it is null.
                    val errorMessage: String? = if (e is AmazonClientException ||
                            e.cause is AmazonClientException ||
                            e.cause is IOException) {
                        context.getString(R.string.media_upload_failed)
                    } else {
                        e.message
                    }
                    it.onError(ErrorEvent(errorMessage ?: context.getString(R.string.media_upload_failed)))
                }
            }
        })
    }

    private fun selectKeyPrefix(mediaType: MediaType, cognitoToken: CognitoToken): String {
        return when (mediaType == MediaType.VIDEO) {
            true -> cognitoToken.videoUploadDir
            else -> cognitoToken.imageUploadDir
        }
    }

    private fun validateMedia(result: ImagePicker.ImageResult): Boolean {
        val mediaUri = result.uri

        val mediaMetadataRetriever = MediaMetadataRetriever()
        // The URI's path is opened as a plain file, so this expects a file URI produced by
        // probeMedia.
        try {
            FileInputStream(mediaUri.path).use { mediaMetadataRetriever.setDataSource(it.fd) }
        } catch (e: Exception) {
            mediaMetadataRetriever.release()
            deleteTempFileInternal()
            view?.onError(UriDestination(mediaUri))
            return false
        }
        val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Missing duration metadata counts as zero seconds, which passes the duration check.
        val mediaDuration = if (duration != null) duration.toInt() else 0
        // Integer division truncates: 90500 ms becomes 90 s, and 209715199 bytes becomes 199 MB,
        // under a 200 limit.
        val secondsDuration = mediaDuration / 1000
        val bytes = File(mediaUri.path).length()
        val mbSize = bytes / (1024 * 1024)
        mediaMetadataRetriever.release()
        if (mbSize > videoSettings.maxSize) {
            // Each failure removes the probed temp file before reporting, since no upload will
            // follow.
            deleteTempFileInternal()
            view?.onError(
                    CodeResult(videoSettings.maxSize))
            return false
        }
        if (secondsDuration > videoSettings.maxDuration) {
            deleteTempFileInternal()
            // The limit is reported in whole minutes, so 60 seconds gives 1.
            view?.onError(
                    StatusWithCode(videoSettings.maxDuration / 60))
            // Only the duration failure sets aborted; the size failure leaves it unchanged.
            aborted = true
            return false
        }
        return true
    }

    /**
     * Called on transfer completion, this dismisses the progress view, resets the counters for a
     * fresh polling round and sends the first submission.
     */
    private fun resetUploadState(path: String, mediaType: MediaType) {
        view?.onCancel()
        retryCount = 0
        warningShown = false
        sendUploadRequest(path, mediaType)
    }

    private fun setMediaFile(result: ImagePicker.ImageResult) {
        // A failed probe leaves tempFileCreated false, so its path is never deleted.
        tempFileCreated = result.isSuccess
        filePath = result.uri.path
        fileExtension = result.extension

        if (fileExtension.isNullOrEmpty()) {
            // Falls back to the path's suffix: /tmp/clip.mp4 gives mp4, and a path without a dot
            // gives an empty extension.
            fileExtension = filePath!!.substringAfterLast('.', "")
        }
    }

    companion object {
        const val UPLOAD_ENDPOINT_PROPERTY = "elbelia.upload.endpoint"
        private const val MAX_RETRY = 60
        private const val WARNING_RETRY_SIZE = 20
    }
}
