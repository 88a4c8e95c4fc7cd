package unnamed;

import com.elbelia.forum.model.TagCollection;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the tags of a response to the app's TagCollection; a missing list becomes an empty one,
 * the total is kept as the server gave it.
 */
public final class TagCollectionMapper {

    private TagCollectionMapper() {
    }

    @NotNull
    public static final TagCollection toTagCollection(@NotNull TagsResponse $this$toTagCollection) {
        Intrinsics.checkNotNullParameter($this$toTagCollection, "<this>");
        List<String> tags = $this$toTagCollection.getTags();
        return new TagCollection(tags != null ? tags : new ArrayList<String>(), $this$toTagCollection.getTotal());
    }
}
