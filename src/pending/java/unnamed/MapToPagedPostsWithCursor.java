package unnamed;

import com.elbelia.forum.model.Post;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a Page whose PageInfo takes page, limit and total from the pagination; the first and
 * third fields are fixed at 0.
 */
final class MapToPagedPostsWithCursor extends ve6 implements e35 {
   public static final MapToPagedPostsWithCursor INSTANCE = new MapToPagedPostsWithCursor();

   MapToPagedPostsWithCursor() {
      super(1);
   }

   @NotNull
   public final Page<Post> invoke(@NotNull AvatarBorderResult<List<PostResponse>, PaginationResponse> $this$map) {
      cz5.f($this$map, "$this$map");
      Iterable posts = $this$map.getBody();
      ArrayList list = new ArrayList<>(od1.w(posts, 10));
      for (PostResponse post : (Iterable<PostResponse>) posts) {
         list.add(PostMapper.toPost(post));
      }

      // Total is narrowed to int, so a total above Integer.MAX_VALUE would wrap around.
      PageInfo pageInfo = new PageInfo(0L, $this$map.getPagination().getPage(), 0, $this$map.getPagination().getLimit(), (int) $this$map.getPagination().getTotal());
      return new Page<>(list, pageInfo);
   }

   @Override
   public Object invoke(Object value) {
      return invoke((AvatarBorderResult) value);
   }
}
