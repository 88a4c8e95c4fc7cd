package com.elbelia.forum.feature.giphy

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import unnamed.ClickListenerBase
import unnamed.ImageLoader
import unnamed.PagedListPresenter

/**
 * The GIF grid of GiphyFragment: one square cell per GIF that the presenter holds, showing its
 * fixed-width rendition; a tap hands the original GIF's URL and the title to the listener.
 */
class GifAdapter(
    private val presenter: PagedListPresenter<Media>,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<GifAdapter.GifViewHolder>() {

    private var listener: OnGifClickListener? = null

    fun setListener(listener: OnGifClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = presenter.getItemCount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifViewHolder {
        val imageView = ImageView(parent.context)
        // The grid's width is shared by its columns, so each cell is as high as it is wide.
        val spanCount = ((parent as RecyclerView).layoutManager as GridLayoutManager).spanCount
        imageView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.width / spanCount)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return GifViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: GifViewHolder, position: Int) {
        val media = presenter.getItem(position)
        imageLoader.load(media.images.fixedWidth.gifUrl).centerCrop().into(holder.imageView)
        holder.imageView.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                listener?.onGifClicked(media.images.original.gifUrl, media.title ?: "")
            }
        })
    }

    class GifViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    interface OnGifClickListener {
        fun onGifClicked(imageUrl: String, imageTitle: String)
    }
}
