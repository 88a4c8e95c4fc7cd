/*
 * Shows the thread's image thumbnails in a RecyclerView, ending with an add-image tile whose
 * clicks are reported through ThumbnailListener. The items list backs every position. New images
 * go in just before its last entry, uploaded images can be reordered by drag, and deleting one
 * keeps an add tile at the end. Listener callbacks fire when the count of uploaded images reaches
 * one and when it drops to zero, and uploadedUrls gives their URLs in display order.
 */
package com.elbelia.forum.feature.createthread

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.elbelia.android.R
import java.util.Collections
import unnamed.ClickListenerBase
import unnamed.ImageMenuItem
import unnamed.DragAdapterCallbacks
import unnamed.ImageLoader
import unnamed.ImageTarget
import unnamed.ImageThumbnailBinding
import unnamed.ViewHolderCallback

class CreateThreadThumbnailAdapter(
    private val imageLoader: ImageLoader,
    private val onStartDragListener: ViewHolderCallback
) : RecyclerView.Adapter<CreateThreadThumbnailAdapter.ThumbnailViewHolder>(),
    DragAdapterCallbacks {

    /**
     * The list starts with only the add tile, and addItem relies on that tile being the last
     * entry.
     */
    private val items: MutableList<ImageSource> = mutableListOf(ImageSource.AddImageMenu.INSTANCE)

    var listener: ThumbnailListener? = null

    /**
     * Only UploadedImage entries are counted, so the add tile and any other source types are
     * skipped.
     */
    val uploadedUrls: List<String>
        get() = items.filterIsInstance<ImageSource.UploadedImage>().map { it.imageUrl }

    /**
     * Inserts before the last entry, so [Add] becomes [image, Add]. onFirstImageAdded fires only
     * when this insert makes the uploaded count exactly one. If removeLastItem has emptied the
     * list, the index is -1 and add throws.
     */
    fun addItem(viewModel: ImageSource) {
        val index = items.size - 1
        items.add(index, viewModel)
        if (uploadedUrls.size == 1) {
            listener?.onFirstImageAdded()
        }
        notifyItemInserted(index)
    }

    fun removeUploadedItems() {
        // Keeps only entries equal to the add tile, then redraws the whole list because several
        // positions change at once.
        items.removeAll { it != ImageSource.AddImageMenu.INSTANCE }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the ordinal of the item's type, which onBindViewHolder matches against
     * ImageMenuItem ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    /**
     * Swaps the two entries in the backing list so positions stay in step with the dragged view,
     * and always accepts the move.
     */
    override fun onItemMove(fromPos: Int, toPos: Int): Boolean {
        Collections.swap(items, fromPos, toPos)
        notifyItemMoved(fromPos, toPos)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        // Any view type other than the two handled below throws IllegalStateException.
        when (getItemViewType(position)) {
            ImageMenuItem.UPLOADED_IMAGE.ordinal -> {
                // On ACTION_DOWN the holder is handed to onStartDragListener. Returning true
                // consumes every touch event on the card.
                holder.thumbnailCard.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                        onStartDragListener.onViewRecycled(holder)
                    }
                    true
                }
                holder.bind(items[position] as ImageSource.UploadedImage)
            }
            ImageMenuItem.ADD_IMAGE_MENU.ordinal -> {
                holder.thumbnailCard.setOnClickListener(object : ClickListenerBase() {
                    override fun onViewClicked(v: View) {
                        listener?.onAddClicked()
                    }
                })
                holder.thumbnailImage.setImageResource(R.drawable.ic_add)
            }
            else -> error("Unknown CreateThreadThumbnailType")
        }
    }

    /**
     * One holder class serves both view types, and onBindViewHolder decides what it shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val binding = ImageThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbnailViewHolder(binding, imageLoader)
    }

    /**
     * Deletes the last item of the thumbnail list.
     */
    fun removeLastItem() {
        // This normally removes the add tile, which the delete listener re-appends if it is
        // missing. On an empty list the index is -1 and removeAt throws.
        val index = items.size - 1
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class ThumbnailViewHolder(
        private val binding: ImageThumbnailBinding,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.rootView) {
        val deleteButton: ImageView = binding.imgDeleteImage
        val thumbnailCard: MaterialCardView = binding.cardView
        val thumbnailImage: ImageView = binding.imgThumbnail

        /**
         * The delete button is made visible only once the image has loaded. A failed load shows
         * the error drawable and leaves the button as it was.
         */
        fun bind(image: ImageSource.UploadedImage) {
            imageLoader.load(image.imageUrl)
                .setRequestListener(object : ImageTarget<Drawable> {
                    override fun onResourceReady(resource: Drawable) {
                        deleteButton.visibility = View.VISIBLE
                    }

                    override fun onLoadFailed(error: Throwable?) {}
                })
                .setErrorResource(R.drawable.ic_elbelia)
                .setCropType(1)
                .into(binding.imgThumbnail)
            // A new listener is set on every bind, so it refers to the holder now showing this
            // image.
            deleteButton.setOnClickListener(ThumbnailDeleteListener(this@CreateThreadThumbnailAdapter,
                this@ThumbnailViewHolder))
        }
    }

    class ThumbnailDeleteListener(
        private val adapter: CreateThreadThumbnailAdapter,
        private val holder: ThumbnailViewHolder
    ) : ClickListenerBase() {
        override fun onViewClicked(v: View) {
            // The holder's adapter position is read at click time, so the right entry is removed
            // even after drags.
            val position = holder.adapterPosition
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // If the list now ends with anything other than the add tile, or is empty, the tile is
            // appended. For example, after removeLastItem, deleting from [image] leaves [] and
            // then [Add].
            val lastItem = adapter.items.lastOrNull()
            if (lastItem !is ImageSource.AddImageMenu) {
                adapter.items.add(ImageSource.AddImageMenu.INSTANCE)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
            // onImagesEmpty fires whenever no uploaded image is left after this delete.
            if (adapter.uploadedUrls.isEmpty()) {
                adapter.listener?.onImagesEmpty()
            }
        }
    }

    interface ThumbnailListener {
        fun onAddClicked()

        fun onFirstImageAdded()

        fun onImagesEmpty()
    }
}
