package com.elbelia.forum.feature.threadlist

import androidx.recyclerview.widget.RecyclerView
import unnamed.DividerDecoration

/**
 * Draws the thread list's divider under thread rows only: the headers and the footer go without.
 */
class DividerVisibilityProvider : DividerDecoration.VisibilityProvider {

    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        val adapter = parent.adapter ?: return true
        return position !in 0 until adapter.itemCount || adapter.getItemViewType(position) != ThreadListPresenter.TYPE_THREAD
    }
}
