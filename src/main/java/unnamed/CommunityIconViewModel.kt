package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.data.model.ImageSetting
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Held by no file of the first commit; written from CommunityIconActivity's calls (another
 * version's icon cropper, which waits in src/pending): it gives the community, its parent and the
 * image limits that the activity's intent carries, copies the picked image to a file that the
 * cropper may overwrite, and uploads the cropped icon through CommunityService, as the community
 * landing's icon upload does. Loading, success and the error message are flows the activity
 * collects; an empty message means no error.
 */
class CommunityIconViewModel(
    private val communityService: CommunityService,
    private val categoryId: String,
    private val parentCategoryId: String,
    private val imageSetting: ImageSetting
) : ViewModel() {

    private val loading = MutableStateFlow(false)
    private val uploadSuccess = MutableStateFlow(false)
    private val errorMessage = MutableStateFlow("")
    private var croppedImageUri: Uri? = null

    fun getCategoryId(): String = categoryId

    fun getParentCategoryId(): String = parentCategoryId

    fun getImageSetting(): ImageSetting = imageSetting

    fun getLoading(): StateFlow<Boolean> = loading

    fun getUploadSuccess(): StateFlow<Boolean> = uploadSuccess

    fun getErrorMessage(): StateFlow<String> = errorMessage

    fun getCroppedImageUri(): Uri? = croppedImageUri

    fun setCroppedImageUri(uri: Uri?) {
        croppedImageUri = uri
    }

    /**
     * A file copy of the picked image, so that the crop may write its result over it; as a file
     * Uri, which the cropper opens (ImagePicker answers a bare path).
     */
    fun getCroppableUri(context: Context, uri: Uri): Uri {
        val result = ImagePicker.loadImage(context, uri, null).toBlocking().first() as ImagePicker.ImageResult
        return Uri.fromFile(File(result.uri.path!!))
    }

    /** Uploads the cropped icon; nothing is sent before a crop is stored. */
    fun uploadIcon(context: Context) {
        val path = croppedImageUri?.path ?: return
        loading.value = true
        errorMessage.value = ""
        viewModelScope.launchRequest({
            communityService.uploadCommunityIcon(categoryId, File(path))
        }) {
            loading.value = false
            when (it) {
                is Resource2.Success -> uploadSuccess.value = true
                is Resource2.Error -> errorMessage.value = it.exception.message ?: "Error"
                else -> {}
            }
        }
    }
}
