package com.elbelia.forum.feature.threadlist

import androidx.recyclerview.widget.RecyclerView

/**
 * Divider rule for the thread list: a thread item gets a divider only when it is followed by a
 * valid [BannerItem]; all other items get one.
 */
class ThreadListDividerRule : DividerRule {

    override fun shouldDrawDivider(position: Int, parent: RecyclerView): Boolean {
        // The cast throws if this rule is attached to any other adapter.
        val adapter = parent.adapter as ThreadListContentAdapter
        val currentSortType = adapter.getSortTypeAtPosition(position, parent)
        // This is the item after the current one, at position + 1, despite the name.
        val previousSortType = adapter.getSortTypeAtPosition(position + 1, parent)
        var drawDivider = true
        // a thread item only gets a divider before a valid banner
        if (isThreadItem(currentSortType)) {
            // The repeated thread check always holds here; only the banner test decides.
            if (isThreadItem(currentSortType) && isBanner(previousSortType)) {
                val item = adapter.getItemAtSpanPosition(position + 1, parent) as? BannerItem
                // A missing or invalid banner gives false, so no divider is drawn.
                drawDivider = item?.banner?.isValid() == true
            } else {
                drawDivider = false
            }
        }
        return drawDivider
    }
}
