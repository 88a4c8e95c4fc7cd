/*
 * Loads the device's images into per-directory lists on demand and relays uploads to the presenter
 * it was built with. loadImages runs queryDirectories through the scheduler composer's
 * transformer. On success it sets directories and then fires imageReady; on failure it posts the
 * error's message. attach and release set and clear the presenter's view, upload and reset pass
 * straight through to it, and onCleared stops both a running load and the uploads.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.elbelia.forum.model.viewmodel.MediaVM
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The image picker's state (ImagePickerFragment, built by UploadViewModelFactory): the gallery's
 * images by directory, newest first (the first directory holds all of them, then one per
 * folder), an event each time they have loaded (a picture just taken is then in the gallery), and
 * the upload of the cropped images through the upload contract, whose view is the fragment.
 */
class ImagePickerViewModel(
    private val contentResolver: ContentResolver,
    private val schedulerComposer: SchedulerComposer,
    private val imageUploadPresenter: ImageUploadContract
) : ViewModel() {

    /**
     * Only this class writes the mutable holders; observers see the read-only LiveData views
     * exposed below.
     */
    private val _directories = MutableLiveData<List<MediaDirectory>>()
    val directories: LiveData<List<MediaDirectory>>
        get() = _directories

    private val _imageReady = MutableLiveData<Event<Unit>>()
    val imageReady: LiveData<Event<Unit>>
        get() = _imageReady

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    /**
     * Holds the subscription of the latest load, so loadImages can skip a call while one runs and
     * onCleared can stop it.
     */
    private var loadDisposable: Disposable? = null

    fun attach(view: ImageUploadContract.ImageUploadView) {
        imageUploadPresenter.setView(view)
    }

    fun release() {
        imageUploadPresenter.setView(null)
    }

    fun upload(context: Context, imageUris: List<Uri>) {
        imageUploadPresenter.uploadImages(context, imageUris)
    }

    /**
     * Stops the uploads still running; the images already uploaded stay uploaded.
     */
    fun reset() {
        imageUploadPresenter.destroy()
    }

    fun loadImages() {
        // Stops here only while a load is still running. When nothing has loaded yet, the value is
        // null and the check fails. An RxJava lambda subscription that has completed or failed
        // reports itself disposed, so a later call queries the gallery again.
        if (loadDisposable?.isDisposed == false) {
            return
        }
        // fromCallable defers the MediaStore query until subscription, and its result or exception
        // becomes the success or error callback.
        loadDisposable = Observable.fromCallable { queryDirectories() }
            .compose(schedulerComposer.getTransformer<List<MediaDirectory>>())
            .subscribe({ directories ->
                _directories.value = directories
                // Set after directories, so an observer reacting to this event already finds the
                // new list in directories.
                _imageReady.value = Event(Unit)
            }, { error ->
                _errorMessage.value = Event(error.message ?: "")
            })
    }

    override fun onCleared() {
        // Disposing stops a pending load from writing to the LiveData after the ViewModel is
        // cleared.
        loadDisposable?.dispose()
        imageUploadPresenter.destroy()
    }

    private fun queryDirectories(): List<MediaDirectory> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The loop reads columns by position: 0 _ID, 1 DISPLAY_NAME, 2 MIME_TYPE, 3 BUCKET_ID, 4
        // BUCKET_DISPLAY_NAME. Reordering this array breaks those reads.
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        )
        val all = mutableListOf<MediaVM>()
        // LinkedHashMap keeps buckets in the order their first row appears. Since rows come newest
        // first, folders are ordered by their newest image.
        val buckets = LinkedHashMap<String, MutableList<MediaVM>>()
        // The name is rewritten for every row of a bucket, so the last row read decides it.
        val bucketNames = HashMap<String, String?>()
        // A null cursor skips the loop, leaving only the all-images directory with zero images.
        // use closes the cursor even if a read throws.
        contentResolver.query(collection, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // Only the exact MIME type "image/gif" becomes IMAGE_GIF; a null or any other type
                // counts as IMAGE.
                val type = if (cursor.getString(2) == "image/gif") CameraMediaType.IMAGE_GIF else CameraMediaType.IMAGE
                // The item URI is the collection URI with the row ID appended; for example, ID 42
                // gives EXTERNAL_CONTENT_URI/42. A null display name becomes "".
                val file = MediaFileVM(id.toString(), ContentUris.withAppendedId(collection, id).toString(), cursor.getString(1) ?: "", type, false, 0L)
                all.add(file)
                // A row without a bucket ID is still added to all, but to no folder.
                val bucketId = cursor.getString(3) ?: continue
                buckets.getOrPut(bucketId) { mutableListOf() }.add(file)
                bucketNames[bucketId] = cursor.getString(4)
            }
        }
        // The all-images directory always comes first, with a null name and a count equal to every
        // row read.
        val directories = mutableListOf(MediaDirectory(MediaPickerUseCase.ALL_IMAGES_DIRECTORY_ID, null, all.size, all))
        buckets.forEach { (bucketId, files) -> directories.add(MediaDirectory(bucketId, bucketNames[bucketId], files.size, files)) }
        return directories
    }
}
