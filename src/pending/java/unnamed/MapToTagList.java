package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the displayed thread tags from the suggestions response.
 */
final class MapToTagList extends ve6<List<? extends String>> implements e35<TagSuggestionsResponse, List<? extends String>> {
   public static final MapToTagList INSTANCE = new MapToTagList();

   MapToTagList() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull TagSuggestionsResponse $this$map) {
      cz5.f($this$map, "$this$map");
      return $this$map.getDisplayedThreadTags();
   }
}
