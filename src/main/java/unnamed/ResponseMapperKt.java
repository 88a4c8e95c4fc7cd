/*
 * Maps each CommunityRoleResponse to a CommunityRole carrying its role id and name, keeping input
 * order; an empty input gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ResponseMapperKt {
    @NotNull
    public static final List<CommunityRole> mapToItems(@NotNull List<CommunityRoleResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Iterable<CommunityRoleResponse> iterable = response;
        // collectionSizeOrDefault returns the list's size, so the result is allocated at its final
        // capacity; the 10 applies only to iterables that are not collections.
        ArrayList<CommunityRole> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommunityRoleResponse communityRoleResponse : iterable) {
            arrayList.add(new CommunityRole(communityRoleResponse.getRoleId(), communityRoleResponse.getRoleName()));
        }
        return arrayList;
    }
}
