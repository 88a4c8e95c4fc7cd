/*
 * Kotlin function object, shared as INSTANCE, that turns the category list envelope into Category
 * models through CategoryTransformer, one model per response entry.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Same category conversion as the page mapper, applied to the category list endpoint; order is
 * kept and empty data gives an empty list.
 */
final class UserCategoryListMapper extends Lambda implements Function1 {
    public static final UserCategoryListMapper INSTANCE = new UserCategoryListMapper();

    UserCategoryListMapper() {
        super(1);
    }

    @NotNull
    public final List<Category> invoke(@NotNull ApiResponse<List<CategoryResponse>> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable iterable = response.getData();
        // collectionSizeOrDefault gives the size when the data is a Collection and 10 otherwise.
        // For example, a list of three responses presizes to 3 and yields three categories in the
        // same order.
        ArrayList<Category> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CategoryResponse categoryResponse : (Iterable<CategoryResponse>) iterable) {
            list.add(CategoryTransformer.INSTANCE.transformCategory(categoryResponse));
        }
        return list;
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped bridge: an argument that is not an ApiResponse fails with ClassCastException.
        return invoke((ApiResponse) obj);
    }
}
