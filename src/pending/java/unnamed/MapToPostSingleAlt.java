package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a wrapped PostResponse to a Post, the same way as MapToPostSingle.
 */
final class MapToPostSingleAlt extends ve6<Post> implements e35<ApiResponse2<PostResponse>, Post> {
   public static final MapToPostSingleAlt INSTANCE = new MapToPostSingleAlt();

   MapToPostSingleAlt() {
      super(1);
   }

   @Override
   @NotNull
   public final Post invoke(@NotNull ApiResponse2<PostResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      return PostMapper.toPost($this$map.getBody());
   }
}
