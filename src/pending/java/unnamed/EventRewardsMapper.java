package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventRewardsMapper extends FunctionReferenceImpl implements Function1<EventRewardsResponse, EventRewards> {
   public static final EventRewardsMapper INSTANCE = new EventRewardsMapper();

   /**
    * These arguments describe the function reference: arity 1, owner class, name and JVM
    * signature. The actual conversion happens in invoke.
    */
   EventRewardsMapper() {
      super(1, EventMapper.class, "map", "map(Lcom/elbelia/core/data/model/response/EventRewardsResponse;)Lcom/elbelia/forum/model/EventRewards;", 1);
   }

   @Override
   @NotNull
   public final EventRewards invoke(@NotNull EventRewardsResponse p1) {
      Intrinsics.checkNotNullParameter(p1, "p0");
      return EventMapper.toEventRewards(p1);
   }
}
