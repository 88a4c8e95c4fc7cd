package unnamed;

import com.elbelia.forum.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Delegates one CategoryResponse to CategoryTransformer.transformCategory.
 */
final class CategoryMapper2 extends Lambda<Category> implements Function1<CategoryResponse, Category> {
    public static final CategoryMapper2 INSTANCE = new CategoryMapper2();

    CategoryMapper2() {
        super(1);
    }

    @Override
    @NotNull
    public final Category invoke(@NotNull CategoryResponse category) {
        Intrinsics.checkNotNullParameter(category, "$this$map");
        return CategoryTransformer.INSTANCE.transformCategory(category);
    }
}
