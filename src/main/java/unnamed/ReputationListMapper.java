/*
 * Builds a NotificationList from a data-and-meta envelope. Both the notification list and its
 * NotificationMeta are handed to NotificationMapper.toPagedNotifications. getNotificationPage maps
 * its deferred result with this.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ReputationListMapper extends Lambda implements Function1 {
    public static final ReputationListMapper INSTANCE = new ReputationListMapper();

    ReputationListMapper() {
        super(1);
    }

    @NotNull
    public final NotificationList invoke(@NotNull AvatarBorderResult<List<NotificationResponse>, NotificationMeta> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return NotificationMapper.toPagedNotifications(response.getData(), response.getMeta());
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((AvatarBorderResult) obj);
    }
}
