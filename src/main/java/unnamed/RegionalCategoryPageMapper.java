/*
 * Converts one response page of Community items into a Page of Category. Each item goes through
 * CommunityMapper.transform in order, and the pagination goes through PaginationMapper. The object
 * is a stateless one-argument Kotlin function, so the single INSTANCE can be shared.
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
 * Same mapping as CategoryPageMapper: Community items become Category items with the pagination
 * kept. Used by getPagedCategories.
 */
final class RegionalCategoryPageMapper extends Lambda implements Function1 {
    public static final RegionalCategoryPageMapper INSTANCE = new RegionalCategoryPageMapper();

    RegionalCategoryPageMapper() {
        // The 1 is the function's arity.
        super(1);
    }

    @NotNull
    public final Page<Category> invoke(@NotNull AvatarBorderResult<List<Community>, PaginationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        // Presized to the item count when the data is a Collection; otherwise 10 is used.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Community item : (Iterable<Community>) items) {
            Category category = CommunityMapper.transform(item);
            result.add(category);
        }
        PageInfo invoke = PaginationMapper.transform(response.getPagination());
        return new Page<>(result, invoke);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the erased Function1 call. An argument that is not an AvatarBorderResult
        // throws ClassCastException.
        return invoke((AvatarBorderResult) o);
    }
}
