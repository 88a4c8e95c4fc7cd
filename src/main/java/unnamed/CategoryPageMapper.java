/*
 * Converts a paged response of Community items into a Page of Category models. Each item goes
 * through CommunityMapper.transform in order, and PaginationMapper.transform converts the
 * response's pagination separately, so the page carries both the items and the paging state.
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

final class CategoryPageMapper extends Lambda implements Function1 {
    public static final CategoryPageMapper INSTANCE = new CategoryPageMapper();

    CategoryPageMapper() {
        super(1);
    }

    @NotNull
    public final Page<Category> invoke(@NotNull AvatarBorderResult<List<Community>, PaginationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        // Presized to the item count when the data is a Collection, otherwise to 10.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Community item : (Iterable<Community>) items) {
            result.add(CommunityMapper.transform(item));
        }
        PageInfo invoke = PaginationMapper.transform(response.getPagination());
        return new Page<>(result, invoke);
    }

    @Override
    public Object invoke(Object o) {
        // Raw-typed bridge for generic callers; the cast fails on any other argument type.
        return invoke((AvatarBorderResult) o);
    }
}
