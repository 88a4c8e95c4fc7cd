package unnamed

import android.content.Context
import com.elbelia.android.R

/**
 * Fits a thread row's popup menu (R.menu.threadlist_item) to the thread: subscribe or unsubscribe
 * after the thread's state, and no ignore or report on the user's own thread.
 */
object ThreadMenuHelper {

    @JvmStatic
    fun setup(popupMenu: ActionPopupMenu, context: Context, isSubscribed: Boolean, isOwnThread: Boolean) {
        val menu = popupMenu.menu
        menu.findItem(R.id.menu_subscribe).isVisible = !isSubscribed
        menu.findItem(R.id.menu_unsubscribe).isVisible = isSubscribed
        menu.findItem(R.id.menu_ignore).isVisible = !isOwnThread
        menu.findItem(R.id.menu_report).isVisible = !isOwnThread
        MenuTint.tint(context, *Array(menu.size()) { menu.getItem(it) })
    }
}
