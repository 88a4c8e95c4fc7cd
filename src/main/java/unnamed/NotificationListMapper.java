/*
 * Converts an ApiResponse holding a list of notification responses into NotificationItem models
 * through NotificationMapper.toNotificationItem. It produces one item per entry, in the same
 * order.
 */
package unnamed;

import com.elbelia.forum.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class NotificationListMapper extends Lambda implements Function1 {
    public static final NotificationListMapper INSTANCE = new NotificationListMapper();

    NotificationListMapper() {
        super(1);
    }

    @NotNull
    public final List<NotificationItem> invoke(@NotNull ApiResponse<List<NotificationResponse>> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable iterable = response.getData();
        // Capacity is the list size when the data is a Collection, and 10 otherwise. An empty list
        // yields an empty result.
        ArrayList<NotificationItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (NotificationResponse notificationDto : (Iterable<NotificationResponse>) iterable) {
            list.add(NotificationMapper.toNotificationItem(notificationDto));
        }
        return list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((ApiResponse) obj);
    }
}
