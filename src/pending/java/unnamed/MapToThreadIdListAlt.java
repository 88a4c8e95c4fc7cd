package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the affected thread ids from a moderation response body.
 */
final class MapToThreadIdListAlt extends ve6<List<? extends String>> implements e35<ApiResponse2<ModerationResponse>, List<? extends String>> {
   public static final MapToThreadIdListAlt INSTANCE = new MapToThreadIdListAlt();

   MapToThreadIdListAlt() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull ApiResponse2<ModerationResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      return $this$map.getBody().getAffectedThreadIds();
   }
}
