/*
 * Singleton mapper that returns the post ids in an ApiResponse<PostIdsResponse> body;
 * filterIdsWithReason applies it to the deletePosts reply.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToPostIdListHolder extends Lambda<List<? extends String>> implements Function1<ApiResponse<PostIdsResponse>, List<? extends String>> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToPostIdListHolder INSTANCE = new MapToPostIdListHolder();

   MapToPostIdListHolder() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull ApiResponse<PostIdsResponse> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // The list is passed on as the body holds it, without copying or filtering.
      return $this$map.getBody().getPostIds();
   }
}
