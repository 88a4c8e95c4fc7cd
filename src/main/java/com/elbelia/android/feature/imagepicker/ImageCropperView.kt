/*
 * Provides an embedded crop view built on uCrop's UCropView, with a toggle that switches between
 * 1:1 and 16:9 crop frames. Every ratio change sets the same target on both the overlay and the
 * gesture image view, then refits the image to the new frame. Loading an image sets no state, but
 * showProgressView marks the view as loading until uCrop's load-complete callback hides the
 * spinner and calls the listener. createCropAndSaveTask only builds a BitmapCropTask from the
 * current overlay rect, image matrix and stored maximum size; the caller runs it, and its callback
 * reports success or failure to the listener.
 */
package com.elbelia.android.feature.imagepicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.model.CropParameters
import com.yalantis.ucrop.model.ImageState
import com.yalantis.ucrop.task.BitmapCropTask
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import unnamed.AppLogger
import unnamed.AspectRatio
import unnamed.ImageCropperViewBinding
import com.elbelia.android.R
import unnamed.ClickListenerBase

class ImageCropperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    /**
     * onImageReady comes from the image view's load-complete callback; onCropSuccess and
     * onCropFailure come from a task made by createCropAndSaveTask.
     */
    interface Listener {
        fun onCropSuccess(resultUri: Uri)
        fun onCropFailure(throwable: Throwable)
        fun onImageReady()
    }

    companion object {
        /**
         * Set to STATE_LOADING by showProgressView and back to STATE_DEFAULT when a load
         * completes.
         */
        private const val STATE_DEFAULT = 1
        private const val STATE_LOADING = 2
        private val DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG
        private val DEFAULT_ASPECT_RATIO = AspectRatio.ONE_TO_ONE
    }

    /**
     * Inflated straight into this FrameLayout, so the children exist before init reads them.
     */
    private var _binding: ImageCropperViewBinding? =
        ImageCropperViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding: ImageCropperViewBinding
        get() = _binding!!
    private val ratioButton: ImageView
    private val imageNumberText: TextView
    private val progressView: View
    private val ucropView: UCropView
    private val cropImageView: GestureCropImageView
    private val overlayView: OverlayView
    private var showImageNumber = false
    /**
     * Both stay 0 until setMaxResultImageSize runs, and are passed unchanged to every crop task.
     */
    private var maxResultImageWidth = 0
    private var maxResultImageHeight = 0
    private var listener: Listener? = null

    var state = STATE_DEFAULT
        private set

    var aspectRatio: AspectRatio = DEFAULT_ASPECT_RATIO
        private set

    init {
        ratioButton = binding.imgChangeRatio
        imageNumberText = binding.txtImageNumber
        progressView = binding.progressLoadPreview
        ucropView = binding.ucropView
        cropImageView = ucropView.cropImageView
        overlayView = ucropView.overlayView

        cropImageView.setTargetAspectRatio(aspectRatio.value)
        // With rotation off, the angle in the crop task's ImageState stays as the image view holds
        // it, with no user rotation.
        cropImageView.isRotateEnabled = false
        cropImageView.setTransformImageListener(
            object : TransformImageView.TransformImageListener {
                override fun onScale(currentScale: Float) {
                    // No op
                }

                override fun onRotate(currentAngle: Float) {
                    // No op
                }

                override fun onLoadComplete() {
                    // Called once the freshly loaded bitmap is laid out with its crop bounds; the
                    // progress view goes and listeners are told the image is ready.
                    hideProgressView()
                    listener?.onImageReady()
                }

                override fun onLoadFailure(e: Exception) {
                    // No op
                }
            }
        )

        overlayView.setTargetAspectRatio(aspectRatio.value)
        overlayView.setShowCropGrid(false)
        overlayView.setShowCropFrame(false)
        // Black is the default dim color; enableCircleOverlay replaces it, and
        // disableCircleOverlay does not set it back.
        overlayView.setDimmedColor(ContextCompat.getColor(context, android.R.color.black))

        ratioButton.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                toggleAspectRatio()
            }
        })
    }

    fun createCropAndSaveTask(): BitmapCropTask {
        // The task is built as CropImageView.cropAndSaveImage builds it (the image settled inside
        // the crop frame, whose rect the overlay holds), without starting it.
        cropImageView.cancelAllAnimations()
        // Passing false fits the image to the crop bounds without animation, so the matrix read
        // below is already final.
        cropImageView.setImageToWrapCropBounds(false)
        val drawable = cropImageView.drawable
        // The drawable's full size is mapped through the image matrix into view coordinates; for
        // example, a 1000x800 drawable scaled by 0.5 becomes a 500x400 rect shifted by the matrix
        // translation.
        val imageRect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        cropImageView.imageMatrix.mapRect(imageRect)
        // The overlay rect is copied, so later frame changes do not alter a task already built.
        // The 0 quality has no effect with PNG, because PNG compression ignores quality.
        return BitmapCropTask(
            context,
            cropImageView.viewBitmap,
            ImageState(RectF(overlayView.cropViewRect), imageRect, cropImageView.currentScale, cropImageView.currentAngle),
            CropParameters(
                maxResultImageWidth, maxResultImageHeight, DEFAULT_COMPRESS_FORMAT, 0,
                cropImageView.imageInputPath, cropImageView.imageOutputPath, cropImageView.exifInfo
            ),
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    listener?.onCropSuccess(resultUri)
                }

                override fun onCropFailure(t: Throwable) {
                    AppLogger.e("Crop failure: ${t.message}")
                    listener?.onCropFailure(t)
                }
            }
        )
    }

    fun disableCircleOverlay() {
        overlayView.setCircleDimmedLayer(false)
    }

    fun enableCircleOverlay() {
        overlayView.setCircleDimmedLayer(true)
        overlayView.setDimmedColor(ContextCompat.getColor(context, R.color.overlay_dimmed))
    }

    fun hideRatioButton() {
        ratioButton.visibility = View.GONE
    }

    fun isImageLoaded(): Boolean = state != STATE_DEFAULT

    fun showRatioButton() {
        ratioButton.visibility = View.VISIBLE
    }

    fun showProgressView() {
        progressView.visibility = View.VISIBLE
        state = STATE_LOADING
    }

    private fun hideProgressView() {
        progressView.visibility = View.GONE
        state = STATE_DEFAULT
    }

    private fun loadImage(sourceUri: Uri, destinationUri: Uri) {
        cropImageView.setImageUri(sourceUri, destinationUri)
    }

    /**
     * Only a selected media item is loaded; the "position / total" label, such as "3 / 10", is
     * shown only when setShouldShowImageNumber enabled it.
     */
    fun setActiveImage(
        mediaFileVM: MediaFileVM,
        localFileUri: Uri,
        destinationUri: Uri,
        currentPosition: Int,
        totalImageCount: Int
    ) {
        if (mediaFileVM.isSelected) {
            loadImage(localFileUri, destinationUri)
            val text = "$currentPosition / $totalImageCount"
            if (showImageNumber) {
                imageNumberText.text = text
                imageNumberText.visibility = View.VISIBLE
            } else {
                imageNumberText.visibility = View.GONE
            }
        } else {
            imageNumberText.visibility = View.GONE
        }
    }

    fun setImageRatio(imageRatio: AspectRatio) {
        aspectRatio = imageRatio
        overlayView.setTargetAspectRatio(aspectRatio.value)
        cropImageView.setTargetAspectRatio(aspectRatio.value)
        // Fitting the image to the new crop bounds applies the new ratio right away; without it
        // the frame changes but the image bounds do not.
        cropImageView.setImageToWrapCropBounds()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * The size is kept for createCropAndSaveTask and also set on the image view itself.
     */
    fun setMaxResultImageSize(maxWidth: Int, maxHeight: Int) {
        maxResultImageWidth = maxWidth
        maxResultImageHeight = maxHeight
        cropImageView.setMaxResultImageSizeX(maxWidth)
        cropImageView.setMaxResultImageSizeY(maxHeight)
    }

    fun setShouldShowImageNumber(shouldShow: Boolean) {
        showImageNumber = shouldShow
    }

    private fun toggleAspectRatio() {
        // This when has no else branch, so it compiles only while these two values are
        // AspectRatio's only members.
        aspectRatio = when (aspectRatio) {
            AspectRatio.ONE_TO_ONE -> AspectRatio.SIXTEEN_TO_NINE
            AspectRatio.SIXTEEN_TO_NINE -> AspectRatio.ONE_TO_ONE
        }

        overlayView.setTargetAspectRatio(aspectRatio.value)
        cropImageView.setTargetAspectRatio(aspectRatio.value)
        cropImageView.setImageToWrapCropBounds()
    }
}
