package unnamed;

import com.elbelia.forum.model.TagCollection;

import org.jetbrains.annotations.NotNull;

/**
 * Delegates the whole tags response to TagCollectionMapper for conversion.
 */
final class MapToTagCollection extends ve6<TagCollection> implements e35<TagsResponse, TagCollection> {
   public static final MapToTagCollection INSTANCE = new MapToTagCollection();

   MapToTagCollection() {
      super(1);
   }

   @Override
   @NotNull
   public final TagCollection invoke(@NotNull TagsResponse $this$map) {
      cz5.f($this$map, "$this$map");
      return TagCollectionMapper.toTagCollection($this$map);
   }
}
