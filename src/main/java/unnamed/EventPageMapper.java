/*
 * Converts a page of EventItem results into Event models by calling EventMapper.toEvent on each
 * item, keeping their order. This stateless singleton serves
 * CloudEventDataStore.getUpcomingEvents.
 */
package unnamed;

import com.elbelia.forum.model.Event;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EventPageMapper extends Lambda<List<? extends Event>>
      implements Function1<MetaContainer<EventItem>, List<? extends Event>> {
   public static final EventPageMapper INSTANCE = new EventPageMapper();

   EventPageMapper() {
      super(1);
   }

   @Override
   @NotNull
   public final List<Event> invoke(@NotNull MetaContainer<EventItem> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List<EventItem> data = it.getData();
      // A null data list throws here instead of becoming an empty result.
      Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
      Iterable<EventItem> items = (Iterable<EventItem>) data;
      // Presized to the data's size when it is a Collection, else to 10; an empty page yields an
      // empty list.
      ArrayList<Event> events = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

      for (EventItem item : items) {
         events.add(EventMapper.toEvent(item));
      }

      return events;
   }
}
