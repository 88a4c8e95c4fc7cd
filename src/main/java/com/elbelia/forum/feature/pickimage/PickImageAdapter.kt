/*
 * Shows a grid of picker tiles: camera tiles ask the listener for camera permission, and media
 * tiles load their file's image through the image loader. A tap on a media tile whose load has
 * finished reports ready or failed at once. A tap made while the load is still running reports a
 * start, and the load callback later reports the outcome. selectedPosition holds at most one such
 * waiting tap and is shared by the click handler, the load callbacks and recycling.
 */
package com.elbelia.forum.feature.pickimage

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.viewmodel.MediaFileVM
import com.elbelia.forum.model.viewmodel.MediaVM
import com.elbelia.forum.model.viewmodel.PictureCameraVM
import com.elbelia.forum.model.viewmodel.VideoCameraVM
import unnamed.CameraViewHolder
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.CameraItemBinding
import unnamed.ItemImageBinding
import unnamed.ThemeAttrs

internal class PickImageAdapter(
        private val context: Context,
        private val imageLoader: unnamed.ImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this adapter calls a notify method, so whoever replaces this list has to notify
     * RecyclerView itself.
     */
    var items = emptyList<MediaVM>()
    var listener: Listener? = null
    /**
     * -1 means no tap is waiting. Otherwise it is the adapter position of the tile whose tap is
     * waiting for its load result.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A when used as a value must cover every case, so a new MediaVM subtype needs a branch
        // here.
        return when (items[position]) {
            is PictureCameraVM, is VideoCameraVM -> VIEW_TYPE_CAMERA
            is MediaFileVM -> VIEW_TYPE_MEDIA_FILE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CAMERA -> createCameraViewHolder(parent)
            else -> createMediaViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Camera holders need no per-item binding, because their icon and click handler are
            // set once when they are created.
            VIEW_TYPE_MEDIA_FILE -> bindMediaItem(holder as ImageViewHolder, position)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ImageViewHolder) {
            imageLoader.clear(holder.image)
            holder.image.setImageDrawable(null)
            // The cleared request will never report back, so a tap still waiting on it is ended here.
            if (holder.selected == null && selectedPosition != -1 && selectedPosition == holder.layoutPosition) {
                selectedPosition = -1
                (items.getOrNull(holder.layoutPosition) as? MediaFileVM)?.let { listener?.onMediaLoadFailed(it) }
            }
        }
    }

    private fun createCameraViewHolder(parent: ViewGroup): CameraViewHolder {
        val binding = CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val browseViewHolder = CameraViewHolder(binding)
        browseViewHolder.imageView.setImageResource(R.drawable.ic_camera)
        browseViewHolder.itemView.setOnClickListener { onCameraClick(it) }
        return browseViewHolder
    }

    private fun onCameraClick(view: View) {
        listener?.onCameraPermissionRequired()
    }

    private fun createMediaViewHolder(parent: ViewGroup): ImageViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val imageViewHolder = ImageViewHolder(binding)
        // The handler is attached once per holder and reads the holder's position and load state
        // only at click time, because the holder is rebound to other items.
        imageViewHolder.binding.root.setOnClickListener { onMediaClick(imageViewHolder, it) }
        return imageViewHolder
    }

    private fun onMediaClick(holder: ImageViewHolder, view: View) {
        val position = holder.adapterPosition
        if (position == -1) return

        // While one tap is waiting, taps on every tile are ignored.
        if (selectedPosition != -1) return

        val media = items[position] as MediaFileVM
        // For example, a tap on tile 3 while it is loading sets selectedPosition to 3 and reports
        // a start. Later taps are dropped until onResourceReady for position 3 resets it to -1 and
        // reports ready.
        when (holder.selected) {
            null -> {
                selectedPosition = position
                listener?.onMediaLoadStarted(media)
            }
            true -> {
                selectedPosition = -1
                listener?.onMediaFileReady(media)
            }
            false -> {
                selectedPosition = -1
                listener?.onMediaLoadFailed(media)
            }
        }
    }

    private fun bindMediaItem(holder: ImageViewHolder, position: Int) {
        // Holders are reused, so the previous item's load result and error mark are cleared first.
        // Without this, a tap could report the old item's state for the new item.
        holder.selected = null
        holder.errorIndicator.visibility = View.GONE
        holder.itemView.setBackgroundResource(ThemeAttrs.getResourceIdAttr(context,
                R.attr.kk_placeholderImageBackground))
        val media = items[position] as MediaFileVM
        // The callbacks capture the bound position and compare it with selectedPosition, so only a
        // tap made while this load ran is reported from here.
        imageLoader.load(media.path).setCropType(2).setRequestListener(object : ImageTarget<Drawable> {
            override fun onResourceReady(resource: Drawable) {
                holder.itemView.setBackgroundResource(0)
                holder.selected = true
                // With no waiting tap on this tile, the result is only stored in selected for a
                // later tap to read.
                if (selectedPosition == position) {
                    selectedPosition = -1
                    listener?.onMediaFileReady(media)
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                holder.errorIndicator.visibility = View.VISIBLE
                holder.selected = false
                if (selectedPosition == position) {
                    selectedPosition = -1
                    listener?.onMediaLoadFailed(media)
                }
            }
        }).into(holder.image)
    }

    internal class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.imgImage
        val errorIndicator: ImageView = binding.imgErrorIndicator
        /**
         * null while the image loads, true once it is ready, false once it has failed.
         */
        var selected: Boolean? = null
    }

    interface Listener {
        fun onMediaFileReady(mediaFileVM: MediaFileVM)
        fun onMediaLoadStarted(mediaFileVM: MediaFileVM)
        fun onMediaLoadFailed(mediaFileVM: MediaFileVM)
        fun onCameraPermissionRequired()
    }

    companion object {
        const val SPAN_COUNT = 8

        private const val VIEW_TYPE_CAMERA = 1
        private const val VIEW_TYPE_MEDIA_FILE = 2
    }

}
