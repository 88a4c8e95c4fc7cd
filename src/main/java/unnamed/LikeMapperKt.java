/*
 * Converts one paged response of like entries into a Page of LikeItem objects. Each entry's user
 * and moderator are mapped through UserMapper, and the response's pagination counters are copied
 * into a PageInfo.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LikeMapperKt {
    @NotNull
    public static final Page<LikeItem> toLikePage(@NotNull PagedResponse<LikeResponseItem> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        List<LikeResponseItem> items = response.getData();
        Intrinsics.checkNotNullExpressionValue(items, "getData(...)");
        Iterable<LikeResponseItem> items2 = items;
        // Presizes the list to the item count when the data is a Collection, otherwise to 10.
        List<LikeItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
        Iterator<LikeResponseItem> iterator = items2.iterator();
        while (iterator.hasNext()) {
            LikeResponseItem item = iterator.next();

            User user = UserMapper.toUser(item.getUser());
            // A null from toUser throws a NullPointerException here, so no LikeItem is built
            // without a user.
            Intrinsics.checkNotNull(user);
            long timestamp = item.getDateline();
            String text = item.getReason();

            // The moderator is mapped in compact form and becomes the fourth LikeItem argument,
            // also checked for null.
            User targetUser = UserMapper.toCompactUser(item.getModerator());
            Intrinsics.checkNotNull(targetUser);
            arrayList.add(new LikeItem(user, timestamp, text, targetUser));
        }
        // Copies total, current page, total pages, per page and next page in that order, calling
        // getPagination once per field.
        PageInfo pageInfo = new PageInfo(response.getPagination().getTotal(), response.getPagination().getCurrentPage(), response.getPagination().getTotalPages(), response.getPagination().getPerPage(), response.getPagination().getNextPage());
        Page<LikeItem> page = new Page<>(arrayList, pageInfo);
        return page;
    }
}
