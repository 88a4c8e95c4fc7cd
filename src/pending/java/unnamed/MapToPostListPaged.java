package unnamed;

import com.elbelia.forum.model.Post;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each PostResponse to a Post, keeping order; it carries no paging info despite its name.
 */
final class MapToPostListPaged extends ve6 implements e35 {
   public static final MapToPostListPaged INSTANCE = new MapToPostListPaged();

   MapToPostListPaged() {
      super(1);
   }

   @NotNull
   public final List<Post> invoke(@NotNull ApiResponse2<List<PostResponse>> $this$map) {
      cz5.f($this$map, "$this$map");
      Iterable posts = $this$map.getBody();
      // Presized from the iterable with a default of 10 when its size is unknown.
      ArrayList<Post> list = new ArrayList<>(od1.w(posts, 10));
      for (PostResponse post : (Iterable<PostResponse>) posts) {
         list.add(PostMapper.toPost(post));
      }

      return list;
   }

   @Override
   public Object invoke(Object value) {
      return invoke((ApiResponse2) value);
   }
}
