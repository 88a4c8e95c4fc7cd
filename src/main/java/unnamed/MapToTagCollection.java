/*
 * Singleton mapper that turns a bare TagsResponse into a TagCollection through
 * TagCollectionMapper; fetchCommunityTags applies it to the getThreadTags reply.
 */
package unnamed;

import com.elbelia.forum.model.TagCollection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToTagCollection extends Lambda<TagCollection> implements Function1<TagsResponse, TagCollection> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToTagCollection INSTANCE = new MapToTagCollection();

   MapToTagCollection() {
      super(1);
   }

   @Override
   @NotNull
   public final TagCollection invoke(@NotNull TagsResponse $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // The response is not wrapped in ApiResponse, so it is converted as a whole.
      return TagCollectionMapper.toTagCollection($this$map);
   }
}
