/*
 * Hosts a uCrop fragment that crops the image named by the launch intent into a new temp file,
 * then returns the output URI and the final ratio's ordinal to the caller. onCreate must run
 * setupUCrop before addCropFragment and setupRatioOptions, because both read the uCrop request and
 * imageRatio that it sets. The crop button asks the fragment to crop, and the fragment reports
 * back through onCropFinish. Changing the ratio updates the shared uCrop request and builds a
 * fresh fragment from it, so cropFragment always refers to the fragment currently in the
 * container.
 */
package com.elbelia.android.feature.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.elbelia.forum.model.ImageSettings
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import java.io.File
import java.util.Locale
import unnamed.ActivityImageCropperBinding
import unnamed.AppLogger
import unnamed.AspectRatio
import unnamed.CameraImageFiles
import com.elbelia.android.R
import unnamed.ClickListenerBase
import unnamed.LocaleContextWrapper
import unnamed.PreferencesAppSettings

class ImageCropperActivity : AppCompatActivity(), UCropFragmentCallback {
    /**
     * One crop request built in setupUCrop and kept for the activity's life; ratio changes edit it
     * in place, and every new fragment is created from it.
     */
    private lateinit var uCrop: UCrop
    /**
     * Replaced on each addCropFragment; onStart and onStop dereference it with !!, so it must be
     * set in onCreate first.
     */
    private var cropFragment: UCropFragment? = null
    /**
     * Starts from the caller's ordinal, changes with the ratio buttons, and its ordinal is sent
     * back with a successful result.
     */
    private lateinit var imageRatio: AspectRatio
    /**
     * Null before onCreate and after onDestroy; reading binding outside that window throws.
     */
    private var _binding: ActivityImageCropperBinding? = null
    private val binding: ActivityImageCropperBinding
        get() = _binding!!

    /**
     * Resources for this activity resolve in the stored language, because the context is wrapped
     * before the superclass attaches it.
     */
    override fun attachBaseContext(newBase: Context) {
        val storedLanguageCode = PreferencesAppSettings(newBase).selectedLanguage

        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, Locale(storedLanguageCode)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityImageCropperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUCrop()
        addCropFragment()
        setupRatioOptions()

        binding.txtCrop.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // Cropping runs asynchronously; the outcome arrives later through onCropFinish,
                // not here.
                cropFragment?.cropAndSaveImage()
            }
        })

        binding.txtRetake.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                // No result is set, so the caller receives Activity.RESULT_CANCELED.
                finish()
            }
        })
    }

    private fun setupUCrop() {
        val options = UCrop.Options()
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.NONE,
            UCropActivity.SCALE
        )
        options.setHideBottomControls(true)
        options.setShowCropGrid(false)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        options.setCropFrameStrokeWidth(8)
        // Circle dimming is off unless the caller asked for it.
        options.setCircleDimmedLayer(intent.getBooleanExtra(EXTRA_IS_CIRCLE_CROP_ENABLED, false))

        val intentUri = Uri.parse(intent.getStringExtra(EXTRA_URI))
        // The crop is written to a new temp file, never over the source URI.
        val cropFileInfo = CameraImageFiles.createTempFile(baseContext)
        val destinationUri = Uri.fromFile(File(cropFileInfo.path))
        // The extra must be a valid AspectRatio ordinal; when it is missing, 0 selects the first
        // constant, and an index outside the values array throws.
        imageRatio = AspectRatio.values()[intent.getIntExtra(EXTRA_IMAGE_RATIO, 0)]
        uCrop = UCrop.of(intentUri, destinationUri)
            .withAspectRatio(imageRatio.ratioWidth.toFloat(), imageRatio.ratioHeight.toFloat())
            .withOptions(options)

        // Without image settings, no maximum result size is set on the request.
        val imageSettings = intent.getParcelableExtra<ImageSettings>(EXTRA_IMAGE_SETTINGS)
        imageSettings?.let {
            uCrop.withMaxResultSize(
                imageSettings.maxWidth,
                imageSettings.maxHeight
            )
        }
    }

    private fun addCropFragment() {
        // The fragment takes its source, destination, ratio and options from the extras of the
        // request's intent, so a later change to uCrop appears only in fragments built after it.
        cropFragment = UCropFragment.newInstance(uCrop.getIntent(this).extras)

        // replace leaves at most one crop fragment in the container, even when this runs again
        // after a ratio change.
        supportFragmentManager.beginTransaction()
            .replace(binding.ucropContainer.id, cropFragment!!, "UCropFragment").commit()
    }

    override fun onStart() {
        super.onStart()

        supportFragmentManager.beginTransaction()
            .show(cropFragment!!).commit()
    }

    override fun onStop() {
        // The hide transaction runs after state may already be saved, so it is committed allowing
        // state loss instead of throwing.
        supportFragmentManager.beginTransaction()
            .hide(cropFragment!!).commitAllowingStateLoss()

        super.onStop()
    }

    override fun loadingProgress(showLoader: Boolean) {}

    /**
     * Result codes other than OK and RESULT_ERROR are ignored, and the activity stays open.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        when (result!!.mResultCode) {
            Activity.RESULT_OK -> {
                val intent = Intent().apply {
                    data = UCrop.getOutput(result.mResultData)
                    // This is the ratio in use when the crop finished, which can differ from the
                    // one the caller passed in.
                    putExtra(EXTRA_IMAGE_RATIO, imageRatio.ordinal)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // On error the activity stays open so the user can retry or retake; the message is
            // logged only when the result's error carries one.
            UCrop.RESULT_ERROR -> {
                val error = UCrop.getError(result.mResultData)?.message
                if (error != null) {
                    AppLogger.warn("Failed to crop image: $error")
                }
            }
        }
    }

    override fun onDestroy() {
        _binding = null

        super.onDestroy()
    }

    /**
     * Both ratio labels are shown only when the caller allows changing the ratio; otherwise they
     * are made invisible and lose their click handlers.
     */
    private fun setupRatioOptions() {
        val canChangeImageRatio = intent.getBooleanExtra(EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW, false)
        if (canChangeImageRatio) {
            updateRatioButtons(imageRatio)
            binding.txtOneToOne.run {
                visibility = View.VISIBLE
                setOnClickListener(object : ClickListenerBase() {
                    override fun onViewClicked(v: View) {
                        changeAspectRatio(AspectRatio.ONE_TO_ONE)
                    }
                })
            }

            binding.txtSixteenToNine.run {
                visibility = View.VISIBLE
                setOnClickListener(object : ClickListenerBase() {
                    override fun onViewClicked(v: View) {
                        changeAspectRatio(AspectRatio.SIXTEEN_TO_NINE)
                    }
                })
            }
        } else {
            binding.txtOneToOne.run {
                // INVISIBLE rather than GONE keeps the labels' space in the layout.
                visibility = View.INVISIBLE
                setOnClickListener(null)
            }

            binding.txtSixteenToNine.run {
                visibility = View.INVISIBLE
                setOnClickListener(null)
            }
        }
    }

    /**
     * The label highlight, the stored ratio and the request all change before the new fragment is
     * built, so the new fragment opens with the chosen ratio.
     */
    private fun changeAspectRatio(newRatio: AspectRatio) {
        imageRatio = newRatio
        updateRatioButtons(imageRatio)

        uCrop.withAspectRatio(imageRatio.ratioWidth.toFloat(), imageRatio.ratioHeight.toFloat())
        // The new fragment replaces the old one in the container; cropFragment now points to it,
        // and the crop button acts on it.
        addCropFragment()
    }

    /**
     * Any ratio other than ONE_TO_ONE highlights the 16:9 label.
     */
    private fun updateRatioButtons(selectedRatio: AspectRatio) {
        if (selectedRatio == AspectRatio.ONE_TO_ONE) {
            selectRatioLabel(AspectRatio.ONE_TO_ONE)
            deselectRatioLabel(AspectRatio.SIXTEEN_TO_NINE)
        } else {
            selectRatioLabel(AspectRatio.SIXTEEN_TO_NINE)
            deselectRatioLabel(AspectRatio.ONE_TO_ONE)
        }
    }

    /**
     * The chosen label is colored as selected and centered between both parent edges at a bias of
     * 0.5.
     */
    private fun selectRatioLabel(selectedRatio: AspectRatio) {
        val label =
            if (selectedRatio == AspectRatio.ONE_TO_ONE) binding.txtOneToOne else binding.txtSixteenToNine
        label.setTextColor(ContextCompat.getColor(this, R.color.ratio_label_selected))

        val constraintSet = ConstraintSet()
        with(constraintSet) {
            // Cloning the current layout keeps every other view's constraints; only the ones
            // connected below are changed.
            clone(binding.layoutRoot)

            with(label) {
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                val param = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 0.5f
                }
                layoutParams = param

                applyTo(binding.layoutRoot)
            }
        }
    }

    /**
     * Whitens the other label and moves it next to the centered one.
     */
    private fun deselectRatioLabel(unselectedRatio: AspectRatio) {
        val label =
            if (unselectedRatio == AspectRatio.ONE_TO_ONE) binding.txtOneToOne else binding.txtSixteenToNine
        label.setTextColor(ContextCompat.getColor(this, android.R.color.white))

        var param: ConstraintLayout.LayoutParams
        val constraintSet = ConstraintSet()
        with(constraintSet) {
            clone(binding.layoutRoot)
            // Pin the label to its own side of the parent and attach its inner side to the other label
            connect(
                label.id,
                if (unselectedRatio == AspectRatio.ONE_TO_ONE) ConstraintSet.START else ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                if (unselectedRatio == AspectRatio.ONE_TO_ONE) ConstraintSet.START else ConstraintSet.END
            )
            connect(
                label.id,
                if (unselectedRatio == AspectRatio.ONE_TO_ONE) ConstraintSet.END else ConstraintSet.START,
                if (unselectedRatio == AspectRatio.ONE_TO_ONE) binding.txtSixteenToNine.id else binding.txtOneToOne.id,
                if (unselectedRatio == AspectRatio.ONE_TO_ONE) ConstraintSet.START else ConstraintSet.END
            )
            // For ONE_TO_ONE the label spans from the parent start to the 16:9 label, and a bias
            // of 1 pushes it against that label. For 16:9 it spans from the 1:1 label to the
            // parent end, and a bias of 0 pulls it toward the 1:1 label.
            param = (label.layoutParams as ConstraintLayout.LayoutParams).apply {
                horizontalBias = if (unselectedRatio == AspectRatio.ONE_TO_ONE) 1f else 0f
            }
            label.layoutParams = param

            applyTo(binding.layoutRoot)
        }
    }

    companion object {
        const val EXTRA_IMAGE_RATIO = "EXTRA_IMAGE_RATIO"
        const val EXTRA_IS_CIRCLE_CROP_ENABLED = "EXTRA_IS_CIRCLE_CROP_ENABLED"
        const val EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW = "EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW"
        const val EXTRA_URI = "EXTRA_URI"
        const val EXTRA_IMAGE_SETTINGS = "EXTRA_IMAGE_SETTINGS"

        /**
         * imageRatio must be an AspectRatio ordinal. The URI travels as a string and is parsed
         * back in setupUCrop.
         */
        fun createIntent(
            context: Context,
            uri: Uri,
            imageSettings: ImageSettings?,
            imageRatio: Int,
            canUseCircleCrop: Boolean,
            canChangeRatioForCameraMode: Boolean
        ): Intent = Intent(context, ImageCropperActivity::class.java)
            .putExtra(EXTRA_URI, uri.toString())
            .putExtra(EXTRA_IMAGE_SETTINGS, imageSettings)
            .putExtra(EXTRA_IMAGE_RATIO, imageRatio)
            .putExtra(EXTRA_IS_CIRCLE_CROP_ENABLED, canUseCircleCrop)
            .putExtra(EXTRA_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW, canChangeRatioForCameraMode)
    }
}
