/*
 * Singleton mapper that converts the PostResponse body of an ApiResponse into a Post;
 * fetchPostDetail applies it to the getPost reply.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToPostSingle extends Lambda<Post> implements Function1<ApiResponse<PostResponse>, Post> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToPostSingle INSTANCE = new MapToPostSingle();

   MapToPostSingle() {
      super(1);
   }

   @Override
   @NotNull
   public final Post invoke(@NotNull ApiResponse<PostResponse> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // PostMapper.toPost is given the body alone, with no proxifier.
      return PostMapper.toPost($this$map.getBody());
   }
}
