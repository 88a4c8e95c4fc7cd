/*
 * Callbacks for a notification item being dismissed or tapped; each takes a non-null
 * NotificationItem.
 */
package unnamed;

import com.elbelia.forum.model.NotificationItem;

import org.jetbrains.annotations.NotNull;

public interface NotificationActionListener {
    void onNotificationDismissed(@NotNull final NotificationItem notification);
    void onNotificationTapped(@NotNull final NotificationItem notification);
}
