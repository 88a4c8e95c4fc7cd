package unnamed

import android.view.View
import android.widget.ImageView

/**
 * The bottom navigation bar that QuickNavigationButtonPresenter drives: the selected tab, the
 * profile tab's avatar and the notification and explore badges.
 */
interface QuickNavigationButtonView {
    val avatar: ImageView
    val notificationBadge: View
    val exploreBadge: View

    fun showHome()
    fun showExplore()
    fun showNotifications()
    fun showProfilePicture()
    fun clearSelection()
}
