package unnamed;

import com.elbelia.forum.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NotificationMapper {
   @NotNull
   public static final NotificationItem toNotificationItem(@NotNull NotificationResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // Passes url before iconUrl to the constructor.
      return new NotificationItem(response.getNotificationId(), response.getNotificationType(), response.getRead(), response.getIconUrl(), response.getTimestamp(), response.getUrl(), response.getDescription(), response.getTitle());
   }

   private static final List<NotificationItem> toNotificationItems(List<NotificationResponse> responses) {
      Iterable<NotificationResponse> iterable = (Iterable) responses;
      // Presizes the list to the input size, or 10 when the size is not known.
      ArrayList<NotificationItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (NotificationResponse response : iterable) {
         items.add(toNotificationItem(response));
      }

      return items;
   }

   @NotNull
   public static final NotificationList toPagedNotifications(@NotNull List<NotificationResponse> responses, @NotNull NotificationMeta metaResponse) {
      Intrinsics.checkNotNullParameter(responses, "responses");
      Intrinsics.checkNotNullParameter(metaResponse, "metaResponse");
      // Unread count comes from the meta; page info is built from total, page and page size.
      return new NotificationList(new UnreadCount(metaResponse.getUnread().getCount()), new Page<>(toNotificationItems(responses), new PageInfo(metaResponse.getTotal(), metaResponse.getPage(), metaResponse.getPageSize())));
   }

   @NotNull
   public static final NotificationItem toNotificationItemAlt(@NotNull NotificationResponse response) {
      Intrinsics.checkNotNullParameter(response, "response");
      // Unlike toNotificationItem, passes iconUrl before url; the two give different items.
      return new NotificationItem(response.getNotificationId(), response.getNotificationType(), response.getRead(), response.getUrl(), response.getTimestamp(), response.getIconUrl(), response.getDescription(), response.getTitle());
   }
}
