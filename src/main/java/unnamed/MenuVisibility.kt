package unnamed

import android.content.Context
import androidx.appcompat.widget.PopupMenu
import com.elbelia.android.R

/**
 * Shows the items of a thread card's menu (R.menu.home_item) that fit the thread: subscribe or
 * unsubscribe by its subscription, and ignore and report only on another user's thread.
 */
object MenuVisibility {

    @JvmStatic
    fun configure(popup: PopupMenu, context: Context, isSubscribed: Boolean, isOwnThread: Boolean) {
        val menu = popup.menu
        menu.findItem(R.id.menu_subscribe)?.isVisible = !isSubscribed
        menu.findItem(R.id.menu_unsubscribe)?.isVisible = isSubscribed
        menu.findItem(R.id.menu_ignore)?.isVisible = !isOwnThread
        menu.findItem(R.id.menu_report)?.isVisible = !isOwnThread
    }
}
