/*
 * Stateless singleton function that converts an EventDetailResponse into an EventDetail by
 * delegating to EventMapper.toEventDetail. CloudEventDataStore.getEventDetail maps each response
 * through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventDetailMapper extends Lambda<EventDetail> implements Function1<EventDetailResponse, EventDetail> {
   public static final EventDetailMapper INSTANCE = new EventDetailMapper();

   /**
    * Arity 1, the one argument of invoke, where EventMapper's conversion happens.
    */
   EventDetailMapper() {
      super(1);
   }

   @Override
   @NotNull
   public final EventDetail invoke(@NotNull EventDetailResponse p1) {
      // A null argument throws here, before EventMapper runs; the message names the parameter p0.
      Intrinsics.checkNotNullParameter(p1, "p0");
      return EventMapper.toEventDetail(p1);
   }
}
