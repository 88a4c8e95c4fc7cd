/*
 * Keeps one process-wide list of community ids and answers whether a given id is allowed.
 * cacheCommunityIds rebuilds that list from the categories whose channel id equals categoryType,
 * and isAllowedCommunity checks against it, so answers depend on the most recent cache call.
 * Before any call, only the fixed id literal passes.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CommunityFilter {
    @NotNull
    public static final CommunityFilter INSTANCE = new CommunityFilter();
    @NotNull
    private static final String categoryType = "12";
    @NotNull
    private static List<String> cachedCommunityIds = new ArrayList<>();
    public static final int defaultLimit = 8;

    private CommunityFilter() {
    }

    public static final boolean isAllowedCommunity(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // The literal id short-circuits the lookup, so it is accepted even while the cache is
        // empty.
        return Intrinsics.areEqual(communityId, "26") || cachedCommunityIds.contains(communityId);
    }

    public static final void cacheCommunityIds(@NotNull List<Category> allCommunity) {
        Intrinsics.checkNotNullParameter(allCommunity, "allCommunity");
        List<Category> filteredList = new ArrayList<>();
        for (Category category : allCommunity) {
            if (Intrinsics.areEqual(category.getChannelId(), categoryType)) {
                filteredList.add(category);
            }
        }

        // The initial capacity is the filtered list's size; the default of 10 applies only to
        // iterables that are not collections.
        Collection<String> newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        Iterator<Category> iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            newList.add(iterator.next().getId());
        }

        // Clear followed by addAll replaces the previous ids entirely, so an input with no
        // category in the matching channel leaves the cache empty.
        cachedCommunityIds.clear();
        cachedCommunityIds.addAll(newList);
    }
}
