/*
 * fetchThreadPostPage applies this mapper to the getThreadPosts reply, converting each
 * PostResponse in order and pairing the list with the page info from the pagination block.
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

/**
 * Maps the posts in order and takes the page info from PaginationMapper, not from hand-picked fields.
 */
final class MapToPagedPostsWithInfo extends Lambda implements Function1 {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToPagedPostsWithInfo INSTANCE = new MapToPagedPostsWithInfo();

   MapToPagedPostsWithInfo() {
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

      // PaginationMapper derives every PageInfo field, unlike MapToPagedPostsWithCursor, which
      // builds its PageInfo by hand.
      PageInfo pageInfo = PaginationMapper.transform($this$map.getPagination());
      return new Page<>(list, pageInfo);
   }

   @Override
   public Object invoke(Object value) {
      // Untyped bridge: a value that is not an AvatarBorderResult fails with a ClassCastException.
      return invoke((AvatarBorderResult) value);
   }
}
