package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to CategoryResponseMapper.map; the constructor arguments describe that target
 * and do not change what invoke does.
 */
final class SmileyCategoryListMapper extends FunctionReferenceImpl implements Function1<CollectionResponse<CategoryResponse>, List<? extends Category>> {
    public static final SmileyCategoryListMapper INSTANCE = new SmileyCategoryListMapper();

    SmileyCategoryListMapper() {
        super(1, CategoryResponseMapper.class, "map", "map(Lcom/elbelia/core/data/model/response/CollectionResponse;)Ljava/util/List;", 1);
    }

    @Override
    @NotNull
    public final List<Category> invoke(@NotNull CollectionResponse<CategoryResponse> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Converts the whole collection response into a list of categories.
        return CategoryResponseMapper.map(p0);
    }
}
