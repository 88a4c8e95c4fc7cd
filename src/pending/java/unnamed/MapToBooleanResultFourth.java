package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reduces an action response to its success flag.
 */
final class MapToBooleanResultFourth extends ve6<Boolean> implements e35<ApiResponse2<ActionStatus>, Boolean> {
   public static final MapToBooleanResultFourth INSTANCE = new MapToBooleanResultFourth();

   MapToBooleanResultFourth() {
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull ApiResponse2<ActionStatus> $this$map) {
      cz5.f($this$map, "$this$map");
      return $this$map.getBody().isSuccess();
   }
}
