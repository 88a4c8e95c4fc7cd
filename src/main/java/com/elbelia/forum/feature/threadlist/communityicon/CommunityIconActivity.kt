/*
 * Shows a square crop screen for a picture whose uri arrives in the intent, then uploads the
 * cropped result as a community icon through the injected view model. onCreate sets up a UCrop
 * fragment, a progress dialog and three flow collectors. Cropping ends in onCropFinish, which
 * stores the output uri and starts the upload, and a true upload-success value closes the screen
 * with RESULT_OK. The send menu item either asks the fragment to crop or, once a cropped uri
 * exists, repeats only the upload. onStart and onStop attach and detach the fragment.
 */
package com.elbelia.forum.feature.threadlist.communityicon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elbelia.core.data.model.ImageSetting
import com.elbelia.forum.base.BaseActivity
import com.elbelia.android.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityCommunityIconBinding
import unnamed.CommunityIconViewModel
import unnamed.DrawableUtils
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter
import unnamed.AnalyticsTracker

class CommunityIconActivity : BaseActivity(), UCropFragmentCallback {

    @Inject
    lateinit var viewModel: CommunityIconViewModel

    /**
     * Non-null view of _binding, valid from onCreate until onDestroy clears it; any use after that
     * throws.
     */
    private val binding get() = _binding!!
    private var cropFragment: UCropFragment? = null

    private var _binding: ActivityCommunityIconBinding? = null
    private var tracker: AnalyticsTracker? = null
    private var progressDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommunityIconBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        with(supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(DrawableUtils.getDrawable(this@CommunityIconActivity, R.drawable.ic_close_gray_vector_24px))
        }
        title = getString(R.string.community_icon_cropper_title)

        // Crop options give PNG output, no grid and hidden bottom controls, with gestures limited
        // by the three per-tab settings given.
        val options = UCrop.Options().apply {
            setAllowedGestures(UCropFragment.SCALE, UCropFragment.NONE, UCropFragment.SCALE)
            setHideBottomControls(true)
            setShowCropGrid(false)
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setCropFrameStrokeWidth(8)
        }

        val uri = Uri.parse(intent.getStringExtra(EXTRA_URI)!!)
        // The same uri is used as both crop source and destination
        val croppableUri = viewModel.getCroppableUri(this, uri)
        // The 1:1 aspect ratio forces a square icon, and the output is capped at the width and
        // height from the view model's image setting.
        val uCrop = UCrop.of(croppableUri, croppableUri).withAspectRatio(1f, 1f)
                .withOptions(options).withMaxResultSize(
                        viewModel.getImageSetting().maxWidth,
                        viewModel.getImageSetting().maxHeight
                )

        // The fragment is built from the extras of UCrop's own intent, so all the options above
        // reach it; the tag lets the fragment be found in the fragment manager.
        cropFragment = UCropFragment.newInstance(uCrop.getIntent(this).extras)
        supportFragmentManager.beginTransaction()
                .add(binding.mainFragmentContainer.id, cropFragment!!, UCROP_TAG)
                .commit()

        tracker = AnalyticsTracker.create(this, sessionService)
        progressDialog = MaterialDialog.Builder(this).progress(true, 0).content(R.string.general_progress_uploadimage).build()
        trackPreviewScreen()

        // The collectors run only while the activity is at least STARTED; they are cancelled on
        // stop and restart on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getLoading().collect {
                        if (it) progressDialog?.show() else progressDialog?.hide()
                    }
                }
                launch {
                    viewModel.getUploadSuccess().collect {
                        if (it) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
                launch {
                    viewModel.getErrorMessage().collect {
                        // Empty strings are skipped, so an empty value means there is no message
                        // to show.
                        if (it.isNotEmpty()) {
                            showInfoMessage(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_icon_cropper, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // Result codes other than RESULT_OK and UCrop.RESULT_ERROR, such as a cancel, are ignored;
        // a null result throws.
        when (result!!.mResultCode) {
            RESULT_OK -> {
                viewModel.setCroppedImageUri(UCrop.getOutput(result.mResultData))
                viewModel.uploadIcon(this)
            }

            UCrop.RESULT_ERROR -> {
                val errorMessage = UCrop.getError(result.mResultData)?.message
                // A RESULT_ERROR without an error message shows no error at all.
                if (errorMessage != null) {
                    showErrorMessage(errorMessage)
                }
            }
        }
    }

    override fun onDestroy() {
        tracker = null
        progressDialog?.dismiss()
        progressDialog = null
        _binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_send -> {
                // With no cropped uri yet, cropping runs first and its onCropFinish starts the
                // upload. After a crop has succeeded, a failed upload can be retried without
                // cropping again.
                if (viewModel.getCroppedImageUri() == null) {
                    cropFragment?.cropAndSaveImage()
                } else {
                    viewModel.uploadIcon(this)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        MenuItemTinter.tint(this, menu.findItem(R.id.menu_send))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        supportFragmentManager.beginTransaction()
                .attach(cropFragment!!).commit()
    }

    override fun onStop() {
        // commitAllowingStateLoss is used because the instance state may already be saved when
        // onStop runs, and a plain commit can throw then.
        supportFragmentManager.beginTransaction()
                .detach(cropFragment!!).commitAllowingStateLoss()
        super.onStop()
    }

    /**
     * Left empty; progress is shown by progressDialog, which the view model's loading flow drives.
     */
    override fun loadingProgress(showLoader: Boolean) {
        Unit
    }

    override fun getMessageAnchor(): View {
        return binding.mainFragmentContainer
    }

    companion object {
        /**
         * Stores the uri as a string, which onCreate parses back with Uri.parse; the other extras
         * are not read in this class.
         */
        fun createIntent(
                context: Context,
                uri: Uri,
                categoryId: String,
                parentCategoryId: String,
                imageSetting: ImageSetting
        ): Intent {
            return Intent(context, CommunityIconActivity::class.java)
                    .putExtra(EXTRA_URI, uri.toString())
                    .putExtra(EXTRA_CATEGORY_ID, categoryId)
                    .putExtra(EXTRA_PARENT_CATEGORY_ID, parentCategoryId)
                    .putExtra(EXTRA_IMAGE_SETTING, imageSetting)
        }

        private const val EXTRA_URI = "EXTRA_URI"
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_PARENT_CATEGORY_ID = "EXTRA_PARENT_CATEGORY_ID"
        private const val EXTRA_IMAGE_SETTING = "EXTRA_IMAGE_SETTING"
        private const val UCROP_TAG = "UCropFragment"
    }

    private fun trackPreviewScreen() {
        // Builds a path such as /threadlist/P/C/preview_community_icon, with the parent category
        // id first and then the category id; nothing is sent if the tracker is null.
        tracker?.trackScreen(
                "/threadlist/%s/%s/preview_community_icon".format(
                        viewModel.getParentCategoryId(),
                        viewModel.getCategoryId()
                )
        )
    }
}
