/*
 * Lets the user pick gallery images or take a camera photo, crops each image, and returns the
 * result to the host activity. The result is either local URIs or, when upload is required,
 * uploaded image URLs. Arguments read in onCreate configure the picker and cropper views built in
 * onViewCreated, and the fragment then reacts to callbacks from both views, the view model's
 * LiveData and the upload contract. Cropping runs as a chain: Done stores a crop task and starts
 * the first PENDING task, and each crop success or failure starts the next until none is pending,
 * when deliverResult finishes the activity or starts the upload. selectedImages collects cropped
 * or camera URIs, and uploadedImageUrls collects reported URLs; both feed the result intent.
 */
package com.elbelia.android.feature.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import com.elbelia.forum.model.ImageSettings
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.yalantis.ucrop.util.FileUtils
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import unnamed.ElbeliaAnalyticsTracker
import unnamed.CameraImageFiles
import unnamed.CustomError
import unnamed.ImagePickerBinding
import unnamed.ImagePickerViewModel
import unnamed.ImageUploadContract
import unnamed.SelectedMedia
import unnamed.ThreadMediaType
import unnamed.AspectRatio
import unnamed.MenuItemTinter
import unnamed.SnackbarHelper

/**
 * Serves as the listener for the cropper view, the picker view, the upload view contract and the
 * upload progress dialog's cancel action, so most of its methods are callbacks that advance one
 * shared selection and result state.
 */
class ImagePickerFragment : Fragment(), ImageCropperView.Listener, ImagePickerView.Listener,
    ImageUploadContract.ImageUploadView, UploadProgressDialog.ProgressCancelListener {

    /**
     * Injected in onAttach, attached to this fragment at the end of onViewCreated and released in
     * onDestroyView.
     */
    @Inject
    lateinit var viewModel: ImagePickerViewModel

    @Inject
    lateinit var analyticsTracker: ElbeliaAnalyticsTracker

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * snackbar callbacks must arrive while the view exists.
     */
    private var _binding: ImagePickerBinding? = null
    private val binding: ImagePickerBinding
        get() = _binding!!

    /**
     * Both views are assigned in onViewCreated; onPrepareOptionsMenu and the crop callbacks read
     * them, and reading them earlier throws because they are lateinit.
     */
    private lateinit var imageCropper: ImageCropperView
    private lateinit var imagePicker: ImagePickerView
    /**
     * Built in onAttach; launched 500 ms after each onResume, and a grant leads to
     * viewModel.loadImages on every API level.
     */
    private lateinit var loadImagePermissionsRequester: PermissionsRequester
    private lateinit var launchCameraPermissionsRequester: PermissionsRequester

    /**
     * Starts from the argument ordinal and is replaced by the ratio a camera result reports; its
     * ordinal is returned in EXTRA_IMAGE_RATIO when an image was preselected or the camera
     * overrode it.
     */
    private lateinit var imageRatio: AspectRatio
    private var imageSettings: ImageSettings? = null
    /**
     * When true, the ratio buttons stay hidden, the cropper is fixed to imageRatio and the
     * returned ratio is imageRatio rather than the cropper's.
     */
    private var hasPreselectedImage = false
    private var canTakePicture = false
    private var canSelectMultiple = false
    private var canChangeRatio = false
    private var canChangeRatioInCamera = false
    private var circleCropEnabled = false
    /**
     * Chooses the deliverResult path: upload through the view model, or finish at once with local
     * URIs.
     */
    private var needToUploadResult = false
    private var shouldTrackMmtEvents = false

    /**
     * URIs of successfully cropped images, or the single camera image. Cleared when the gallery
     * opens or a camera result arrives, and its size is the total shown in upload progress.
     */
    private var selectedImages: MutableList<Uri> = ArrayList()
    /**
     * Cleared when Done starts a batch and grown by one per onImageUploaded; whether it is empty
     * decides between finishing and resetting in onUploadFinished.
     */
    private var uploadedImageUrls: MutableList<String> = ArrayList()
    /**
     * Only carries the delayed permission launch; onPause removes all of its callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment reaches CREATED.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }
    /**
     * Set whenever a camera result carries data, and reset when onUploadFinished builds the result
     * with imageRatio.
     */
    private var ratioOverridden = false

    private var uploadProgressFragment: UploadProgressDialog? = null
    private var loadingDialog: MaterialDialog? = null
    /**
     * True only for a fresh creation without saved state; onResume and setUserVisibleHint both
     * clear it after tracking, so together they send at most one intent event per creation.
     */
    private var isFirstResume = false

    /**
     * Camera URI held while an upload is required; the imageReady observer delivers it and clears
     * it.
     */
    private var pendingCropUri: Uri? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Below API 33 the storage request asks for WRITE_EXTERNAL_STORAGE and from API 33 for
        // READ_MEDIA_IMAGES; the grant callback below makes the same split.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        }

        loadImagePermissionsRequester = constructPermissionsRequest(
            *permissions,
            onShowRationale = ::showReasonRequestStoragePermissionInfo,
            requiresPermission = {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    onStorageGrantedLegacy()
                } else {
                    onMediaImagesGranted()
                }
            }
        )

        // The camera request reuses the storage rationale dialog, whose negative button also
        // finishes the activity.
        launchCameraPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::showReasonRequestStoragePermissionInfo,
            requiresPermission = ::launchCamera
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // May be null, in which case getMaxImageCount falls back to 1 and the cropper gets no
        // maximum result size.
        imageSettings = requireArguments().getParcelable(ARGUMENT_IMAGE_SETTINGS)
        hasPreselectedImage = requireArguments().getBoolean(ARGUMENT_HAS_PRESELECTED_IMAGE)
        // The caller passes the ratio as an ordinal; a value outside AspectRatio.values() throws
        // when the fragment is created.
        imageRatio = AspectRatio.values()[requireArguments().getInt(ARGUMENT_IMAGE_RATIO)]
        canTakePicture = requireArguments().getBoolean(ARGUMENT_CAN_TAKE_PICTURE)
        canSelectMultiple = requireArguments().getBoolean(ARGUMENT_CAN_SELECT_MULTIPLE)
        canChangeRatio = requireArguments().getBoolean(ARGUMENT_CAN_CHANGE_RATIO)
        circleCropEnabled = requireArguments().getBoolean(ARGUMENT_IS_CIRCLE_CROP_ENABLED)
        needToUploadResult = requireArguments().getBoolean(ARGUMENT_NEED_TO_UPLOAD_RESULT)
        canChangeRatioInCamera = requireArguments().getBoolean(ARGUMENT_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW)
        shouldTrackMmtEvents = requireArguments().getBoolean(ARGUMENT_SHOULD_TRACK_MMT_EVENTS)

        // A restored fragment starts with this false, so the intent event is not tracked again
        // after recreation.
        isFirstResume = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImagePickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupImagePicker()
        setupImageCropper()
        // The loading dialog must exist by onDestroyView, which dismisses it through a non-null
        // assertion.
        createLoadingDialog()

        createUploadProgressFragment()
        // attach runs last, once every view field and dialog used by the callbacks is set.
        viewModel.attach(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.image_picker, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.action_done).run {
            // Done is enabled only while the picker holds a selection; a disabled item is also
            // tinted.
            isEnabled = imagePicker.selectedImages.isNotEmpty()
            if (!isEnabled) {
                MenuItemTinter.tint(requireContext(), this)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Done only acts when no image is still loading into the cropper (isImageLoaded is true
        // while a load is pending); otherwise the item falls through to the default handling.
        if (item.itemId == R.id.action_done) {
            if (!imageCropper.isImageLoaded()) {
                // Clears URLs from an earlier batch so progress counts and the result cover only
                // this one.
                uploadedImageUrls.clear()

                // The cropper's crop-and-save task is handed to the picker, then the first
                // still-PENDING task in the list starts; each crop callback starts the following
                // one.
                imagePicker.setPreviousCropTask(imageCropper.createCropAndSaveTask())
                executePendingTask(imagePicker.selectedImages)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Tracking needs the fragment visible, a fresh creation and the tracking flag, all three
        // at once.
        if (userVisibleHint && isFirstResume && shouldTrackMmtEvents) {
            analyticsTracker.trackUploadMmtIntent(ThreadMediaType.IMAGE)
            isFirstResume = false
        }

        // On return to the screen, an empty first directory again brings back the empty-state
        // layout. An empty list itself is skipped.
        viewModel.directories.value?.let {
            if (it.firstOrNull()?.mediaList?.isEmpty() == true) {
                imagePicker.setDirectories(it)
                showPickerHideCropper()
            }
        }

        // The permission request starts 500 ms after resuming; pausing within that time cancels it
        // until the next resume.
        mainHandler.postDelayed(
            { loadImagePermissionsRequester.launch() },
            500L
        )
    }

    override fun onPause() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The old hint is read before super updates it, so only a false-to-true change counts as
        // becoming visible.
        val wasVisibleToUser = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)

        // Track the screen view the first time the fragment becomes visible
        if (!wasVisibleToUser && isVisibleToUser) {
            if (isFirstResume && shouldTrackMmtEvents) {
                analyticsTracker.trackUploadMmtIntent(ThreadMediaType.IMAGE)
                isFirstResume = false
            }
        }
    }

    /**
     * A failed crop shows its message but does not stop the batch: remaining tasks keep running,
     * and when none is left the images cropped so far are delivered.
     */
    override fun onCropFailure(t: Throwable) {
        SnackbarHelper.show(requireContext(), binding.root, t.message ?: "Error")

        // Like onCropSuccess, this branch goes through deliverResult, which uploads only when
        // needToUploadResult is set. With nothing cropped, the empty upload ends in
        // onUploadFinished, which resets the picker for another pick.
        if (!hasPendingTask(imagePicker.selectedImages)) {
            if (selectedImages.isEmpty()) viewModel.upload(requireContext(), selectedImages) else deliverResult()
        } else {
            executePendingTask(imagePicker.selectedImages)
        }
    }

    override fun onDestroyView() {
        // The view model is released before the binding is dropped, while the views it may call
        // back into still exist.
        viewModel.release()

        loadingDialog!!.dismiss()
        loadingDialog = null

        // The progress dialog is dismissed before its reference is dropped, because
        // dismissUploadProgress dereferences it with !!.
        dismissUploadProgress()
        uploadProgressFragment = null

        _binding = null
        super.onDestroyView()
    }

    override fun onImageReady() {
        // Once the cropper reports an image ready, every image in the picker is selected.
        imagePicker.selectAll()
    }

    override fun onImageUploaded(imageUrl: String) {
        uploadedImageUrls.add(imageUrl)
        // Progress is URLs so far against cropped images; the third URL of five cropped images
        // reports (3, 5).
        uploadProgressFragment?.updateProgress(uploadedImageUrls.size, selectedImages.size)
    }

    override fun onSelectedImagesChanged() {
        requireActivity().invalidateOptionsMenu()
    }

    override fun onImagePreviewed(mediaFile: MediaFileVM, position: Int) {
        // Hides the loading dialog that onImageSelected showed, since the cropper shows its own
        // progress view.
        loadingDialog?.dismiss()
        imageCropper.showProgressView()

        lifecycleScope.launch {
            // The temp file is created on the IO dispatcher; the cropper is then driven back on
            // the main thread with the picker's current selection count as the total.
            val tempFile = withContext(Dispatchers.IO) {
                CameraImageFiles.createTempFile(requireContext())
            }
            val sourceUri = mediaFile.path.toUri()

            val destinationUri = Uri.fromFile(File(tempFile.path))

            imageCropper.setActiveImage(
                mediaFileVM = mediaFile,
                localFileUri = sourceUri,
                destinationUri = destinationUri,
                currentPosition = position,
                totalImageCount = imagePicker.selectedImages.size
            )
        }
    }

    override fun onGalleryOpened() {
        // Opening the gallery discards earlier crop results, so a new batch starts empty.
        selectedImages.clear()
    }

    override fun onCameraClicked() {
        if (shouldTrackMmtEvents) {
            analyticsTracker.trackUploadMmtIntent(ThreadMediaType.IMAGE)
        }

        launchCameraPermissionsRequester.launch()
    }

    fun onStorageGrantedLegacy() {
        viewModel.loadImages()
    }

    fun onMediaImagesGranted() {
        viewModel.loadImages()
    }

    override fun onCropSuccess(uri: Uri) {
        // Appends the URI, then either delivers or starts the next task. With three pending tasks,
        // the first success adds one URI and starts task two, and after the third success none is
        // pending and deliverResult gets three URIs.
        selectedImages.add(uri)

        if (!hasPendingTask(imagePicker.selectedImages)) {
            deliverResult()
        } else {
            executePendingTask(imagePicker.selectedImages)
        }
    }

    override fun onUploadFinished() {
        dismissUploadProgress()

        // A non-empty URL list finishes the activity with the result; an empty one only resets the
        // picker so the user can pick again.
        if (uploadedImageUrls.isNotEmpty()) {
            requireActivity().run {
                val intent = Intent()
                intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, arrayListOf(*uploadedImageUrls.toTypedArray()))

                // The fixed ratio wins when an image was preselected or the camera set one; the
                // override is consumed here so a later result uses the cropper's ratio.
                val ratio = if (hasPreselectedImage || ratioOverridden) {
                    ratioOverridden = false
                    imageRatio
                } else {
                    imageCropper.aspectRatio
                }
                intent.putExtra(EXTRA_IMAGE_RATIO, ratio.ordinal)
                // Selected count minus uploaded count; four selected images with three URLs report
                // one failure.
                intent.putExtra(EXTRA_TOTAL_FAILED, imagePicker.selectedImages.size - uploadedImageUrls.size)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            imagePicker.apply {
                clearSelection()
                clearImages()
            }
        }
    }

    override fun showLoading() {
        showUploadProgress()
    }

    override fun showUploadError(customError: CustomError) {
        SnackbarHelper.show(requireContext(), binding.root, customError.message)
    }

    override fun onImageSelected(mediaFile: MediaFileVM) {
        // Shows the non-cancelable loading dialog while the chosen image loads; onImagePreviewed
        // or onImageUnselected dismisses it.
        loadingDialog?.apply {
            setContent(R.string.image_picker_loading_image)
            show()
        }
    }

    override fun onImageUnselected(mediaFile: MediaFileVM) {
        loadingDialog?.dismiss()

        SnackbarHelper.show(requireContext(), binding.root, getString(R.string.image_picker_load_image_failed))
    }

    override fun onSelectionLimitReached() {
        // Reaching the selection limit stores the cropper's task just as Done does, without
        // starting it.
        imagePicker.setPreviousCropTask(imageCropper.createCropAndSaveTask())
    }

    override fun onSelectionCleared() {
        // The message is formatted with the maximum image count, which is 1 when no settings were
        // given.
        SnackbarHelper.show(
            requireContext(),
            binding.root,
            getString(R.string.image_picker_max_images_message, getMaxImageCount())
        )
    }

    override fun onSelectionChanged() {
        // While several images are selected, the ratio button is hidden and the cropper shows each
        // image's number.
        imageCropper.hideRatioButton()
        imageCropper.setShouldShowImageNumber(true)
    }

    override fun onImageListLoaded() {
        requireActivity().invalidateOptionsMenu()
        imagePicker.selectAll()
    }

    override fun onCropRequested() {
        // Cropping a single image shows the ratio button only when ratio changes are allowed and
        // no image was preselected.
        if (canChangeRatio && !hasPreselectedImage) {
            imageCropper.showRatioButton()
        }
        imageCropper.setShouldShowImageNumber(false)
    }

    override fun onCancelRequested() {
        // Cancelling resets the view model and empties the picker's selection and image list.
        viewModel.reset()
        imagePicker.apply {
            clearSelection()
            clearImages()
        }
    }

    /**
     * Positive proceeds with the system request; negative cancels it and finishes the host
     * activity.
     */
    fun showReasonRequestStoragePermissionInfo(request: PermissionRequest) {
        showConfirmDialog(
            messageRes = R.string.storage_permission_rationale,
            onPositive = { request.proceed() },
            onCancel = {
                request.cancel()
                requireActivity().finish()
            }
        )
    }

    private fun observeViewModel() {
        // An empty directory list is ignored; a non-empty one makes both views visible and squares
        // the cropper at 1:1.
        viewModel.directories.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                imagePicker.setDirectories(it)
                // The multiple-selection button needs both the argument flag and at least one
                // image in the first directory.
                if (canSelectMultiple && it.first().mediaList.isNotEmpty()) {
                    imagePicker.showMultipleSelectionButton()
                } else {
                    imagePicker.hideMultipleSelectionButton()
                }

                // An empty first directory yields no image URI, so the images are left as they are.
                val imageUri = (it.first().mediaList.firstOrNull() as MediaFileVM?)?.path?.toUri()
                if (imageUri?.hasLocalFileUri() == true) {
                    imagePicker.clearImages()
                }

                imagePicker.visibility = View.VISIBLE
                imageCropper.visibility = View.VISIBLE
                imageCropper.layoutParams = (imageCropper.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "1:1"
                }
            }
        }

        viewModel.imageReady.observe(viewLifecycleOwner) {
            // getContentIfNotHandled lets each event act once, and it only acts while a camera URI
            // is waiting.
            it.getContentIfNotHandled()?.let {
                pendingCropUri?.let { uri ->
                    selectedImages.clear()
                    selectedImages.add(uri)

                    if (shouldTrackMmtEvents) {
                        analyticsTracker.trackUploadMmt(ThreadMediaType.IMAGE)
                    }

                    deliverResult()
                    pendingCropUri = null
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                val directories = viewModel.directories.value
                // With an empty first directory the empty-state layout is shown instead of the
                // error message.
                if (directories?.firstOrNull()?.mediaList?.isEmpty() == true) {
                    showPickerHideCropper()
                } else {
                    SnackbarHelper.show(requireContext(), binding.root, message)
                }
            }
        }
    }

    private fun showPickerHideCropper() {
        // INVISIBLE keeps the cropper's space in the layout, now shaped 16:9, while the picker and
        // progress view show.
        binding.progressView.visibility = View.VISIBLE
        imagePicker.visibility = View.VISIBLE
        imageCropper.visibility = View.INVISIBLE
        imageCropper.layoutParams = (imageCropper.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "16:9"
        }
    }

    private fun setupImagePicker() {
        // The selection limit comes from getMaxImageCount, and the multiple-selection and camera
        // buttons follow the argument flags.
        imagePicker = binding.imagePicker.apply {
            setListener(this@ImagePickerFragment)
            setMaxTotalImages(getMaxImageCount())
            if (canSelectMultiple) {
                showMultipleSelectionButton()
            } else {
                hideMultipleSelectionButton()
            }

            if (canTakePicture) {
                showCameraButton()
            } else {
                hideCameraButton()
            }
        }
    }

    private fun setupImageCropper() {
        imageCropper = binding.imageCropper.apply {
            setListener(this@ImagePickerFragment)
            if (circleCropEnabled) {
                enableCircleOverlay()
            } else {
                disableCircleOverlay()
            }

            if (canChangeRatio && !hasPreselectedImage) {
                showRatioButton()
            } else {
                hideRatioButton()
            }

            // A preselected image fixes the cropper to the ratio passed in the arguments.
            if (hasPreselectedImage) {
                setImageRatio(imageRatio)
            }

            imageSettings?.let {
                // Without image settings the cropper keeps its own result size limits.
                setMaxResultImageSize(it.maxWidth, it.maxHeight)
            }
        }
    }

    private fun createLoadingDialog() {
        // The progress dialog cannot be cancelled by the user, so only code dismisses it.
        loadingDialog = MaterialDialog.Builder(requireView().context)
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
    }

    private fun createUploadProgressFragment() {
        // Created once per view; showUploadProgress and dismissUploadProgress reuse this instance
        // through its tag.
        uploadProgressFragment = UploadProgressDialog.Companion.create().apply {
            setListener(this@ImagePickerFragment)
        }
    }

    private fun showConfirmDialog(
        @StringRes messageRes: Int,
        onPositive: () -> Unit,
        onCancel: () -> Unit
    ) {
        MaterialDialog.Builder(requireActivity())
            .content(messageRes)
            .cancelable(false)
            .positiveText(R.string.confirm_dialog_positive)
            .negativeText(R.string.confirm_dialog_negative)
            .onPositive { _, _ -> onPositive() }
            .onNegative { _, _ -> onCancel() }
            .show()
    }

    private fun showUploadProgress() {
        // Running pending transactions first lets findFragmentByTag see an add already committed,
        // so the dialog is not added twice.
        childFragmentManager.executePendingTransactions()

        if (childFragmentManager.findFragmentByTag(IMAGE_PICKER_PROGRESS_DIALOG_TAG) == null) {
            childFragmentManager.beginTransaction()
                .add(uploadProgressFragment!!, IMAGE_PICKER_PROGRESS_DIALOG_TAG)
                .commit()
        }
    }

    private fun dismissUploadProgress() {
        childFragmentManager.executePendingTransactions()

        if (childFragmentManager.findFragmentByTag(IMAGE_PICKER_PROGRESS_DIALOG_TAG) != null) {
            // dismissAllowingStateLoss lets the dismissal run even after the fragment's state has
            // been saved.
            uploadProgressFragment!!.dismissAllowingStateLoss()
        }
    }

    private fun deliverResult() {
        // With upload required the view model uploads selectedImages and the result comes later
        // through onUploadFinished; otherwise the URIs return at once.
        if (needToUploadResult) {
            viewModel.upload(requireContext(), selectedImages)
        } else {
            requireActivity().run {
                val intent = Intent()
                // The caller reads the local URIs under EXTRA_IMAGE_URI and gets no ratio or
                // failure count on this path.
                intent.putParcelableArrayListExtra(EXTRA_IMAGE_URI, arrayListOf(*selectedImages.toTypedArray()))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    fun launchCamera() {
        // The camera screen gets the current ratio ordinal and crop settings and returns its own
        // ratio and image URI.
        val intent = CustomCameraActivity.createIntent(
            context = requireContext(),
            imageSettings = imageSettings,
            selectedRatio = imageRatio.ordinal,
            isCircularCrop = circleCropEnabled,
            // Hide the ratio button if user should not change ratio or if there is a preselected image
            isRatioButtonDisplayed = canChangeRatioInCamera && !hasPreselectedImage
        )

        cameraLauncher.launch(intent)
    }

    private fun onCameraResult(result: ActivityResult) {
        // A cancelled or failed camera result leaves all state unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.let { intent ->
            val ratioOrdinal = intent.getIntExtra(EXTRA_IMAGE_RATIO, 0)
            imageRatio = AspectRatio.values()[ratioOrdinal]
            ratioOverridden = true
        }

        result.data?.data?.let { uri ->
            if (needToUploadResult) {
                // On the upload path the URI waits for the imageReady observer instead of being
                // delivered here.
                pendingCropUri = uri
            } else {
                selectedImages.clear()
                selectedImages.add(uri)
                deliverResult()
            }
        }
    }

    /**
     * Starts at most one task per call, the first PENDING one; later tasks are started from the
     * crop callbacks.
     */
    private fun executePendingTask(tasks: List<SelectedMedia>) {
        tasks
            .firstOrNull { it.cropTask?.status == AsyncTask.Status.PENDING }
            ?.cropTask?.execute()
    }

    /**
     * True while any selected image still has a crop task that has not started.
     */
    private fun hasPendingTask(tasks: List<SelectedMedia>) = tasks
        .any { it.cropTask != null && it.cropTask!!.status == AsyncTask.Status.PENDING }

    /**
     * Check whether an Uri value has local file path or not.
     *
     * @return True if uri has local file path, otherwise false.
     */
    private fun Uri.hasLocalFileUri() = FileUtils.getPath(context, this) != null

    private fun getMaxImageCount(): Int {
        // Falls back to 1 when no image settings were given.
        return imageSettings?.maxTotalImages ?: 1
    }

    companion object {

        /**
         * Public result keys read by the caller from the activity result intent.
         */
        const val EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI"
        const val EXTRA_IMAGE_URLS = "EXTRA_IMAGE_URLS"
        const val EXTRA_IMAGE_RATIO = "EXTRA_IMAGE_RATIO"
        const val EXTRA_TOTAL_FAILED = "EXTRA_TOTAL_FAILED"

        private const val ARGUMENT_IMAGE_SETTINGS = "ARGUMENT_IMAGE_SETTINGS"
        private const val ARGUMENT_HAS_PRESELECTED_IMAGE = "ARGUMENT_HAS_PRESELECTED_IMAGE"
        private const val ARGUMENT_IMAGE_RATIO = "ARGUMENT_IMAGE_RATIO"
        private const val ARGUMENT_CAN_TAKE_PICTURE = "ARGUMENT_CAN_TAKE_PICTURE"
        private const val ARGUMENT_CAN_SELECT_MULTIPLE = "ARGUMENT_CAN_SELECT_MULTIPLE"
        private const val ARGUMENT_CAN_CHANGE_RATIO = "ARGUMENT_CAN_CHANGE_RATIO"
        private const val ARGUMENT_IS_CIRCLE_CROP_ENABLED = "ARGUMENT_IS_CIRCLE_CROP_ENABLED"
        private const val ARGUMENT_NEED_TO_UPLOAD_RESULT = "ARGUMENT_NEED_TO_UPLOAD_RESULT"
        private const val ARGUMENT_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW = "ARGUMENT_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW"
        private const val ARGUMENT_SHOULD_TRACK_MMT_EVENTS = "ARGUMENT_SHOULD_TRACK_MMT_EVENTS"

        /**
         * Tag that the show and dismiss helpers use to look up the upload progress dialog.
         */
        private const val IMAGE_PICKER_PROGRESS_DIALOG_TAG = "FRAGMENT_TAG_PROGRESS_IMAGE_UPLOAD"

        /**
         * imageRatio is an AspectRatio ordinal and must be valid, because onCreate indexes values()
         * with it.
         */
        fun newInstance(
            imageSettings: ImageSettings?,
            hasPreselectedImage: Boolean,
            imageRatio: Int,
            canTakePicture: Boolean,
            canSelectMultiple: Boolean,
            canChangeRatio: Boolean,
            isCircleCropEnabled: Boolean,
            needToUploadResult: Boolean,
            canChangeRatioInCameraPreview: Boolean,
            shouldTrackMmtEvents: Boolean
        ): ImagePickerFragment {
            val fragment = ImagePickerFragment()
            // Every option travels in the arguments bundle, so it survives recreation, and
            // onCreate reads each key back.
            fragment.arguments = Bundle().apply {
                putParcelable(ARGUMENT_IMAGE_SETTINGS, imageSettings)
                putBoolean(ARGUMENT_HAS_PRESELECTED_IMAGE, hasPreselectedImage)
                putInt(ARGUMENT_IMAGE_RATIO, imageRatio)
                putBoolean(ARGUMENT_CAN_TAKE_PICTURE, canTakePicture)
                putBoolean(ARGUMENT_CAN_SELECT_MULTIPLE, canSelectMultiple)
                putBoolean(ARGUMENT_CAN_CHANGE_RATIO, canChangeRatio)
                putBoolean(ARGUMENT_IS_CIRCLE_CROP_ENABLED, isCircleCropEnabled)
                putBoolean(ARGUMENT_NEED_TO_UPLOAD_RESULT, needToUploadResult)
                putBoolean(ARGUMENT_CAN_CHANGE_RATIO_IN_CAMERA_PREVIEW, canChangeRatioInCameraPreview)
                putBoolean(ARGUMENT_SHOULD_TRACK_MMT_EVENTS, shouldTrackMmtEvents)
            }
            return fragment
        }
    }
}
