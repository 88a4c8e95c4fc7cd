/*
 * Singleton mapper that returns the affected thread ids in an
 * ApiResponse<ThreadModerationResponse> body; filterPostIdsByStatus applies it to the
 * deleteThreads reply sent without a reason.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToThreadIdListSixth extends Lambda<List<? extends String>> implements Function1<ApiResponse<ThreadModerationResponse>, List<? extends String>> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToThreadIdListSixth INSTANCE = new MapToThreadIdListSixth();

   MapToThreadIdListSixth() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull ApiResponse<ThreadModerationResponse> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // The id list is passed on as the body holds it, without copying or filtering.
      return $this$map.getBody().getAffectedThreadIds();
   }
}
