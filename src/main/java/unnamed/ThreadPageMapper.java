/*
 * Turns a PagedResponse of ChannelResponse items into a Page of CategoryModel, converting the
 * pagination with ItemMapper.toPageInfo and the items with
 * CommunityCategoryMapper.toCategoryModels. SubscriptionRepository.getCategories applies the
 * shared stateless INSTANCE to each response.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ThreadPageMapper extends Lambda<Page<CategoryModel>> implements Function1<PagedResponse<ChannelResponse>, Page<CategoryModel>> {
    public static final ThreadPageMapper INSTANCE;

    ThreadPageMapper() {
        super(1);
    }

    @Override
    public final Page<CategoryModel> invoke(@NotNull PagedResponse<ChannelResponse> response) {
        // Unlike mapThreadPage, there is no null shortcut, so a null response fails this check.
        Intrinsics.checkNotNullParameter(response, "response");;
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        List<ChannelResponse> list = response.getData();
        Intrinsics.checkNotNullExpressionValue(list, "getData(...)");
        List categoryModels = CommunityCategoryMapper.toCategoryModels(list);
        return new Page(categoryModels, pageInfo);
    }

    static {
        INSTANCE = new ThreadPageMapper();
    }
}
