/*
 * Backs a RecyclerView where camera entries open a camera and media file entries show a thumbnail,
 * an optional duration and a selection mark. Assigning items selects the first file and reports it
 * through the listener, so the listener must be set first to receive that report. A tap on a file
 * row moves the selection, rebinds the old and new rows, and reports the file one of three ways
 * depending on its thumbnail's load state. Each bind resets that state, and the image loader
 * callbacks then set it; recycled rows have their thumbnail cleared.
 */
package com.elbelia.android.feature.mediapicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elbelia.android.R
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.elbelia.forum.model.viewmodel.MediaVM
import unnamed.CameraMediaType
import unnamed.CameraViewHolder
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.CameraItemBinding
import unnamed.ItemMediaBinding
import unnamed.ThemeAttrs

internal class MediaPickerAdapter(
    private val context: Context,
    private val imageLoader: ImageLoader
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    // selects the first media file and reports it as previewed
    var items: List<MediaVM> = emptyList()
        set(value) {
            field = value
            // indexOfFirst gives -1 when the list holds no MediaFileVM, so no row matches the
            // selection and nothing is reported.
            selectedIndex = items
                .indexOfFirst { it is MediaFileVM }
            if (items.isNotEmpty() && selectedIndex >= 0) {
                listener?.onMediaPreviewed(items[selectedIndex] as MediaFileVM)
            }
        }
    var listener: MediaPickerListener? = null
    private var selectedIndex = 0

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the item's media type, so the two camera ordinals get
        // camera rows and every other ordinal gets a media row.
        return items[position].mediaType.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Camera rows get their icon and click handler when created and hold no per-item state, so
        // binding has nothing to refresh.
        if (viewType == CameraMediaType.VIDEO_CAMERA.ordinal
            || viewType == CameraMediaType.PICTURE_CAMERA.ordinal
        ) {
            // do nothing here
        } else {
            bindMediaItem(holder as MediaViewHolder, position)
        }
    }

    private fun bindMediaItem(viewHolder: MediaViewHolder, position: Int) {
        val media = items[position] as MediaFileVM
        // A recycled holder keeps the previous item's load state and indicators, so they are reset
        // before the new load starts; null marks the load as pending.
        viewHolder.thumbnailLoaded = null
        viewHolder.errorIndicator.visibility = View.GONE
        viewHolder.highlightView.visibility = View.GONE

        // set background when loading occurs
        viewHolder.itemView.setBackgroundResource(
            ThemeAttrs.getResourceIdForAttr(
                context,
                R.attr.kk_placeholderImageBackground
            )
        )

        if (media.fileType == CameraMediaType.VIDEO) {
            // Integer division truncates to whole seconds: 3,725,000 gives 3725 s, which is 1 h, 2
            // min, 5 s, shown as "01:02:05"; 95,000 gives "01:35".
            val duration = media.duration / 1000

            val hours = duration / 3600
            val minutes = duration / 60 % 60
            val seconds = duration % 60

            if (hours > 0) {
                viewHolder.durationText.text =
                    String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                viewHolder.durationText.text =
                    String.format("%02d:%02d", minutes, seconds)
            }
        } else {
            viewHolder.durationText.text = ""
        }

        // The selection is stored as a position, so rows are compared by index rather than by
        // item.
        if (selectedIndex == position) {
            viewHolder.checkIcon.visibility = View.VISIBLE
            viewHolder.highlightView.visibility = View.VISIBLE
        } else {
            viewHolder.checkIcon.visibility = View.GONE
            viewHolder.highlightView.visibility = View.GONE
        }

        imageLoader.load(media.path)
            .setDiskCacheStrategy(1)
            .setCropType(2)
            .setRequestListener(object :
                ImageTarget<Drawable> {
                override fun onResourceReady(resource: Drawable) {
                    viewHolder.thumbnailLoaded = true
                    // Removes the placeholder background once the thumbnail covers the row.
                    viewHolder.itemView.setBackgroundResource(0)
                }

                // On failure the highlight is hidden even for the selected row, and the error
                // indicator is shown instead; the check icon is left as bound.
                override fun onLoadFailed(e: Throwable?) {
                    viewHolder.thumbnailLoaded = false
                    viewHolder.highlightView.visibility = View.GONE
                    viewHolder.errorIndicator.visibility = View.VISIBLE
                }
            })
            .into(viewHolder.thumbnail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            CameraMediaType.VIDEO_CAMERA.ordinal -> createVideoCameraViewHolder(parent)
            CameraMediaType.PICTURE_CAMERA.ordinal -> createPictureCameraViewHolder(parent)
            else -> createPictureViewHolder(parent)
        }
    }

    private fun createPictureViewHolder(parent: ViewGroup?): MediaViewHolder {
        val binding =
            ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder =
            MediaViewHolder(
                binding
            )

        viewHolder.itemView.setOnClickListener {
            // The position is read at click time because the holder may now show a different item,
            // and it is NO_POSITION while a layout change is pending.
            val currentHolderPosition = viewHolder.adapterPosition
            if (currentHolderPosition == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
            val file = items[currentHolderPosition] as MediaFileVM

            // Both the previous and the new position are notified, so the old row drops its check
            // and highlight and the new row gains them on rebind.
            val previousSelectedIndex = selectedIndex
            selectedIndex =
                androidx.recyclerview.widget.RecyclerView.NO_POSITION
            notifyItemChanged(previousSelectedIndex)

            selectedIndex = currentHolderPosition
            notifyItemChanged(selectedIndex)

            // null means the thumbnail is still loading (tapped), true means it loaded
            // (previewed), and false means it failed (unavailable).
            val thumbnailLoaded = viewHolder.thumbnailLoaded
            if (thumbnailLoaded == null) {
                listener?.onMediaTapped(file)
            } else if (thumbnailLoaded) {
                listener?.onMediaPreviewed(file)
            } else {
                listener?.onMediaUnavailable(file)
            }
        }

        return viewHolder
    }

    private fun createPictureCameraViewHolder(parent: ViewGroup): CameraViewHolder {
        val binding =
            CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = CameraViewHolder(binding)
        viewHolder.itemView.setOnClickListener { listener?.onPictureCameraClicked() }
        return viewHolder
    }

    private fun createVideoCameraViewHolder(parent: ViewGroup): CameraViewHolder {
        val binding =
            CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = CameraViewHolder(binding)
        // The video camera reuses the camera layout and only swaps the icon.
        viewHolder.imageView.setImageResource(R.drawable.ic_video_camera)
        viewHolder.itemView.setOnClickListener { listener?.onVideoCameraClicked() }
        return viewHolder
    }

    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        if (holder is MediaViewHolder) {
            // Only media rows hold thumbnails; the loader drops this view's image and the view is
            // emptied, so a reused row starts blank.
            imageLoader.clear(holder.thumbnail)
            holder.thumbnail.setImageDrawable(null)
        }
    }

    class MediaViewHolder(private val binding: ItemMediaBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        val thumbnail = binding.imgThumbnail
        val highlightView = binding.viewHighlight
        val errorIndicator = binding.imgErrorIndicator
        val durationText = binding.txtDuration
        val checkIcon = binding.imgCheck
        /**
         * null while the thumbnail is pending, true after it loads, false after it fails; the
         * click handler reads it.
         */
        var thumbnailLoaded: Boolean? = null
    }

    /**
     * onMediaPreviewed fires from the items setter and from taps on rows whose thumbnail has
     * loaded; the camera callbacks fire from camera row taps.
     */
    interface MediaPickerListener {
        fun onMediaPreviewed(file: MediaFileVM)

        fun onMediaTapped(file: MediaFileVM)

        fun onMediaUnavailable(file: MediaFileVM)

        fun onPictureCameraClicked()

        fun onVideoCameraClicked()
    }
}
