/*
 * fetchPostFeed applies this mapper to the getReplies reply, converting each PostResponse with
 * PostMapper.toPost into a Page<Post>. Its PageInfo is put together from individual pagination
 * fields, not through PaginationMapper.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class MapToPagedPostsWithCursor extends Lambda implements Function1 {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToPagedPostsWithCursor INSTANCE = new MapToPagedPostsWithCursor();

   MapToPagedPostsWithCursor() {
      super(1);
   }

   @NotNull
   public final Page<Post> invoke(@NotNull AvatarBorderResult<List<PostResponse>, PaginationResponse> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      Iterable posts = $this$map.getBody();
      // Presized from the body size, or to 10 when the body is not a Collection.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
      for (PostResponse post : (Iterable<PostResponse>) posts) {
         list.add(PostMapper.toPost(post));
      }

      // PageInfo takes page and limit as given, fixed zeros in two positions, and the total
      // narrowed with an int cast, so a total beyond the int range does not keep its value.
      PageInfo pageInfo = new PageInfo(0L, $this$map.getPagination().getPage(), 0, $this$map.getPagination().getLimit(), (int) $this$map.getPagination().getTotal());
      return new Page<>(list, pageInfo);
   }

   @Override
   public Object invoke(Object value) {
      // Untyped bridge: a value that is not an AvatarBorderResult fails with a ClassCastException.
      return invoke((AvatarBorderResult) value);
   }
}
