package unnamed;

import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a wrapped PostResponse to a Post through PostMapper; a null body is not handled here.
 */
final class MapToPostSingle extends ve6<Post> implements e35<ApiResponse2<PostResponse>, Post> {
   public static final MapToPostSingle INSTANCE = new MapToPostSingle();

   MapToPostSingle() {
      super(1);
   }

   @Override
   @NotNull
   public final Post invoke(@NotNull ApiResponse2<PostResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      return PostMapper.toPost($this$map.getBody());
   }
}
