/*
 * Singleton mapper that keeps the displayed thread tags from a bare TagSuggestionsResponse;
 * filterIdsByTags applies it to the getTagSuggestions reply.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MapToTagList extends Lambda<List<? extends String>> implements Function1<TagSuggestionsResponse, List<? extends String>> {
   /**
    * One shared stateless instance, passed to Resource2.map.
    */
   public static final MapToTagList INSTANCE = new MapToTagList();

   MapToTagList() {
      super(1);
   }

   @Override
   @NotNull
   public final List<String> invoke(@NotNull TagSuggestionsResponse $this$map) {
      Intrinsics.checkNotNullParameter($this$map, "$this$map");
      // Only the displayed tags are returned; any other field of the response is dropped.
      return $this$map.getDisplayedThreadTags();
   }
}
