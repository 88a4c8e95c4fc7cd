/*
 * A LinearLayout that inflates a picker layout with a directory spinner, a three-column image grid
 * and two buttons, one for the camera and one for multiple selection. setDirectories must run
 * before the grid shows anything: it builds the directory adapter, hooks up the spinner and loads
 * the first directory's media into the grid adapter. Picking another directory in the spinner
 * replaces the grid's media list. The grid adapter reports selection events through
 * SelectionListener, and this view passes each one on to the single registered Listener, if there
 * is one.
 */
package com.elbelia.android.feature.imagepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.yalantis.ucrop.task.BitmapCropTask
import unnamed.ClickListenerBase
import unnamed.DirectoryAdapter
import unnamed.ImageLoader
import unnamed.DrawableUtils
import unnamed.ImagePickerViewBinding
import unnamed.MediaDirectory
import unnamed.SelectedMedia
import unnamed.SpacingItemDecoration

class ImagePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), AdapterView.OnItemSelectedListener, MediaPickerAdapter.SelectionListener {

    /**
     * Property initializers run in declaration order before the init block, so the loader and the
     * adapter, with this view already registered as its listener, exist before the layout is
     * inflated.
     */
    private val owner: ImageLoader = ImageLoader.with(this)
    private val imageAdapter: MediaPickerAdapter = MediaPickerAdapter(owner).apply {
        setListener(this@ImagePickerView)
    }
    private val directorySpinner: Spinner
    private val multipleSelectionImage: ImageView
    private val cameraImage: ImageView
    private val imagesRecyclerView: RecyclerView
    /**
     * Assigned only in setDirectories, and read by setupRecyclerView and onItemSelected, so
     * reaching either of those earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var directoryAdapter: DirectoryAdapter
    private var binding: ImagePickerViewBinding? = null
    private var listener: Listener? = null


    /**
     * Holds one listener, and a later call replaces it; until it is set, every forwarded event is
     * dropped by the safe calls.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Throws NullPointerException while binding is null, but init assigns binding before its first
     * use here.
     */
    private fun requireBinding(): ImagePickerViewBinding {
        return binding!!
    }

    /**
     * Read from the adapter on every access, so it always reflects the current selection.
     */
    val selectedImages: List<SelectedMedia>
        get() = imageAdapter.getSelectedItems()

    init {
        // Attaches the inflated children to this layout; it has to come first because the four
        // view fields below are taken from the binding.
        binding = ImagePickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        directorySpinner = requireBinding().spnDirectories
        multipleSelectionImage = requireBinding().imgMultipleSelection
        cameraImage = requireBinding().imgCamera
        imagesRecyclerView = requireBinding().rcvImages
        multipleSelectionImage.setOnClickListener(
            object : ClickListenerBase() {
                override fun onViewClicked(v: View) {
                    toggleMultipleSelection()
                }
            })
        cameraImage.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                dispatchCameraClick()
            }
        })
    }

    private fun dispatchCameraClick() {
        listener?.onCameraClicked()
    }

    private fun setupRecyclerView() {
        // The grid starts on directory 0, matching the spinner selection set here.
        directorySpinner.setSelection(0)
        // Each media entry is cast to MediaFileVM, so an entry of any other type throws
        // ClassCastException.
        imageAdapter.setMediaFiles(directoryAdapter.getItem(0).mediaList.map { it as MediaFileVM })
        imagesRecyclerView.adapter = imageAdapter
        // For example, 7 images in three columns fill rows of 3, 3 and 1.
        imagesRecyclerView.layoutManager =
            GridLayoutManager(imagesRecyclerView.context, 3)
        val spacing =
            imagesRecyclerView.resources.getDimensionPixelSize(R.dimen.image_picker_media_margin)
        if (imagesRecyclerView.itemDecorationCount == 0) {
            imagesRecyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        }
    }

    fun setDirectories(directories: List<MediaDirectory>) {
        directoryAdapter = DirectoryAdapter(context, directories)
        directorySpinner.adapter = directoryAdapter
        // The spinner listener is attached only after the adapter, so selection callbacks always
        // find directoryAdapter initialized.
        directorySpinner.onItemSelectedListener = this
        // The SpacingItemDecoration is added only once, so calling setDirectories twice keeps
        // the same spacing.
        setupRecyclerView()
    }

    private fun toggleMultipleSelection() {
        imageAdapter.toggleSelectionMode()
        // A selection mode of 1 shows the active icon, and any other value shows the inactive one.
        multipleSelectionImage.setImageDrawable(
            DrawableUtils.getDrawable(
                context,
                if (imageAdapter.getSelectionMode() == 1)
                    R.drawable.ic_images_multi_active
                else
                    R.drawable.ic_images_multi_inactive
            )
        )
    }

    fun setMaxTotalImages(maxTotal: Int) {
        imageAdapter.setMaxSelection(maxTotal)
    }

    // Attaches the crop task to the first selected image if it has none yet.
    fun setPreviousCropTask(cropTask: BitmapCropTask) {
        // Only the first selected item is touched: with no selection nothing happens, and a crop
        // task already attached is kept.
        if (imageAdapter.getSelectedItems().isNotEmpty() && imageAdapter.getSelectedItems().first().cropTask == null) {
            imageAdapter.getSelectedItems().first().cropTask = cropTask
        }
    }

    fun clearImages() {
        imageAdapter.selectFirst()
    }

    fun clearSelection() {
        imageAdapter.clearSelection()
    }

    fun selectAll() {
        imageAdapter.resetState()
    }

    fun showCameraButton() {
        cameraImage.visibility = View.VISIBLE
    }

    fun hideCameraButton() {
        cameraImage.visibility = View.GONE
    }

    fun showMultipleSelectionButton() {
        multipleSelectionImage.visibility = View.VISIBLE
    }

    fun hideMultipleSelectionButton() {
        multipleSelectionImage.visibility = View.GONE
    }

    override fun onItemSelected(view: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        // The spinner position indexes the same directory list given to DirectoryAdapter;
        // notifyDataSetChanged then redraws the whole grid.
        imageAdapter.setMediaFiles(directoryAdapter.getItem(position).mediaList.map { it as MediaFileVM })
        imageAdapter.notifyDataSetChanged()
    }

    override fun onNothingSelected(view: AdapterView<*>?) {
        // With no directory selected, the grid is emptied instead of keeping the old directory's
        // images.
        imageAdapter.setMediaFiles(emptyList())
        imageAdapter.notifyDataSetChanged()
    }

    companion object {}

    /**
     * Each SelectionListener callback from here to the end of the class forwards to one Listener
     * method and does nothing when no listener is set.
     */
    override fun onSelectionRequested(mediaFile: MediaFileVM) {
        listener?.onImageSelected(mediaFile)
    }

    override fun onItemDeselected(mediaFile: MediaFileVM) {
        listener?.onImageUnselected(mediaFile)
    }

    override fun onSelectionStarted() {
        listener?.onSelectedImagesChanged()
    }

    override fun onSelectionEmptied() {
        listener?.onImageListLoaded()
    }

    override fun onItemSelected(mediaFile: MediaFileVM, position: Int) {
        listener?.onImagePreviewed(mediaFile, position)
    }

    override fun onSelectionAttempt() {
        listener?.onSelectionLimitReached()
    }

    override fun onMaxSelectionReached() {
        listener?.onSelectionCleared()
    }

    override fun onMultiModeEntered() {
        listener?.onSelectionChanged()
    }

    override fun onSingleModeEntered() {
        listener?.onCropRequested()
    }

    override fun onSelectionCleared() {
        listener?.onGalleryOpened()
    }

    /**
     * Implemented by the host that owns this view; each call arrives on whatever thread the
     * adapter raises its callback on.
     */
    interface Listener {
        fun onImageListLoaded()
        fun onSelectedImagesChanged()
        fun onCropRequested()
        fun onCameraClicked()
        fun onSelectionChanged()
        fun onSelectionLimitReached()
        fun onSelectionCleared()
        fun onGalleryOpened()
        fun onImageSelected(mediaFile: MediaFileVM)
        fun onImageUnselected(mediaFile: MediaFileVM)
        fun onImagePreviewed(mediaFile: MediaFileVM, position: Int)
    }
}
