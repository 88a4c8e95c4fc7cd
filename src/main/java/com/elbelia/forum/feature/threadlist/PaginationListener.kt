package com.elbelia.forum.feature.threadlist

/** Asked for the next page when a thread list's scrolling reaches one of its ends. */
interface PaginationListener {
    fun onLoadMore()
}
