package unnamed

import android.view.View

/**
 * Taps on a thread row of a thread list, each with the row's thread [T]. The votes, the share and
 * the subscribe buttons sit on the row itself; the menu button opens the row's popup menu.
 */
interface ThreadItemListener<T> {
    fun onThreadClick(thread: T)

    fun onCommentClick(thread: T)

    fun onThreadMenuClick(view: View, thread: T)

    fun onShareClick(thread: T)

    fun onSubscribeClick(thread: T)

    fun onUpvoteClick(thread: T)

    fun onDownvoteClick(thread: T)

    fun onThreadStarterClick(firstPostUserId: String)
}
