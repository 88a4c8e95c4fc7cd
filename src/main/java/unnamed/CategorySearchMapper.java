/*
 * Builds SearchResults of categories from a paged CategoryResponse. CommunitySearchType.from
 * derives the search type from the response's meta. The page pairs the categories converted by
 * CategoryTransformer.INSTANCE with page info from ItemMapper.toPageInfo.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CategorySearchMapper extends Lambda<SearchResults<Category>> implements Function1<PagedResponse<CategoryResponse>, SearchResults<Category>> {
    public static final CategorySearchMapper INSTANCE = new CategorySearchMapper();

    CategorySearchMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final SearchResults<Category> invoke(@NotNull PagedResponse<CategoryResponse> response) {
        // A null response is rejected up front, before any getter runs.
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return new SearchResults<>(CommunitySearchType.from(response.getMeta()),
                new Page<>(CategoryTransformer.INSTANCE.transformCategories(response.getData()), ItemMapper.toPageInfo(response.getPagination())));
    }
}
