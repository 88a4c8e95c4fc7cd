/*
 * Adds click handling to the two program images of a TV-program row in the hot-thread list. The
 * adapter calls invoke with a row's view holder, and it attaches one listener to each image. When
 * clicked, a listener reads that row's item from the adapter, treats the item's value as a list
 * and hands one ElbeliaTvProgram to the adapter's threadOpenListener. Nothing happens if that
 * listener is null.
 */
package com.elbelia.forum.feature.home.hotthread

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elbelia.core.data.model.ElbeliaTvProgram

import unnamed.ItemClickListener

class ElbeliaTvProgramItemClickListener(private val adapter: HotThreadAdapter): ItemClickListener<HotThreadAdapter.ElbeliaTvProgramViewHolder> {
    /**
     * Each call replaces any listeners set earlier on the same two images, because
     * setOnClickListener keeps only one listener per view.
     */
    override fun invoke(it: HotThreadAdapter.ElbeliaTvProgramViewHolder) {
        setProgramClickListeners(it)
    }

    // The item's value is a list of programs; each image opens the program at its own index.
    private fun setProgramClickListeners(programViewHolder: HotThreadAdapter.ElbeliaTvProgramViewHolder) {
        val viewHolder = programViewHolder
        programViewHolder.programImage1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // NO_POSITION means the holder is not bound to an adapter row right now, for
                // example just after its item was removed, so the click is ignored.
                if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                adapter.threadOpenListener?.apply {
                    // The item is looked up at click time, not at bind time, so it matches the row
                    // the holder shows when tapped.
                    val channelItem = adapter.items.getItem(programViewHolder.adapterPosition)
                    // The row's item must be a HotThreadItem whose value is a list, or these casts
                    // throw ClassCastException.
                    val elbeliaTvPrograms = (channelItem as HotThreadItem).getValue() as List<*>
                    onElbeliaTvProgramClick(elbeliaTvPrograms[0] as ElbeliaTvProgram)
                }
            }
        })

        programViewHolder.programImage2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                adapter.threadOpenListener?.apply {
                    val channelItem = adapter.items.getItem(programViewHolder.adapterPosition)
                    val elbeliaTvPrograms = (channelItem as HotThreadItem).getValue() as List<*>
                    // Index 1 needs at least two programs in the list; a one-element list makes
                    // this tap throw IndexOutOfBoundsException.
                    onElbeliaTvProgramClick(elbeliaTvPrograms[1] as ElbeliaTvProgram)
                }
            }
        })
    }

}
