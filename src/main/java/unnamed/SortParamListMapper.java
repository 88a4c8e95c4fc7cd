/*
 * Turns the sort options in an ApiResponse for community threads into a list of SortParam, one per
 * option, in the original order.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class SortParamListMapper extends Lambda<List<? extends SortParam>> implements Function1<ApiResponse<CommunityThreadSortResponse>, List<? extends SortParam>> {
    public static final SortParamListMapper INSTANCE = new SortParamListMapper();

    SortParamListMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<SortParam> invoke(@NotNull ApiResponse<CommunityThreadSortResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable<SortOption> options = (Iterable) response.getData().getSortOptions();
        // Presized to the option count, or to 10 if the options are not a Collection; an empty
        // option list gives an empty result.
        ArrayList<SortParam> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (SortOption option : options) {
            // Each SortParam is built from the option's key alone.
            SortParam apply = new SortParam(option.getKey());
            result.add(apply);
        }
        return result;
    }
}
