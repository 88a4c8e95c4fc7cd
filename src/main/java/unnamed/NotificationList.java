/*
 * Holds one notifications response: an unread count together with a page of notification items,
 * read from JSON through Gson under the keys "a" and "b". The constructor requires both parts to
 * be non-null. Equality, hashing and toString are all built from the two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.NotificationItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationList {
    @NotNull
    @SerializedName("b")
    private final Page<NotificationItem> notifications;
    @NotNull
    @SerializedName("a")
    private final UnreadCount unreadCount;

    public NotificationList(@NotNull UnreadCount unreadCount, @NotNull Page<NotificationItem> notifications) {
        // Throws at construction when either part is null, so the getters and hashCode can use the
        // fields without checks.
        Intrinsics.checkNotNullParameter(unreadCount, "unreadCount");
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.unreadCount = unreadCount;
        this.notifications = notifications;
    }

    @NotNull
    public final Page<NotificationItem> getNotifications() {
        return this.notifications;
    }

    @NotNull
    public final UnreadCount getUnreadCount() {
        return this.unreadCount;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof NotificationList)) {
                return false;
            }
            NotificationList notificationList = (NotificationList) other;
            if (Intrinsics.areEqual((Object) this.unreadCount, (Object) notificationList.unreadCount) && Intrinsics.areEqual((Object) this.notifications, (Object) notificationList.notifications)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes in field order. For example, an unread hash of 2 and a page hash
        // of 5 give 2*31+5=67.
        return (this.unreadCount.hashCode() * 31) + this.notifications.hashCode();
    }

    @NotNull
    public String toString() {
        return "Notifications(unreadCount=" + this.unreadCount + ", notifications=" + this.notifications + ')';
    }
}
