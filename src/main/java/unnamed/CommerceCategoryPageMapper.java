/*
 * Converts one paged response of communities into a page of categories, and is used as a Kotlin
 * map lambda through its single INSTANCE. Each item goes through CommunityMapper.transform in list
 * order. The pagination goes through PaginationMapper into PageInfo, and the returned Page pairs
 * the two.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Same Community-to-Category page mapping as its siblings, used by getPagedSubCategories. It keeps
 * the item order and the pagination.
 */
final class CommerceCategoryPageMapper extends Lambda implements Function1 {
    public static final CommerceCategoryPageMapper INSTANCE = new CommerceCategoryPageMapper();

    CommerceCategoryPageMapper() {
        super(1);
    }

    @NotNull
    public final Page<Category> invoke(@NotNull AvatarBorderResult<List<Community>, PaginationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        // collectionSizeOrDefault presizes the list to the item count, or to 10 when the data is
        // not a Collection.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Community item : (Iterable<Community>) items) {
            Category category = CommunityMapper.transform(item);
            result.add(category);
        }
        PageInfo invoke = PaginationMapper.transform(response.getPagination());
        return new Page<>(result, invoke);
    }

    /**
     * Bridge for callers holding it as a raw Function1; an argument that is not an
     * AvatarBorderResult fails here with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((AvatarBorderResult) o);
    }
}
