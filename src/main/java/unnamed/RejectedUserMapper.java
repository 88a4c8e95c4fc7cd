/*
 * Turns a page of ThreadPost entries into a page of RejectedUser. Each entry's post id becomes the
 * entry id, its dateline is copied over, and its user is mapped through UserMapper. The pagination
 * is converted by ItemMapper.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one page of a community's rejected users to a Page of RejectedUser, keeping the pagination.
 */
public final class RejectedUserMapper {
    /**
     * Private, so no instance can be made; the class holds only its static method.
     */
    private RejectedUserMapper() {
    }

    @NotNull
    public static final Page<RejectedUser> transformCommunityRejectedUser(@NotNull PagedResponse<ThreadPost> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        List<ThreadPost> data = response.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        ArrayList<RejectedUser> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (ThreadPost item : data) {
            User user = UserMapper.toUser(item.getUser());
            // An entry whose user maps to null throws here, and the whole page fails.
            Intrinsics.checkNotNull(user);
            result.add(new RejectedUser(item.getPostId(), item.getDateline(), user));
        }
        // An empty data list gives an empty page that still carries the mapped pagination.
        return new Page<>(result, ItemMapper.toPageInfo(response.getPagination()));
    }
}
