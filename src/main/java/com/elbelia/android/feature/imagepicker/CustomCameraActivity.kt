package com.elbelia.android.feature.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elbelia.forum.model.ImageSettings
import unnamed.CameraImageFiles

/**
 * The image picker's camera (ImagePickerFragment.launchCamera): takes one picture with the
 * device's camera app into a new JPEG and returns its URI as the result's data, with the ratio
 * the picker gave (EXTRA_IMAGE_RATIO, an AspectRatio ordinal). Cancelling returns no result.
 */
class CustomCameraActivity : AppCompatActivity() {

    private var pictureUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pictureUri = savedInstanceState?.getParcelable(STATE_PICTURE_URI)
        // A recreated activity waits for the camera app it already started.
        if (savedInstanceState == null) {
            val file = CameraImageFiles.createJpegFile(this)
            pictureUri = file.uri
            CameraImageFiles.openCamera(this, file.uri)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_PICTURE_URI, pictureUri)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            setResult(
                Activity.RESULT_OK,
                Intent().setData(pictureUri)
                    .putExtra(ImagePickerFragment.EXTRA_IMAGE_RATIO, intent.getIntExtra(EXTRA_SELECTED_RATIO, 0))
            )
        }
        finish()
    }

    companion object {
        // CameraImageFiles.openCamera answers under this request code.
        private const val REQUEST_CODE_CAMERA = 1051
        private const val STATE_PICTURE_URI = "STATE_PICTURE_URI"
        private const val EXTRA_IMAGE_SETTINGS = "EXTRA_IMAGE_SETTINGS"
        private const val EXTRA_SELECTED_RATIO = "EXTRA_SELECTED_RATIO"
        private const val EXTRA_IS_CIRCULAR_CROP = "EXTRA_IS_CIRCULAR_CROP"
        private const val EXTRA_IS_RATIO_BUTTON_DISPLAYED = "EXTRA_IS_RATIO_BUTTON_DISPLAYED"

        fun createIntent(
            context: Context,
            imageSettings: ImageSettings?,
            selectedRatio: Int,
            isCircularCrop: Boolean,
            isRatioButtonDisplayed: Boolean
        ): Intent = Intent(context, CustomCameraActivity::class.java)
            .putExtra(EXTRA_IMAGE_SETTINGS, imageSettings)
            .putExtra(EXTRA_SELECTED_RATIO, selectedRatio)
            .putExtra(EXTRA_IS_CIRCULAR_CROP, isCircularCrop)
            .putExtra(EXTRA_IS_RATIO_BUTTON_DISPLAYED, isRatioButtonDisplayed)
    }
}
