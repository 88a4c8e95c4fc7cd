/*
 * Singleton mapper that reduces an ApiResponse<ActionStatus> to the body's isSuccess flag;
 * updateCommerceStatus applies it to the setCommerceType reply.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToBooleanResultFourth extends Lambda<Boolean> implements Function1<ApiResponse<ActionStatus>, Boolean> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToBooleanResultFourth INSTANCE = new MapToBooleanResultFourth();

   MapToBooleanResultFourth() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull ApiResponse<ActionStatus> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // The body is read directly, so the response must carry one.
      return $this$map.getBody().isSuccess();
   }
}
