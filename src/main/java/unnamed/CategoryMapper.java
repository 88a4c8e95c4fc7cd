/*
 * Unwraps a single-item ApiResponse and converts its Community data to a Category with
 * CommunityMapper.transform, through one shared stateless INSTANCE.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CategoryMapper extends Lambda<Category> implements Function1<ApiResponse<Community>, Category> {
    public static final CategoryMapper INSTANCE = new CategoryMapper();

    CategoryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Category invoke(@NotNull ApiResponse<Community> response) {
        // Rejects a null response before getData is called; the string is the name reported in the
        // error.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return CommunityMapper.transform(response.getData());
    }
}
