/*
 * fetchPostsForThread applies this mapper to the getPinnedPosts reply, converting each
 * PostResponse with PostMapper.toPost into a plain List<Post> in server order, with no paging
 * data.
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

final class MapToPostListPaged extends Lambda implements Function1 {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToPostListPaged INSTANCE = new MapToPostListPaged();

   MapToPostListPaged() {
      super(1);
   }

   @NotNull
   public final List<Post> invoke(@NotNull ApiResponse<List<PostResponse>> $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      Iterable posts = $this$map.getBody();
      // Presized from the body size, or to 10 when the body is not a Collection; an empty body
      // gives an empty list.
      ArrayList<Post> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
      for (PostResponse post : (Iterable<PostResponse>) posts) {
         list.add(PostMapper.toPost(post));
      }

      return list;
   }

   @Override
   public Object invoke(Object value) {
      // Untyped bridge: a value that is not an ApiResponse fails with a ClassCastException.
      return invoke((ApiResponse) value);
   }
}
