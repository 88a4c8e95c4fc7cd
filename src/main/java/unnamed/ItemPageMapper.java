/*
 * Converts an ApiResponse carrying all communities into an Envelope. The Envelope pairs the
 * response's version token with the Category list built by running each community through
 * CommunityMapper.transform in order.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ItemPageMapper extends Lambda<Envelope> implements Function1<ApiResponse<AllCommunityResponse>, Envelope> {
    public static final ItemPageMapper INSTANCE = new ItemPageMapper();

    ItemPageMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Envelope invoke(@NotNull ApiResponse<AllCommunityResponse> itemPage) {
        Intrinsics.checkNotNullParameter(itemPage, "$this$map");
        // The token is passed through unchanged as the Envelope's first argument.
        String name = itemPage.getData().getVersionToken();
        Iterable<Community> communities = (Iterable) itemPage.getData().getCommunities();
        // Capacity equals the community count for a Collection, else 10; an empty list yields an
        // empty category list alongside the token.
        ArrayList<Category> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communities, 10));
        for (Community community : communities) {
            categories.add(CommunityMapper.transform(community));
        }
        return new Envelope(name, categories);
    }
}
