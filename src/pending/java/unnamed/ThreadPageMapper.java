package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that turns a paged category response into a Page of CategoryModel.
 */
final class ThreadPageMapper extends ve6<Page<CategoryModel>> implements e35<PagedResponse<CategoryDto>, Page<CategoryModel>> {
    public static final ThreadPageMapper INSTANCE;

    ThreadPageMapper() {
        super(1);
    }

    @Override
    public final Page<CategoryModel> invoke(@NotNull PagedResponse<CategoryDto> response) {
        // The response must be non-null; pagination becomes PageInfo and the data become category
        // models.
        cz5.f(response, "response");;
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        List<CategoryDto> list = response.getData();
        cz5.e(list, "getData(...)");
        List categoryModels = CategoryMapper2.toCategoryModels(list);
        return new Page(categoryModels, pageInfo);
    }

    static {
        INSTANCE = new ThreadPageMapper();
    }
}
