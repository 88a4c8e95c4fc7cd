package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the post ids from the response body, with no filtering.
 */
final class MapToPostIdListHolder extends ve6<List<? extends String>> implements e35<ApiResponse2<PostIdsResponse>, List<? extends String>> {
   public static final MapToPostIdListHolder INSTANCE = new MapToPostIdListHolder();

   MapToPostIdListHolder() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull ApiResponse2<PostIdsResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      return $this$map.getBody().getPostIds();
   }
}
