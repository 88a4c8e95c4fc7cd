/*
 * Converts a paged response of Community items into a Page of CommunitySpotlight. In item order,
 * it pairs each item's Category from CommunityMapper.transform with that item's thumbnail URL.
 * PaginationMapper.transform converts the pagination, and the Object overload lets generic
 * Function1 callers reach the typed one.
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

final class SortParamPageMapper extends Lambda implements Function1 {
    public static final SortParamPageMapper INSTANCE = new SortParamPageMapper();

    SortParamPageMapper() {
        super(1);
    }

    @NotNull
    public final Page<CommunitySpotlight> invoke(@NotNull AvatarBorderResult<List<Community>, PaginationResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable items = response.getData();
        int size = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList result = new ArrayList<>(size);
        for (Community communityResponse : (Iterable<Community>) items) {
            Category category = CommunityMapper.transform(communityResponse);
            CensorableImageResponse image = communityResponse.getThumbnail();
            String url;
            // Falls back to an empty string when either the thumbnail or its URL is null, so every
            // item still yields a spotlight; for example, an item with a thumbnail but no URL
            // appears with an empty URL.
            if (image == null || (url = image.getUrl()) == null) {
                url = "";
            }
            result.add(new CommunitySpotlight(category, url));
        }
        PageInfo invoke = PaginationMapper.transform(response.getPagination());
        return new Page<>(result, invoke);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((AvatarBorderResult) o);
    }
}
