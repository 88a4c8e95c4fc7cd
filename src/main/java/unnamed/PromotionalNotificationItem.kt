package unnamed

import com.elbelia.forum.model.NotificationItem

/**
 * A promotional notification at the top of the notification list: NotificationPresenter puts the
 * ones the notification list service returns ahead of the paged notifications, and
 * NotificationAdapter draws them in their own row, which the user can tap or dismiss.
 */
data class PromotionalNotificationItem(val item: NotificationItem)
