package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the affected thread ids from a moderation response.
 */
final class MapToThreadIdList extends ve6<List<? extends String>> implements e35<ApiResponse2<ModerationResponse>, List<? extends String>> {
   public static final MapToThreadIdList INSTANCE = new MapToThreadIdList();

   MapToThreadIdList() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull ApiResponse2<ModerationResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      return $this$map.getBody().getAffectedThreadIds();
   }
}
