package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class EventDetailMapper extends FunctionReferenceImpl implements Function1<EventDetailResponse, EventDetail> {
   public static final EventDetailMapper INSTANCE = new EventDetailMapper();

   /**
    * These arguments describe the function reference: arity 1, owner class, name and JVM
    * signature. The actual conversion happens in invoke.
    */
   EventDetailMapper() {
      super(1, EventMapper.class, "map", "map(Lcom/elbelia/core/data/model/response/EventDetailResponse;)Lcom/elbelia/forum/model/EventDetail;", 1);
   }

   @Override
   @NotNull
   public final EventDetail invoke(@NotNull EventDetailResponse p1) {
      Intrinsics.checkNotNullParameter(p1, "p0");
      return EventMapper.toEventDetail(p1);
   }
}
