/*
 * Turns an ApiResponse whose data is a list of Community items into a list of Category models,
 * converting each item with CommunityMapper.transform and keeping their order.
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

final class CategoryListMapper extends Lambda implements Function1 {
    public static final CategoryListMapper INSTANCE = new CategoryListMapper();

    CategoryListMapper() {
        super(1);
    }

    @NotNull
    public final List<Category> invoke(@NotNull ApiResponse<List<Community>> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        // Capacity is the data's size when it is a Collection and 10 otherwise, so a three-item
        // list allocates exactly three slots.
        ArrayList<Category> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Community communityResponse : (Iterable<Community>) items) {
            Category category = CommunityMapper.transform(communityResponse);
            result.add(category);
        }
        return result;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point; an argument that is not an ApiResponse fails the cast.
        return invoke((ApiResponse) o);
    }
}
