/*
 * Stateless singleton function that converts an EventRewardsResponse into EventRewards by
 * delegating to EventMapper.toEventRewards. CloudEventDataStore.getEventRewards maps each response
 * through it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventRewardsMapper extends Lambda<EventRewards> implements Function1<EventRewardsResponse, EventRewards> {
   public static final EventRewardsMapper INSTANCE = new EventRewardsMapper();

   /**
    * Arity 1, the one argument of invoke, where EventMapper's conversion happens.
    */
   EventRewardsMapper() {
      super(1);
   }

   @Override
   @NotNull
   public final EventRewards invoke(@NotNull EventRewardsResponse p1) {
      // A null argument throws here, before EventMapper runs; the message names the parameter p0.
      Intrinsics.checkNotNullParameter(p1, "p0");
      return EventMapper.toEventRewards(p1);
   }
}
